/*
 * Builds the shopping-cart screen for a failed edit by giving the Cart received at construction to
 * a new EditFailFragmentBinder.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.model.Cart;
import com.gt.android.app.presenter.ScreenPresenter;
import com.gt.android.app.shoppingcart.di.EditFailFragmentBinder;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartTarget;

public class EditPageProvider extends ScreenPresenter<ShoppingCartTarget> {
    Cart cart;

    public EditPageProvider(Cart cart){
        this.cart = cart;
    }

    @Override
    public ScreenClassProvider createScreen() {
        // Creates a new binder on each call, each holding the same cart reference.
        return new EditFailFragmentBinder(cart);
    }
}

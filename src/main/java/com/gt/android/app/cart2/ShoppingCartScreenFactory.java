/*
 * Screen presenter for ShoppingCartSummaryFragment2 that stores a cart and an item list. Each
 * createScreen call builds a new LandingScreenFactory from them. The references are kept as passed
 * in, so changes to that cart or list show up in screens created later.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.model.Cart;
import com.gt.android.app.model.MenuProduct;
import com.gt.android.app.presenter.ScreenPresenter;
import com.gt.android.app.shoppingcart.di.LandingScreenFactory;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartSummaryFragment2;

import java.util.List;

public class ShoppingCartScreenFactory extends ScreenPresenter<ShoppingCartSummaryFragment2> {
    Cart cart;
    List<MenuProduct> items;

    public ShoppingCartScreenFactory(Cart cart_, List<MenuProduct> items_) {
        cart = cart_;
        items = items_;
    }

    @Override
    public ScreenClassProvider createScreen() {
        return new LandingScreenFactory(cart, items);
    }
}

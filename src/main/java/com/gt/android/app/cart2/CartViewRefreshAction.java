/*
 * Holds a Cart fixed at creation and, once it is given an EventBus, passes both to the static
 * showCartItems.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.model.Cart;
import com.gt.android.app.ui.EventBus;
import com.gt.android.util.function.Consumer;


final class CartViewRefreshAction implements Consumer {

    /**
     * Captured once; a later change to which cart is current does not reach an action already
     * built.
     */
    private final Cart cart;

    private CartViewRefreshAction(Cart cart) {
        this.cart = cart;
    }

    public static Consumer create(Cart cart) {
        return new CartViewRefreshAction(cart);
    }

    @Override
    public void accept(Object value) {
        ErrorHandlingPresenter.showCartItems(this.cart, (EventBus) value);
    }
}

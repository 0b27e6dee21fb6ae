/*
 * Holds a Cart fixed at creation and, once it is given an EventBus, passes both to the static
 * showCartSummary.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.model.Cart;
import com.gt.android.app.ui.EventBus;
import com.gt.android.util.function.Consumer;


final class CartViewUpdateAction implements Consumer {

    /**
     * Captured once and reused on each accept, so repeated runs show the same cart.
     */
    private final Cart cart;

    private CartViewUpdateAction(Cart cart) {
        this.cart = cart;
    }

    public static Consumer create(Cart cart) {
        return new CartViewUpdateAction(cart);
    }

    @Override
    public void accept(Object value) {
        ErrorHandlingPresenter.showCartSummary(this.cart, (EventBus) value);
    }
}

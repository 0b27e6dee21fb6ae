/*
 * Adapts ShoppingCartLandingPresenter.onCartLoaded to a promise ResultFunction. The cart is fixed
 * when the function is created, and the value the step receives becomes the second argument.
 * fetchCart chains this function after a producer that yields null.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.model.Cart;
import com.gt.android.promise.ResultFunction;

final class CartBindFunction implements ResultFunction {
    private final ShoppingCartLandingPresenter presenter;
    private final Cart cart;

    private CartBindFunction(ShoppingCartLandingPresenter shoppingCartLandingPresenter, Cart cart) {
        this.presenter = shoppingCartLandingPresenter;
        this.cart = cart;
    }

    public static ResultFunction create(ShoppingCartLandingPresenter presenter, Cart cart) {
        return new CartBindFunction(presenter, cart);
    }

    @Override
    public Object apply(Object obj) {
        return this.presenter.onCartLoaded(this.cart, obj);
    }
}

/*
 * Promise step in the submitOrder chain, run after updateCartWithType. It passes the updated Cart
 * to syncCart, which rebinds it through fetchCart and yields the cart paired with the suggested
 * items.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.model.Cart;
import com.gt.android.promise.PromiseStep;

final class CartSyncFunction implements PromiseStep {
    private final ShoppingCartLandingPresenter presenter;

    private CartSyncFunction(ShoppingCartLandingPresenter shoppingCartLandingPresenter) {
        this.presenter = shoppingCartLandingPresenter;
    }

    public static PromiseStep create(ShoppingCartLandingPresenter presenter) {
        return new CartSyncFunction(presenter);
    }

    @Override
    public Object apply(Object obj) {
        return this.presenter.syncCart((Cart) obj);
    }
}

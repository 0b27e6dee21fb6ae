/*
 * Consumer in the submitOrder chain that hands the cart/suggestions Pair to validateCart.
 * validateCart rejects the result only by throwing, which is what sends the chain into its recover
 * step.
 */
package com.gt.android.app.cart2;

import android.util.Pair;

import com.gt.android.promise.ResultConsumer;

final class CartValidationConsumer implements ResultConsumer {
    private final ShoppingCartLandingPresenter presenter;

    private CartValidationConsumer(ShoppingCartLandingPresenter shoppingCartLandingPresenter) {
        this.presenter = shoppingCartLandingPresenter;
    }

    public static ResultConsumer create(ShoppingCartLandingPresenter presenter) {
        return new CartValidationConsumer(presenter);
    }

    @Override
    public void accept(Object obj) {
        this.presenter.validateCart((Pair) obj);
    }
}

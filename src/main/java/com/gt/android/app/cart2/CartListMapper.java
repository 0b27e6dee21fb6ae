/*
 * Result function that feeds a list into extractCart, which keeps element 0 as the current cart.
 * In loadCartWithSuggestions, that element is the loadCart result from Promises.all.
 */
package com.gt.android.app.cart2;

import com.gt.android.promise.ResultFunction;

import java.util.List;

final class CartListMapper implements ResultFunction {
    private final ShoppingCartLandingPresenter presenter;

    private CartListMapper(ShoppingCartLandingPresenter shoppingCartLandingPresenter) {
        this.presenter = shoppingCartLandingPresenter;
    }

    public static ResultFunction create(ShoppingCartLandingPresenter presenter) {
        return new CartListMapper(presenter);
    }

    @Override
    public Object apply(Object obj) {
        return this.presenter.extractCart((List) obj);
    }
}

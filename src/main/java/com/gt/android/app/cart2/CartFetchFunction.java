/*
 * Promise step that hands a Cart result to retryFetch. This lets loadCartWithSuggestions replace
 * the loaded cart with the promise that fetchCart builds for it.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.model.Cart;
import com.gt.android.promise.PromiseStep;

final class CartFetchFunction implements PromiseStep {
    private final ShoppingCartLandingPresenter presenter;

    private CartFetchFunction(ShoppingCartLandingPresenter shoppingCartLandingPresenter) {
        this.presenter = shoppingCartLandingPresenter;
    }

    public static PromiseStep create(ShoppingCartLandingPresenter presenter) {
        return new CartFetchFunction(presenter);
    }

    @Override
    public Object apply(Object obj) {
        // The cast fails if the previous step produced anything other than a Cart.
        return this.presenter.retryFetch((Cart) obj);
    }
}

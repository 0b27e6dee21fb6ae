/*
 * Promise step that feeds a Cart from the previous stage into presenter.refetchCart and returns
 * that result as the next stage's input.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.model.Cart;
import com.gt.android.promise.PromiseStep;

final class RefetchCartFunction implements PromiseStep {
    private final ShoppingCartLandingPresenter presenter;

    private RefetchCartFunction(ShoppingCartLandingPresenter presenter) {
        this.presenter = presenter;
    }

    public static PromiseStep of(ShoppingCartLandingPresenter presenter) {
        return new RefetchCartFunction(presenter);
    }

    @Override
    public Object apply(Object cart) {
        // A null value passes the cast; any non-Cart value throws ClassCastException.
        return presenter.refetchCart((Cart) cart);
    }
}

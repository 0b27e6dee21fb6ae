/*
 * Error-mapping step for a promise chain: apply casts the failure to Throwable and returns
 * whatever onFallbackError on the captured presenter yields as the recovered value.
 */
package com.gt.android.app.cart2;

import com.gt.android.promise.ResultFunction;

final class ThrowableFunctionL implements ResultFunction {
    private final ShoppingCartLandingPresenter presenter;

    private ThrowableFunctionL(ShoppingCartLandingPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultFunction of(ShoppingCartLandingPresenter presenter) {
        return new ThrowableFunctionL(presenter);
    }

    @Override
    public Object apply(Object throwable) {
        // A non-Throwable argument throws ClassCastException before the presenter is reached.
        return presenter.onFallbackError((Throwable) throwable);
    }
}

/*
 * Error-mapping step for a promise chain: apply casts the failure to Throwable and returns
 * whatever resetStateOnError on the captured presenter yields as the recovered value.
 */
package com.gt.android.app.cart2;

import com.gt.android.promise.ResultFunction;

final class ThrowableFunctionM implements ResultFunction {
    private final ShoppingCartLandingPresenter presenter;

    private ThrowableFunctionM(ShoppingCartLandingPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultFunction of(ShoppingCartLandingPresenter presenter) {
        return new ThrowableFunctionM(presenter);
    }

    @Override
    public Object apply(Object throwable) {
        // A non-Throwable argument throws ClassCastException before the presenter is reached.
        return presenter.resetStateOnError((Throwable) throwable);
    }
}

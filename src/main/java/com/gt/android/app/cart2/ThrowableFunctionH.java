/*
 * Error-mapping step for a promise chain: apply casts the failure to Throwable and returns
 * whatever retryError on the captured presenter yields as the recovered value.
 */
package com.gt.android.app.cart2;

import com.gt.android.promise.ResultFunction;

final class ThrowableFunctionH implements ResultFunction {
    private final ShoppingCartLandingPresenter presenter;

    private ThrowableFunctionH(ShoppingCartLandingPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultFunction of(ShoppingCartLandingPresenter presenter) {
        return new ThrowableFunctionH(presenter);
    }

    @Override
    public Object apply(Object throwable) {
        // A non-Throwable argument throws ClassCastException before the presenter is reached.
        return presenter.retryError((Throwable) throwable);
    }
}

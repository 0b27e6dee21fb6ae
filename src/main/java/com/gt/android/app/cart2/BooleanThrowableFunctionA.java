/*
 * Error-mapping step for a promise chain that binds a boolean when created and, on each failure,
 * returns whatever the presenter's handleError yields for that flag and the Throwable.
 */
package com.gt.android.app.cart2;

import com.gt.android.promise.ResultFunction;

final class BooleanThrowableFunctionA implements ResultFunction {
    private final ShoppingCartLandingPresenter presenter;
    /**
     * Fixed per instance, so callers needing both true and false build two instances.
     */
    private final boolean flag;

    private BooleanThrowableFunctionA(ShoppingCartLandingPresenter presenter, boolean softDelete) {
        this.presenter = presenter;
        flag = softDelete;
    }

    public static ResultFunction of(ShoppingCartLandingPresenter presenter, boolean softUpdate) {
        return new BooleanThrowableFunctionA(presenter, softUpdate);
    }

    @Override
    public Object apply(Object throwable) {
        return presenter.handleError(flag, (Throwable) throwable);
    }
}

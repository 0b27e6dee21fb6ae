/*
 * Error-mapping step bound to an ErrorHandlingPresenter rather than the cart presenter: apply
 * casts the failure to Throwable and returns helper.resetAndRecover's result.
 */
package com.gt.android.app.cart2;

import com.gt.android.promise.ResultFunction;

final class ThrowableFunctionE implements ResultFunction {
    private final ErrorHandlingPresenter helper;

    private ThrowableFunctionE(ErrorHandlingPresenter helper) {
        this.helper = helper;
    }

    public static ResultFunction of(ErrorHandlingPresenter helper) {
        return new ThrowableFunctionE(helper);
    }

    @Override
    public Object apply(Object throwable) {
        return helper.resetAndRecover((Throwable) throwable);
    }
}

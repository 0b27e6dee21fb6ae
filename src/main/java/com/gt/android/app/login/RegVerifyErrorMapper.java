/*
 * Recovery step in registerUser's chain: it casts the failure to Throwable and returns the promise
 * from RegVerifySMSPresenter.onRequestError, which hides progress before mapping the error.
 */
package com.gt.android.app.login;

import com.gt.android.promise.ResultFunction;

final class RegVerifyErrorMapper implements ResultFunction {
    private final RegVerifySMSPresenter presenter;

    private RegVerifyErrorMapper(final RegVerifySMSPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultFunction create(final RegVerifySMSPresenter presenter) {
        return new RegVerifyErrorMapper(presenter);
    }

    @Override
    public Object apply(final Object p0) {
        return presenter.onRequestError((Throwable)p0);
    }
}

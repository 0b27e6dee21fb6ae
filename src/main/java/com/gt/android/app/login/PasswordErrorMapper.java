/*
 * Plugs ForgetPasswordPresenter.onError into the recover step of forgetPassword: apply casts the
 * incoming value to Throwable and returns the promise onError yields, so a non-Throwable throws
 * ClassCastException.
 */
package com.gt.android.app.login;

import com.gt.android.promise.ResultFunction;

final class PasswordErrorMapper implements ResultFunction
{
    private final ForgetPasswordPresenter presenter;

    private PasswordErrorMapper (ForgetPasswordPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static ResultFunction create (ForgetPasswordPresenter presenter)
    {
        return new PasswordErrorMapper(presenter);
    }

    @Override
    public java.lang.Object apply (java.lang.Object result)
    {
        return presenter.onError((Throwable) result);
    }
}

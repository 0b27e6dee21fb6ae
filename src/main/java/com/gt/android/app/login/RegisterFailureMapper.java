/*
 * Recovery function at the end of RegisterPresenter.forgotEmail; it casts the failure to Throwable
 * and passes it to handleForgotError, which returns mapError's result unchanged.
 */
package com.gt.android.app.login;

import com.gt.android.promise.ResultFunction;

final class RegisterFailureMapper implements ResultFunction {
    private final RegisterPresenter presenter;

    private RegisterFailureMapper(RegisterPresenter p) {
        presenter = p;
    }

    public static ResultFunction create(RegisterPresenter p) {
        return new RegisterFailureMapper(p);
    }

    @Override
    public Object apply(Object error) {
        return presenter.handleForgotError((Throwable)error);
    }
}

/*
 * Recovery function at the end of RegisterPresenter.registerWithEmail; it casts the failure to
 * Throwable and hands it to handleEmailError, which returns mapError's result.
 */
package com.gt.android.app.login;

import com.gt.android.promise.ResultFunction;

final class RegisterErrorMapper implements ResultFunction {
    private final RegisterPresenter presenter;

    private RegisterErrorMapper(RegisterPresenter p) {
        presenter = p;
    }

    public static ResultFunction create(RegisterPresenter p) {
        return new RegisterErrorMapper(p);
    }

    @Override
    public Object apply(Object error) {
        return presenter.handleEmailError((Throwable)error);
    }
}

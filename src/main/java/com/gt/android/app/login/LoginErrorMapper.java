/*
 * Adapts LoginPresenter.handleLoginError to the untyped ResultFunction: it casts the argument to
 * Throwable and returns the presenter's result unchanged, so a non-Throwable input throws
 * ClassCastException.
 */
package com.gt.android.app.login;

import com.gt.android.promise.ResultFunction;

final class LoginErrorMapper implements ResultFunction {
    private final LoginPresenter presenter;

    private LoginErrorMapper(final LoginPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultFunction create(final LoginPresenter presenter) {
        return new LoginErrorMapper(presenter);
    }

    @Override
    public Object apply(final Object p0) {
        return presenter.handleLoginError((Throwable)p0);
    }
}

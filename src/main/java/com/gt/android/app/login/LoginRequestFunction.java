package com.gt.android.app.login;

import com.gt.android.util.async.AsyncFunction;

final class LoginRequestFunction implements AsyncFunction {
    private final LoginPresenter presenter;
    private final String loginName;
    private final String password;

    private LoginRequestFunction(final LoginPresenter presenter, final String loginName, final String password) {
        this.presenter = presenter;
        this.loginName = loginName;
        this.password = password;
    }

    public static AsyncFunction create(final LoginPresenter presenter, final String loginName, final String password) {
        return new LoginRequestFunction(presenter, loginName, password);
    }

    @Override
    public Object apply(final Object p0) {
        // The chain value must be a Boolean and becomes the third argument. Name and password are
        // fixed when the function is created. Any other type throws ClassCastException.
        return presenter.loginWithCredentials(loginName, password, (Boolean)p0);
    }
}

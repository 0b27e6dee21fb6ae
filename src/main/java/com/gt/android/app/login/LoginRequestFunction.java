/*
 * Promise step that keeps the login name and password given at creation; when the previous stage
 * resolves with a Boolean, it returns LoginPresenter.loginWithCredentials for all three, so the
 * chain waits on that promise.
 */
package com.gt.android.app.login;

import com.gt.android.promise.Promise;
import com.gt.android.promise.PromiseStep;

final class LoginRequestFunction implements PromiseStep {
    private final LoginPresenter presenter;
    private final String loginName;
    private final String password;

    private LoginRequestFunction(final LoginPresenter presenter, final String loginName, final String password) {
        this.presenter = presenter;
        this.loginName = loginName;
        this.password = password;
    }

    public static PromiseStep create(final LoginPresenter presenter, final String loginName, final String password) {
        return new LoginRequestFunction(presenter, loginName, password);
    }

    @Override
    public Promise apply(final Object p0) {
        return presenter.loginWithCredentials(loginName, password, (Boolean)p0);
    }
}

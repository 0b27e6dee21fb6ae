/*
 * Passes a chain's Boolean result to LoginPresenter.showLoginResult; null survives the cast and is
 * passed on, while any other type throws ClassCastException.
 */
package com.gt.android.app.login;

import com.gt.android.promise.ResultConsumer;

final class LoginFlagConsumer implements ResultConsumer {
    private final LoginPresenter presenter;

    private LoginFlagConsumer(final LoginPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultConsumer create(final LoginPresenter presenter) {
        return new LoginFlagConsumer(presenter);
    }

    @Override
    public void accept(final Object p0) {
        presenter.showLoginResult((Boolean)p0);
    }
}

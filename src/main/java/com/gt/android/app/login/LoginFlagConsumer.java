package com.gt.android.app.login;

import com.gt.android.util.async.Callback;

final class LoginFlagConsumer implements Callback {
    private final LoginPresenter presenter;

    private LoginFlagConsumer(final LoginPresenter presenter) {
        this.presenter = presenter;
    }

    public static Callback create(final LoginPresenter presenter) {
        return new LoginFlagConsumer(presenter);
    }

    @Override
    public void accept(final Object p0) {
        // Expects a Boolean result and passes it unchanged to showLoginResult.
        presenter.showLoginResult((Boolean)p0);
    }
}

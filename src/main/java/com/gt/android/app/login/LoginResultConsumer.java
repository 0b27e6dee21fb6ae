package com.gt.android.app.login;

import com.gt.android.app.model.user.User;
import com.gt.android.util.async.Callback;

final class LoginResultConsumer implements Callback {
    private final LoginPresenter presenter;

    private LoginResultConsumer(final LoginPresenter presenter) {
        this.presenter = presenter;
    }

    public static Callback create(final LoginPresenter presenter) {
        return new LoginResultConsumer(presenter);
    }

    @Override
    public void accept(final Object p0) {
        // Expects a User. Any other value throws ClassCastException before setCurrentUser is
        // reached.
        presenter.setCurrentUser((User)p0);
    }
}

package com.gt.android.app.login;

import com.gt.android.util.async.Callback;

final class LoginFailureConsumer implements Callback {
    private final LoginPresenter presenter;

    private LoginFailureConsumer(final LoginPresenter presenter) {
        this.presenter = presenter;
    }

    public static Callback create(final LoginPresenter presenter) {
        return new LoginFailureConsumer(presenter);
    }

    @Override
    public void accept(final Object p0) {
        // Expects a Throwable and passes every failure unchanged to the presenter's onError.
        presenter.onError((Throwable)p0);
    }
}

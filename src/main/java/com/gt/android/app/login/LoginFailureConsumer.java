/*
 * Bound at creation to one LoginPresenter, it receives a chain's failure as an untyped value,
 * casts it to Throwable and hands it to onError.
 */
package com.gt.android.app.login;

import com.gt.android.promise.ResultConsumer;

final class LoginFailureConsumer implements ResultConsumer {
    private final LoginPresenter presenter;

    private LoginFailureConsumer(final LoginPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultConsumer create(final LoginPresenter presenter) {
        return new LoginFailureConsumer(presenter);
    }

    @Override
    public void accept(final Object p0) {
        presenter.onError((Throwable)p0);
    }
}

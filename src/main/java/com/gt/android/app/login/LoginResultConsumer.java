/*
 * Passes the UserSession that a login chain resolves with to LoginPresenter.showUser; the untyped
 * value is cast, so null goes through and any other type throws ClassCastException.
 */
package com.gt.android.app.login;

import com.gt.android.app.data2.UserSession;
import com.gt.android.promise.ResultConsumer;

final class LoginResultConsumer implements ResultConsumer {
    private final LoginPresenter presenter;

    private LoginResultConsumer(final LoginPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultConsumer create(final LoginPresenter presenter) {
        return new LoginResultConsumer(presenter);
    }

    @Override
    public void accept(final Object p0) {
        presenter.showUser((UserSession)p0);
    }
}

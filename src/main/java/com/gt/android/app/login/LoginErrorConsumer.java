package com.gt.android.app.login;

import com.gt.android.app.presenter.ViewAction;
import com.gt.android.app.ui.screen.login.LoginFragment;

/**
 * Keeps the flag given at creation and passes it unchanged, even when null, with the fragment to
 * access$2200.
 */
final class LoginErrorConsumer implements ViewAction {
    private final Boolean flag;

    private LoginErrorConsumer(final Boolean flag) {
        this.flag = flag;
    }

    public static ViewAction create(final Boolean flag) {
        return new LoginErrorConsumer(flag);
    }

    @Override
    public void accept(final Object p0) {
        LoginPresenter.access$2200(this.flag, (LoginFragment)p0);
    }
}

package com.gt.android.app.login;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.login.LoginFragment;

/**
 * Keeps the flag given at creation and passes it unchanged, even when null, with the fragment to
 * applyEmailStatus.
 */
final class LoginErrorConsumer implements ScreenAction {
    private final Boolean flag;

    private LoginErrorConsumer(final Boolean flag) {
        this.flag = flag;
    }

    public static ScreenAction create(final Boolean flag) {
        return new LoginErrorConsumer(flag);
    }

    @Override
    public void accept(final Object p0) {
        LoginPresenter.applyEmailStatus(this.flag, (LoginFragment)p0);
    }
}

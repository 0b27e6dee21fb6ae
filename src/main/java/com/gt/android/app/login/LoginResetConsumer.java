package com.gt.android.app.login;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.login.LoginFragment;

/**
 * Stateless shared instance built once in the static block. It forwards the fragment to
 * LoginPresenter.showNotice.
 */
final class LoginResetConsumer implements ScreenAction {
    private static final LoginResetConsumer instance;

    private LoginResetConsumer() {
    }

    public static ScreenAction getInstance() {
        return LoginResetConsumer.instance;
    }

    @Override
    public void accept(final Object p0) {
        LoginPresenter.showNotice((LoginFragment)p0);
    }

    static {
        instance = new LoginResetConsumer();
    }
}

package com.gt.android.app.login;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.login.LoginFragment;

/**
 * Stateless, so one instance is built in the static block and shared. It forwards the fragment to
 * LoginPresenter.resetEmailStatus.
 */
final class LoginViewUpdateConsumer implements ScreenAction {
    private static final LoginViewUpdateConsumer instance;

    private LoginViewUpdateConsumer() {
    }

    public static ScreenAction getInstance() {
        return LoginViewUpdateConsumer.instance;
    }

    @Override
    public void accept(final Object f) {
        LoginPresenter.resetEmailStatus((LoginFragment)f);
    }

    static {
        instance = new LoginViewUpdateConsumer();
    }
}

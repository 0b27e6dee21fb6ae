package com.gt.android.app.login;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.login.LoginFragment;

/**
 * Stateless, so one instance is built in the static block and shared. It forwards the fragment to
 * LoginPresenter.finishUnregisteredEmail.
 */
final class LoginDismissConsumer implements ScreenAction {
    private static final LoginDismissConsumer instance;

    private LoginDismissConsumer() {
    }

    public static ScreenAction getInstance() {
        return LoginDismissConsumer.instance;
    }

    @Override
    public void accept(final Object f) {
        LoginPresenter.finishUnregisteredEmail((LoginFragment)f);
    }

    static {
        instance = new LoginDismissConsumer();
    }
}

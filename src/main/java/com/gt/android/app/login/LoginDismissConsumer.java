package com.gt.android.app.login;

import com.gt.android.app.presenter.ViewAction;
import com.gt.android.app.ui.screen.login.LoginFragment;

/**
 * Stateless, so one instance is built in the static block and shared. It forwards the fragment to
 * LoginPresenter.access$2500.
 */
final class LoginDismissConsumer implements ViewAction {
    private static final LoginDismissConsumer instance;

    private LoginDismissConsumer() {
    }

    public static ViewAction getInstance() {
        return LoginDismissConsumer.instance;
    }

    @Override
    public void accept(final Object f) {
        LoginPresenter.access$2500((LoginFragment)f);
    }

    static {
        instance = new LoginDismissConsumer();
    }
}

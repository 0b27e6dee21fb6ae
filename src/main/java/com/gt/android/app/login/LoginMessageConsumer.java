package com.gt.android.app.login;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.login.LoginFragment;

/**
 * Stateless, so one instance is built in the static block and shared. It forwards the fragment to
 * LoginPresenter.finishLogin.
 */
final class LoginMessageConsumer implements ScreenAction {
    private static final LoginMessageConsumer instance;

    private LoginMessageConsumer() {
    }

    public static ScreenAction getInstance() {
        return LoginMessageConsumer.instance;
    }

    @Override
    public void accept(final Object f) {
        LoginPresenter.finishLogin((LoginFragment)f);
    }

    static {
        instance = new LoginMessageConsumer();
    }
}

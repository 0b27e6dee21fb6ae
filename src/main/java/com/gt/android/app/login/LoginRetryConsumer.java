package com.gt.android.app.login;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.login.LoginFragment;

/**
 * Stateless shared instance built once in the static block. It forwards the fragment to
 * LoginPresenter.hideProgress.
 */
final class LoginRetryConsumer implements ScreenAction {
    private static final LoginRetryConsumer instance;

    private LoginRetryConsumer() {
    }

    public static ScreenAction getInstance() {
        return LoginRetryConsumer.instance;
    }

    @Override
    public void accept(final Object f) {
        LoginPresenter.hideProgress((LoginFragment)f);
    }

    static {
        instance = new LoginRetryConsumer();
    }
}

package com.gt.android.app.login;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.login.LoginFragment;

/**
 * Stateless shared instance built once in the static block. It forwards the fragment to
 * LoginPresenter.showProgress.
 */
final class LoginCloseConsumer implements ScreenAction {
    private static final LoginCloseConsumer instance;

    private LoginCloseConsumer() {
    }

    public static ScreenAction getInstance() {
        return LoginCloseConsumer.instance;
    }

    @Override
    public void accept(final Object f) {
        LoginPresenter.showProgress((LoginFragment)f);
    }

    static {
        instance = new LoginCloseConsumer();
    }
}

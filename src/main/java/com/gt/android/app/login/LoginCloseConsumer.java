package com.gt.android.app.login;

import com.gt.android.app.presenter.ViewAction;
import com.gt.android.app.ui.screen.login.LoginFragment;

/**
 * Stateless shared instance built once in the static block. It forwards the fragment to
 * LoginPresenter.access$2600.
 */
final class LoginCloseConsumer implements ViewAction {
    private static final LoginCloseConsumer instance;

    private LoginCloseConsumer() {
    }

    public static ViewAction getInstance() {
        return LoginCloseConsumer.instance;
    }

    @Override
    public void accept(final Object f) {
        LoginPresenter.access$2600((LoginFragment)f);
    }

    static {
        instance = new LoginCloseConsumer();
    }
}

package com.gt.android.app.login;

import com.gt.android.app.presenter.ViewAction;
import com.gt.android.app.ui.screen.login.LoginFragment;

/**
 * Stateless shared instance built once in the static block. It forwards the fragment to
 * LoginPresenter.access$2300.
 */
final class LoginRetryConsumer implements ViewAction {
    private static final LoginRetryConsumer instance;

    private LoginRetryConsumer() {
    }

    public static ViewAction getInstance() {
        return LoginRetryConsumer.instance;
    }

    @Override
    public void accept(final Object f) {
        LoginPresenter.access$2300((LoginFragment)f);
    }

    static {
        instance = new LoginRetryConsumer();
    }
}

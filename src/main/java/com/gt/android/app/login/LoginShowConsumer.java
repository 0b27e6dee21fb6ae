package com.gt.android.app.login;

import com.gt.android.app.presenter.ViewAction;
import com.gt.android.app.ui.screen.login.LoginFragment;

/**
 * Stateless shared instance built once in the static block. It forwards the fragment to
 * LoginPresenter.access$2700.
 */
final class LoginShowConsumer implements ViewAction {
    private static final LoginShowConsumer instance;

    private LoginShowConsumer() {
    }

    public static ViewAction getInstance() {
        return LoginShowConsumer.instance;
    }

    @Override
    public void accept(final Object f) {
        LoginPresenter.access$2700((LoginFragment)f);
    }

    static {
        instance = new LoginShowConsumer();
    }
}

package com.gt.android.app.login;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.login.LoginFragment;

/**
 * Stateless shared instance built once in the static block. It forwards the fragment to
 * LoginPresenter.showMissingInputError.
 */
final class LoginShowConsumer implements ScreenAction {
    private static final LoginShowConsumer instance;

    private LoginShowConsumer() {
    }

    public static ScreenAction getInstance() {
        return LoginShowConsumer.instance;
    }

    @Override
    public void accept(final Object f) {
        LoginPresenter.showMissingInputError((LoginFragment)f);
    }

    static {
        instance = new LoginShowConsumer();
    }
}

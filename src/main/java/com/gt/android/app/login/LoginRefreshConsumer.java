/*
 * Shared stateless screen action: it casts the view to LoginFragment and calls showRegisterMethods
 * on it directly, with no LoginPresenter helper in between.
 */
package com.gt.android.app.login;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.login.LoginFragment;

final class LoginRefreshConsumer implements ScreenAction {
    private static final LoginRefreshConsumer instance;

    private LoginRefreshConsumer() {
    }

    public static ScreenAction getInstance() {
        return LoginRefreshConsumer.instance;
    }

    @Override
    public void accept(final Object p0) {
        ((LoginFragment)p0).showRegisterMethods();
    }

    static {
        instance = new LoginRefreshConsumer();
    }
}

/*
 * Screen action tied to one LoginPresenter: when run with the current view, it casts that view to
 * LoginFragment and gives it to that presenter's bindRouter.
 */
package com.gt.android.app.login;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.login.LoginFragment;

final class LoginHandleConsumer implements ScreenAction {
    private final LoginPresenter presenter;

    private LoginHandleConsumer(final LoginPresenter presenter) {
        this.presenter = presenter;
    }

    public static ScreenAction create(final LoginPresenter presenter) {
        return new LoginHandleConsumer(presenter);
    }

    @Override
    public void accept(final Object p0) {
        presenter.bindRouter((LoginFragment)p0);
    }
}

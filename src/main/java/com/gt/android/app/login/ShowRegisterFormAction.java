/*
 * Stateless singleton screen action that hides a RegisterFormFragment's full-screen loading;
 * handleRegisterError runs it first, so loading is cleared before any service-code dialog or error
 * mapping.
 */
package com.gt.android.app.login;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.login.RegisterFormFragment;

final class ShowRegisterFormAction implements ScreenAction {
    private static final ShowRegisterFormAction INSTANCE = new ShowRegisterFormAction();

    private ShowRegisterFormAction() {
        // Hidden ctor.
    }

    public static ScreenAction getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object screen) {
        ((RegisterFormFragment)screen).hideFullscreenLoading();
    }
}

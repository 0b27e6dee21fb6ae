/*
 * Stateless singleton screen action that shows a RegisterFormFragment's full-screen loading;
 * RegisterPresenter.register runs it once the missing-field check passes, just before the
 * validation promise chain starts.
 */
package com.gt.android.app.login;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.login.RegisterFormFragment;

final class ShowRegisterFormOnErrorAction implements ScreenAction {
    private static final ShowRegisterFormOnErrorAction INSTANCE = new ShowRegisterFormOnErrorAction();

    private ShowRegisterFormOnErrorAction() {
        // Hidden ctor.
    }

    public static ScreenAction getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object screen) {
        ((RegisterFormFragment)screen).showFullscreenLoading();
    }
}

package com.gt.android.app.login;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.login.di.RegisterTnCFactory;
import com.gt.android.app.ui.EventBus;
import com.gt.android.app.ui.screen.login.RegisterFormFragment;

/**
 * Stateless, so one shared instance is enough; the screen must be a RegisterFormFragment.
 */
final class ShowRegisterErrorAction implements ScreenAction {
    private static final ShowRegisterErrorAction INSTANCE = new ShowRegisterErrorAction();

    private ShowRegisterErrorAction() {
        // Hidden ctor.
    }

    public static ScreenAction getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object screen) {
        ((RegisterFormFragment)screen).hideFullscreenLoading();

        // Posted after the full-screen loading is hidden, on the bus looked up from the same
        // fragment; each call posts a new RegisterTnCFactory.
        EventBus.from((RegisterFormFragment)screen).post(new RegisterTnCFactory());
    }
}

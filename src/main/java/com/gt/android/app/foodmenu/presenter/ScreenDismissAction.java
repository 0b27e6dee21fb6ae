package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.ScreenFragment;

/**
 * Holds no state, so one shared instance shows the full-screen loading of whichever ScreenFragment
 * it is given.
 */
final class ScreenDismissAction implements ScreenAction {
    private static final ScreenDismissAction INSTANCE;

    static {
        INSTANCE = new ScreenDismissAction();
    }

    private ScreenDismissAction() {
    }

    public static ScreenAction getInstance() {
        return INSTANCE;
    }

    public static ScreenAction get() {
        return INSTANCE;
    }

    @Override
    public void accept(Object object) {
        FoodMenuPresenter.showLoadingBeforeRequest((ScreenFragment) object);
    }
}

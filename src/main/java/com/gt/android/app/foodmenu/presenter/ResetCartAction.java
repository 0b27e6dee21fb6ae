package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.ScreenFragment;

/**
 * Stateless shared instance that shows the full-screen loading on a ScreenFragment view.
 */
final class ResetCartAction implements ScreenAction {
    private static final ScreenAction INSTANCE = new ResetCartAction();

    private ResetCartAction() {
    }

    public static ScreenAction getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object screenFragment) {
        ((ScreenFragment) screenFragment).showFullscreenLoading();
    }
}

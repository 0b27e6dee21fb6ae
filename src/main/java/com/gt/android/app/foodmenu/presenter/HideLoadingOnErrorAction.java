package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.ScreenFragment;

/**
 * Stateless shared instance run by onItemLoadError. It only hides the full-screen loading on a
 * ScreenFragment.
 */
final class HideLoadingOnErrorAction implements ScreenAction {
    private static final ScreenAction INSTANCE = new HideLoadingOnErrorAction();

    private HideLoadingOnErrorAction() {
    }

    public static ScreenAction getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object screenFragment) {
        ((ScreenFragment) screenFragment).hideFullscreenLoading();
    }
}

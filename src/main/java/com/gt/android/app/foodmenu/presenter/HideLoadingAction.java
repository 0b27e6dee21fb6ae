package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.ScreenFragment;

/**
 * Stateless shared instance that closes the main side menu. The target must be a ScreenFragment.
 */
final class HideLoadingAction implements ScreenAction {
    private static final ScreenAction INSTANCE = new HideLoadingAction();

    private HideLoadingAction() {
    }

    public static ScreenAction getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object screenFragment) {
        ((ScreenFragment) screenFragment).closeMainSideMenu();
    }
}

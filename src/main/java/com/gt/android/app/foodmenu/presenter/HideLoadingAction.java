package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.app.ui.screen.foodmenu.FoodMenuListPagerFragment;

/**
 * Stateless shared instance that hides the loading indicator: a FoodMenuListPagerFragment hides its
 * list loading, any other ScreenFragment hides the full-screen loading.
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
        if (screenFragment instanceof FoodMenuListPagerFragment) {
            ((FoodMenuListPagerFragment) screenFragment).hideLoading();
        } else {
            ((ScreenFragment) screenFragment).hideFullscreenLoading();
        }
    }
}

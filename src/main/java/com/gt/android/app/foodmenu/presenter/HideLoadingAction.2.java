package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.foodmenu.FoodMenuListPagerFragment;

/**
 * Stateless shared screen action that hides the loading indicator; it expects a
 * FoodMenuListPagerFragment view.
 */
final class HideLoadingAction implements ScreenAction {

    private static final HideLoadingAction instance = new HideLoadingAction();

    private HideLoadingAction() {}

    public static ScreenAction getInstance() {
        return instance;
    }

    @Override
    public void accept(Object fragment) {
        ((FoodMenuListPagerFragment) fragment).hideLoading();
    }
}

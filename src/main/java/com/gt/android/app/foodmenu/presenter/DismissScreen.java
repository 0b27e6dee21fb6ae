package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.ScreenFragment;

/**
 * Stateless singleton action. run expects a ScreenFragment and shows its full-screen loading
 * through FoodMenuPresenter.
 */
final class DismissScreen implements ScreenAction {
    private static final DismissScreen instance = new DismissScreen();

    private DismissScreen() {
    }

    public static ScreenAction get() {
        return instance;
    }

    @Override
    public void accept(Object screenFragment) {
        FoodMenuPresenter.showLoadingBeforeRequest((ScreenFragment) screenFragment);
    }
}

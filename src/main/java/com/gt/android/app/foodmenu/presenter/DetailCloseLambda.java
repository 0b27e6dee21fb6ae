package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.foodmenu.FoodDetailFragment;

/**
 * Hides the full-screen loading when the add-to-cart chain fails; one shared instance serves
 * every call.
 */
final class DetailCloseLambda implements ScreenAction {
    private static final DetailCloseLambda INSTANCE;

    static {
        INSTANCE = new DetailCloseLambda();
    }

    private DetailCloseLambda() {
    }

    public static ScreenAction create() {
        return INSTANCE;
    }

    @Override
    public void accept(Object object) {
        FoodDetailPresenter.hideLoadingAfterAddError((FoodDetailFragment) object);
    }
}

/*
 * Shows the progress indicator on a FoodDetailFragment; FoodDetailPresenter.showLoading runs it as
 * the first visible step of the add-to-cart chain, before the cart request.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.foodmenu.FoodDetailFragment;

final class DetailCollapseLambda implements ScreenAction {
    /**
     * Holds no state, so this single instance returned by create() serves every call.
     */
    private static final DetailCollapseLambda INSTANCE;

    static {
        INSTANCE = new DetailCollapseLambda();
    }

    private DetailCollapseLambda() {
    }

    public static ScreenAction create() {
        return INSTANCE;
    }

    @Override
    public void accept(Object object) {
        FoodDetailPresenter.showProgress((FoodDetailFragment) object);
    }
}

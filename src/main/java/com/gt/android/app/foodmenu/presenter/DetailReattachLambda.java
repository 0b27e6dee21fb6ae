/*
 * Screen action that FoodDetailPresenter.onReattach runs first, calling onContentReady on the
 * FoodDetailFragment before any order-channel navigation is posted.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.foodmenu.FoodDetailFragment;

final class DetailReattachLambda implements ScreenAction {
    /**
     * No fields, so one instance made at class load is reused by every create() call.
     */
    private static final DetailReattachLambda INSTANCE;

    static {
        INSTANCE = new DetailReattachLambda();
    }

    private DetailReattachLambda() {
    }

    public static ScreenAction create() {
        return INSTANCE;
    }

    @Override
    public void accept(Object object) {
        FoodDetailPresenter.refreshView((FoodDetailFragment) object);
    }
}

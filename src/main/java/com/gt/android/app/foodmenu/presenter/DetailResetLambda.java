/*
 * Clears every chosen option on the FoodDetailFragment; submitOrder runs it when the current
 * selection fails isValid, and nothing is sent to the cart in that case.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.foodmenu.FoodDetailFragment;

final class DetailResetLambda implements ScreenAction {
    /**
     * Stateless, so create() hands out this single shared instance.
     */
    private static final DetailResetLambda INSTANCE;

    static {
        INSTANCE = new DetailResetLambda();
    }

    private DetailResetLambda() {
    }

    public static ScreenAction create() {
        return INSTANCE;
    }

    @Override
    public void accept(Object object) {
        FoodDetailPresenter.showInvalidSelection((FoodDetailFragment) object);
    }
}

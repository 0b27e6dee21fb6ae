/*
 * Shared stateless screen action that casts the view to FoodMenuListPagerFragment and shows its
 * loading indicator; reloadOrders queues it before fetching.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.foodmenu.FoodMenuListPagerFragment;

final class ShowLoadingAction implements ScreenAction {

    private static final ShowLoadingAction instance = new ShowLoadingAction();

    private ShowLoadingAction() {}

    public static ScreenAction getInstance() {
        return instance;
    }

    @Override
    public void accept(Object fragment) {
        ((FoodMenuListPagerFragment) fragment).showLoading();
    }
}

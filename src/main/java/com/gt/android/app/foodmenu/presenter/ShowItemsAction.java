/*
 * Screen action that keeps the list reference it was given, not a copy; run against the view, it
 * shows those items and then hides the loading indicator, and onItemsLoaded queues it.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.foodmenu.FoodMenuListPagerFragment;

import java.util.List;

final class ShowItemsAction implements ScreenAction {

    private final List items;

    private ShowItemsAction(List items) {
        this.items = items;
    }

    public static ScreenAction create(List list) {
        return new ShowItemsAction(list);
    }

    @Override
    public void accept(Object fragment) {
        ((FoodMenuListPagerFragment) fragment).showMenuItems(items);
        ((FoodMenuListPagerFragment) fragment).hideLoading();
    }
}

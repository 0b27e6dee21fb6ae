/*
 * Shared stateless screen action that calls showLoading on the order list view. loadMore queues it
 * just before requesting the next page of orders.
 */
package com.gt.android.app.myorder.presenter;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.my_order.MyOrderFragment;

final class ListRefreshAction implements ScreenAction {
    private static final ListRefreshAction INSTANCE = new ListRefreshAction();

    private ListRefreshAction() {

    }

    public static ScreenAction get() {
        return INSTANCE;
    }

    @Override
    public void accept(Object screen) {
        ((MyOrderFragment) screen).showLoading();
    }
}

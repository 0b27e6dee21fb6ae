/*
 * Shared stateless screen action that shows the detail view's full-screen loading. loadDetail runs
 * it before requesting the transaction, and DetailHideAction or DetailErrorAction later hides it.
 */
package com.gt.android.app.myorder.presenter;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.my_order.MyOrderDetailFragment;

final class DetailRefreshAction implements ScreenAction {
    private static final DetailRefreshAction INSTANCE = new DetailRefreshAction();

    private DetailRefreshAction() {

    }

    public static ScreenAction get() {
        return INSTANCE;
    }

    @Override
    public void accept(Object screen) {
        ((MyOrderDetailFragment) screen).showFullscreenLoading();
    }
}

/*
 * Shared stateless screen action that calls showLoading on the order list view. onFirstAttach
 * queues it before requesting the first page when the presenter holds no orders.
 */
package com.gt.android.app.myorder.presenter;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.my_order.MyOrderFragment;

final class ListShowAction implements ScreenAction {
    private static final ListShowAction INSTANCE = new ListShowAction();

    private ListShowAction() {

    }

    public static ScreenAction get() {
        return INSTANCE;
    }

    @Override
    public void accept(Object screen) {
        ((MyOrderFragment) screen).showLoading();
    }
}

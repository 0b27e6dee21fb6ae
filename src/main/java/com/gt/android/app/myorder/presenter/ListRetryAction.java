/*
 * Shared stateless screen action that calls onCustomizeRequested and then shows full-screen
 * loading on the list view. loadOrder queues it before fetching the selected order's receipt.
 */
package com.gt.android.app.myorder.presenter;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.my_order.MyOrderFragment;

final class ListRetryAction implements ScreenAction {
    private static final ListRetryAction INSTANCE = new ListRetryAction();

    private ListRetryAction() {

    }

    public static ScreenAction get() {
        return INSTANCE;
    }

    @Override
    public void accept(Object screen) {
        final MyOrderFragment view = (MyOrderFragment) screen;
        view.onCustomizeRequested();
        view.showFullscreenLoading();
    }
}

/*
 * Shared stateless screen action that empties the order list view by setting its orders to null
 * and then calls onCustomizeRequested. onOrderLoadError queues it before mapping the error.
 */
package com.gt.android.app.myorder.presenter;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.my_order.MyOrderFragment;

final class ListClearAction implements ScreenAction {
    private static final ListClearAction INSTANCE = new ListClearAction();

    private ListClearAction() {

    }

    public static ScreenAction get() {
        return INSTANCE;
    }

    @Override
    public void accept(Object screen) {
        final MyOrderFragment view = (MyOrderFragment) screen;
        view.setOrders(null);
        view.onCustomizeRequested();
    }
}

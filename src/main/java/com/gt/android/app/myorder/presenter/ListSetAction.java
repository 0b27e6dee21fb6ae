/*
 * Screen action that replaces the order list view's contents with the captured list and then calls
 * onCustomizeRequested. setOrders queues it after storing the same list reference in the
 * presenter.
 */
package com.gt.android.app.myorder.presenter;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.my_order.MyOrderFragment;

import java.util.List;

final class ListSetAction implements ScreenAction {
    private final List items;

    private ListSetAction(List items) {
        this.items = items;
    }

    public static ScreenAction create(List items) {
        return new ListSetAction(items);
    }

    @Override
    public void accept(Object screen) {
        final MyOrderFragment view = (MyOrderFragment) screen;
        view.setOrders(items);
        view.onCustomizeRequested();
    }
}

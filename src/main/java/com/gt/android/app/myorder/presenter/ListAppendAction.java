/*
 * Screen action for a further page of orders that inserts the new items into the list view at the
 * given position and then calls onCustomizeRequested.
 */
package com.gt.android.app.myorder.presenter;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.my_order.MyOrderFragment;

import java.util.List;

final class ListAppendAction implements ScreenAction {
    private final int position;
    private final List items;

    private ListAppendAction(int position, List items) {
        this.position = position;
        this.items = items;
    }

    public static ScreenAction create(int position, List items) {
        return new ListAppendAction(position, items);
    }

    @Override
    public void accept(Object screen) {
        final MyOrderFragment view = (MyOrderFragment) screen;
        // position is the order count before the page was fetched. With 30 orders held and 20 new
        // ones, the new items go in at index 30, right after the existing entries.
        view.insertOrders(position, items);
        view.onCustomizeRequested();
    }
}

/*
 * Shared stateless screen action run when a further page comes back empty. It only calls
 * onCustomizeRequested, because handlePageLoaded has already set loadFinished and there is nothing
 * to insert.
 */
package com.gt.android.app.myorder.presenter;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.my_order.MyOrderFragment;

final class ListEmptyAction implements ScreenAction {
    private static final ListEmptyAction INSTANCE = new ListEmptyAction();

    private ListEmptyAction() {

    }

    public static ScreenAction get() {
        return INSTANCE;
    }

    @Override
    public void accept(Object screen) {
        ((MyOrderFragment) screen).onCustomizeRequested();
    }
}

/*
 * Shared stateless screen action that calls onCustomizeRequested and hides the list's full-screen
 * loading. loadCartOrder runs it when a receipt arrives, before scheduling the detail-screen post.
 */
package com.gt.android.app.myorder.presenter;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.my_order.MyOrderFragment;

final class ListHideAction implements ScreenAction {
    private static final ListHideAction INSTANCE = new ListHideAction();

    private ListHideAction() {

    }

    public static ScreenAction get() {
        return INSTANCE;
    }

    @Override
    public void accept(Object screen) {
        final MyOrderFragment view = (MyOrderFragment) screen;
        view.onCustomizeRequested();
        view.hideFullscreenLoading();
    }
}

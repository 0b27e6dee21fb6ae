/*
 * Shared stateless screen action that makes the same two calls as ListHideAction,
 * onCustomizeRequested then hideFullscreenLoading. onLoadMoreError queues it so a failed receipt
 * fetch clears the loading that ListRetryAction started.
 */
package com.gt.android.app.myorder.presenter;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.my_order.MyOrderFragment;

final class ListHideErrorAction implements ScreenAction {
    private static final ListHideErrorAction INSTANCE = new ListHideErrorAction();

    private ListHideErrorAction() {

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

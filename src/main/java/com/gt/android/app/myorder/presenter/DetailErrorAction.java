/*
 * Screen action that hides the detail view's full-screen loading and then shows the captured
 * message delayed. onDetailLoaded builds it with the formatted cart name once the load succeeds.
 */
package com.gt.android.app.myorder.presenter;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.my_order.MyOrderDetailFragment;

final class DetailErrorAction implements ScreenAction {
    private final String message;

    private DetailErrorAction(String message) {
        this.message = message;
    }

    public static ScreenAction create(String message) {
        return new DetailErrorAction(message);
    }

    @Override
    public void accept(Object screen) {
        final MyOrderDetailFragment view = (MyOrderDetailFragment) screen;
        view.hideFullscreenLoading();
        view.showMessageDelayed(message);
    }
}

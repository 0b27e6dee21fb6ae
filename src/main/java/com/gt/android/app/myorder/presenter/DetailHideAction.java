package com.gt.android.app.myorder.presenter;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.my_order.MyOrderDetailFragment;

/**
 * Stateless and shared; runs before error mapping, so the full-screen loading is hidden first.
 */
final class DetailHideAction implements ScreenAction {
    private static final DetailHideAction INSTANCE = new DetailHideAction();

    private DetailHideAction() {

    }

    public static ScreenAction get() {
        return INSTANCE;
    }

    @Override
    public void accept(Object screen) {
        ((MyOrderDetailFragment) screen).hideFullscreenLoading();
    }
}

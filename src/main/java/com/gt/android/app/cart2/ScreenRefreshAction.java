package com.gt.android.app.cart2;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.ScreenFragment;


/**
 * Holds no state, so one shared instance serves every caller; input is cast to ScreenFragment for
 * showLoadingBeforeReload.
 */
final class ScreenRefreshAction implements ScreenAction {

    private static final ScreenRefreshAction INSTANCE = new ScreenRefreshAction();

    private ScreenRefreshAction() {
    }

    public static ScreenAction create() {
        return INSTANCE;
    }

    @Override
    public void accept(Object value) {
        ErrorHandlingPresenter.showLoadingBeforeReload((ScreenFragment) value);
    }
}

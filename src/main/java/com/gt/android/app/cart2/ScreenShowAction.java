package com.gt.android.app.cart2;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.ScreenFragment;


/**
 * Holds no state, so one shared instance serves every caller; input is cast to ScreenFragment for
 * hideLoadingAfterReload.
 */
final class ScreenShowAction implements ScreenAction {

    private static final ScreenShowAction INSTANCE = new ScreenShowAction();

    private ScreenShowAction() {
    }

    public static ScreenAction create() {
        return INSTANCE;
    }

    @Override
    public void accept(Object value) {
        ErrorHandlingPresenter.hideLoadingAfterReload((ScreenFragment) value);
    }
}

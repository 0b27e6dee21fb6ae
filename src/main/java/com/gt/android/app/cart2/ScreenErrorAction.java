package com.gt.android.app.cart2;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.ScreenFragment;


/**
 * Holds no state, so one shared instance serves every caller; input is cast to ScreenFragment for
 * showLoadingBeforeReset.
 */
final class ScreenErrorAction implements ScreenAction {

    private static final ScreenErrorAction INSTANCE = new ScreenErrorAction();

    private ScreenErrorAction() {
    }

    public static ScreenAction create() {
        return INSTANCE;
    }

    @Override
    public void accept(Object value) {
        ErrorHandlingPresenter.showLoadingBeforeReset((ScreenFragment) value);
    }
}

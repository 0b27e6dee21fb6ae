/*
 * Shared stateless screen action that casts its argument to ScreenFragment and passes it to the
 * static ErrorHandlingPresenter.hideLoadingAfterResetError, so it needs no presenter instance.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.ScreenFragment;

final class ScreenConsumerA implements ScreenAction {
    private static final ScreenConsumerA instance = new ScreenConsumerA();

    private ScreenConsumerA() {
    }

    @Override
    public void accept(Object screen) {
        ErrorHandlingPresenter.hideLoadingAfterResetError((ScreenFragment) screen);
    }

    public static ScreenAction getInstance() {
        return instance;
    }
}

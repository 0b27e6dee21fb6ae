package com.gt.android.app.addresssearch;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.ScreenFragment;

/**
 * Stateless singleton that hides the screen's full-screen loading. The screen must be a
 * ScreenFragment or the cast throws.
 */
final class DismissScreenAction implements ScreenAction {
    private static final ScreenAction INSTANCE = new DismissScreenAction();

    private DismissScreenAction() {
    }

    public static ScreenAction getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object screen) {
        ((ScreenFragment) screen).hideFullscreenLoading();
    }
}

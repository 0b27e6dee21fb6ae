package com.gt.android.app.addresssearch;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.ScreenFragment;

/**
 * Stateless singleton that shows the screen's full-screen loading. The screen passed in must be a
 * ScreenFragment.
 */
final class RefreshScreenAction implements ScreenAction {
    private static final ScreenAction INSTANCE = new RefreshScreenAction();

    private RefreshScreenAction() {
    }

    public static ScreenAction getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object screen) {
        ((ScreenFragment) screen).showFullscreenLoading();
    }
}

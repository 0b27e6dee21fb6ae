package com.gt.android.app.addresssearch;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.orderingchannel.LocationSelectionFragment;

/**
 * Stateless singleton, run from onComplete. It hides the full-screen loading, the same as
 * LocationReloadAction.
 */
final class LocationShowAction implements ScreenAction {
    private static final ScreenAction INSTANCE = new LocationShowAction();

    private LocationShowAction() {
    }

    public static ScreenAction getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object screen) {
        ((LocationSelectionFragment) screen).hideFullscreenLoading();
    }
}

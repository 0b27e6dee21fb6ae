package com.gt.android.app.addresssearch;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.orderingchannel.LocationSelectionFragment;

/**
 * Stateless singleton that hides the full-screen loading after locations load. The screen must be
 * a LocationSelectionFragment.
 */
final class LocationReloadAction implements ScreenAction {
    private static final ScreenAction INSTANCE = new LocationReloadAction();

    private LocationReloadAction() {
    }

    public static ScreenAction getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object screen) {
        ((LocationSelectionFragment) screen).hideFullscreenLoading();
    }
}

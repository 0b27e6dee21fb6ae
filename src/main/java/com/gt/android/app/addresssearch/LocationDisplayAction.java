package com.gt.android.app.addresssearch;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.orderingchannel.LocationSelectionFragment;

/**
 * Stateless singleton run from recoverLocation before the error is handled. It hides the
 * full-screen loading.
 */
final class LocationDisplayAction implements ScreenAction {
    private static final ScreenAction INSTANCE = new LocationDisplayAction();

    private LocationDisplayAction() {
    }

    public static ScreenAction getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object screen) {
        ((LocationSelectionFragment) screen).hideFullscreenLoading();
    }
}

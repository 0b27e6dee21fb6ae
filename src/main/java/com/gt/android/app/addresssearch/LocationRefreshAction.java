package com.gt.android.app.addresssearch;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.orderingchannel.LocationSelectionFragment;

/**
 * Stateless singleton that shows the full-screen loading. selectChannel runs it before the region
 * lookup starts.
 */
final class LocationRefreshAction implements ScreenAction {
    private static final ScreenAction INSTANCE = new LocationRefreshAction();

    private LocationRefreshAction() {
    }

    public static ScreenAction getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object screen) {
        ((LocationSelectionFragment) screen).showFullscreenLoading();
    }
}

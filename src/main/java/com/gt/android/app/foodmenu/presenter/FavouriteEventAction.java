package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.location.AppEventBus;
import com.gt.android.app.location.ScreenEventListener;
import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.foodmenu.FavouriteFragment;

/**
 * Captures an event and its argument, then forwards both to a ScreenEventListener of the
 * fragment once the view is available.
 */
final class FavouriteEventAction implements ScreenAction {
    private final AppEventBus.Event channel;
    private final Object argument;

    private FavouriteEventAction(AppEventBus.Event event, Object object) {
        this.channel = event;
        this.argument = object;
    }

    public static ScreenAction create(AppEventBus.Event event, Object object) {
        return new FavouriteEventAction(event, object);
    }

    @Override
    public void accept(Object object) {
        new ScreenEventListener((FavouriteFragment) object).onEvent(this.channel, this.argument);
    }
}

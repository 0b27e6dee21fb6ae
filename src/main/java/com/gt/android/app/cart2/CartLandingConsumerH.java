package com.gt.android.app.cart2;

import com.gt.android.app.location.AppEventBus.Event;
import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.EventBus;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartLandingFragment;

/**
 * The event and value are captured at construction and stored as given. The value, an
 * EventBus.Navigation, is carried out from the screen.
 */
final class CartLandingConsumerH implements ScreenAction {
    private final Object value;
    private final Event source;

    private CartLandingConsumerH(Event source, Object value) {
        this.source = source;
        this.value = value;
    }

    public static ScreenAction of(Event source, Object value) {
        return new CartLandingConsumerH(source, value);
    }

    @Override
    public void accept(Object screen) {
        EventBus.from((ShoppingCartLandingFragment) screen).dispatch((EventBus.Navigation) value);
    }
}

package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.ui.EventBus;
import com.gt.android.util.function.Consumer;

/**
 * Stateless shared consumer that passes the given EventBus to
 * FoodEnlargePhotoPresenter.goBack; any other object fails the cast.
 */
final class EventBusHandler implements Consumer {

    private static final EventBusHandler instance = new EventBusHandler();

    private EventBusHandler() {}

    public static Consumer getInstance() {
        return instance;
    }

    @Override
    public void accept(Object eventBus) {
        FoodEnlargePhotoPresenter.goBack((EventBus) eventBus);
    }
}

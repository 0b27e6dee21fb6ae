package com.gt.android.app.cart2;

import com.gt.android.app.ui.EventBus;
import com.gt.android.util.function.Consumer;

/**
 * Keeps no presenter, so one shared instance serves every bus: it leaves the cart.
 */
final class ActivityConsumerG implements Consumer {
    private static final ActivityConsumerG instance = new ActivityConsumerG();

    private ActivityConsumerG() {
    }

    public static Consumer getInstance() {
        return instance;
    }

    @Override
    public void accept(Object bus) {
        ((EventBus) bus).goBack();
    }
}

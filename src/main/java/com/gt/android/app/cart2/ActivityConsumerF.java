package com.gt.android.app.cart2;

import com.gt.android.app.ui.EventBus;
import com.gt.android.util.function.Consumer;

/**
 * Keeps no presenter because eventActionA is static, so one shared instance serves every bus.
 */
final class ActivityConsumerF implements Consumer {
    private static final ActivityConsumerF instance = new ActivityConsumerF();

    private ActivityConsumerF() {
    }

    public static Consumer getInstance() {
        return instance;
    }

    @Override
    public void accept(Object bus) {
        ShoppingCartLandingPresenter.eventActionA((EventBus) bus);
    }
}

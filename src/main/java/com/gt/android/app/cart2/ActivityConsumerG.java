package com.gt.android.app.cart2;

import com.gt.android.app.ui.EventBus;
import com.gt.android.util.function.Consumer;

/**
 * Keeps no presenter because eventActionB is static, so one shared instance serves every bus.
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
        ShoppingCartLandingPresenter.eventActionB((EventBus) bus);
    }
}

package com.gt.android.app.cart2;

import com.gt.android.app.shoppingcart.di.InputContactInfoFragmentBinder;
import com.gt.android.app.ui.EventBus;
import com.gt.android.util.function.Consumer;

/**
 * Keeps no presenter, so one shared instance serves every bus: it opens the contact step (e015).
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
        ((EventBus) bus).post(new InputContactInfoFragmentBinder());
    }
}

/*
 * Sends the EventBus back one screen; FoodDetailPresenter.onReattach posts it after an
 * order-channel update when the product was not opened from the cache.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.ui.EventBus;
import com.gt.android.util.function.Consumer;

final class DetailDispatchLambda implements Consumer {
    private static final DetailDispatchLambda INSTANCE;

    static {
        INSTANCE = new DetailDispatchLambda();
    }

    private DetailDispatchLambda() {
    }

    public static Consumer create() {
        return INSTANCE;
    }

    @Override
    public void accept(Object object) {
        // Any argument other than an EventBus fails this cast.
        FoodDetailPresenter.goBackAfterChannelUpdate((EventBus) object);
    }
}

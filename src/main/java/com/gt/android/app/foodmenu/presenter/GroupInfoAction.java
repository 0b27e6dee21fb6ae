/*
 * Calls goBack on the EventBus it receives through closeAfterChannelUpdate; onReattach posts it
 * after an order-channel update when the product came from the cache.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.ui.EventBus;
import com.gt.android.util.function.Consumer;

final class GroupInfoAction implements Consumer {
    private static final GroupInfoAction INSTANCE;

    static {
        INSTANCE = new GroupInfoAction();
    }

    private GroupInfoAction() {
    }

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object object) {
        FoodDetailPresenter.closeAfterChannelUpdate((EventBus) object);
    }
}

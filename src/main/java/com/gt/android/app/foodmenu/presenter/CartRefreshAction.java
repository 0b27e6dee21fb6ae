/*
 * Stateless Consumer that calls goBack on the EventBus it is given; onCartUpdated schedules it
 * after a successful cart update.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.ui.EventBus;
import com.gt.android.util.function.Consumer;

final class CartRefreshAction implements Consumer {
    /**
     * One shared instance is enough because the action holds no state.
     */
    private static final CartRefreshAction INSTANCE = new CartRefreshAction();

    private CartRefreshAction() {

    }

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object arg) {
        ((EventBus) arg).goBack();
    }
}

/*
 * Stateless Consumer that calls goBack on the given EventBus; FoodRemarkPresenter posts it on
 * attach after an order channel change.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.ui.EventBus;
import com.gt.android.util.function.Consumer;

final class ReloadAction implements Consumer {
    private static final ReloadAction INSTANCE = new ReloadAction();

    private ReloadAction() {

    }

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object arg) {
        ((EventBus) arg).goBack();
    }
}

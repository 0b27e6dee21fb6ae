/*
 * Stateless Consumer that calls goBack on the EventBus it is given; addRemark schedules it after
 * storing a choice.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.ui.EventBus;
import com.gt.android.util.function.Consumer;

final class ClearAction implements Consumer {
    private static final ClearAction INSTANCE = new ClearAction();

    private ClearAction() {

    }

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object eventBus) {
        ((EventBus) eventBus).goBack();
    }
}

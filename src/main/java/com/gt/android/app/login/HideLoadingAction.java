/*
 * Stateless shared Consumer that casts its argument to EventBus and calls goBack;
 * RegisterPresenter.onRegisterDone schedules it once the mobile-registered dialog chain finishes.
 */
package com.gt.android.app.login;

import com.gt.android.app.ui.EventBus;
import com.gt.android.util.function.Consumer;

final class HideLoadingAction implements Consumer {
    private static final HideLoadingAction INSTANCE = new HideLoadingAction();

    private HideLoadingAction() {
        // Hidden ctor.
    }

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object bus) {
        ((EventBus)bus).goBack();
    }
}

/*
 * Stateless shared Consumer that casts its argument to EventBus and calls goBack, the same body as
 * HideLoadingAction; RegisterPresenter.showRegisterForm schedules it after the forgot-email flow.
 */
package com.gt.android.app.login;

import com.gt.android.app.ui.EventBus;
import com.gt.android.util.function.Consumer;

final class ShowLoadingAction implements Consumer {
    private static final ShowLoadingAction INSTANCE = new ShowLoadingAction();

    private ShowLoadingAction() {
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

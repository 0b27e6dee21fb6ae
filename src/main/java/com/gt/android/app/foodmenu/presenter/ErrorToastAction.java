/*
 * Stateless Consumer that calls goBack on the given EventBus; onPrivilegeError shows it for a
 * ServiceException before posting the shopping cart navigation.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.ui.EventBus;
import com.gt.android.util.function.Consumer;

final class ErrorToastAction implements Consumer {
    private static final ErrorToastAction INSTANCE = new ErrorToastAction();

    private ErrorToastAction() {

    }

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object arg) {
        ((EventBus) arg).goBack();
    }
}

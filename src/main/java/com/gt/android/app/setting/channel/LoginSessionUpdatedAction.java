/*
 * Stateless singleton promise step that broadcasts LoginSessionUpdated on the app-wide
 * AppEventBus. startChannelFlow runs it only after the caches are cleared and both the default
 * cart data and the shop have loaded.
 */
package com.gt.android.app.setting.channel;

import com.gt.android.app.location.AppEventBus;
import com.gt.android.promise.VoidAction;


final class LoginSessionUpdatedAction implements VoidAction {
    private static final LoginSessionUpdatedAction INSTANCE;

    private LoginSessionUpdatedAction() {
    }

    static {
        LoginSessionUpdatedAction loginSessionUpdatedAction;
        INSTANCE = loginSessionUpdatedAction = new LoginSessionUpdatedAction();
    }

    public static VoidAction getInstance() {
        return INSTANCE;
    }


    @Override
    public void run() {
        AppEventBus.getInstance().postEvent(AppEventBus.Event.LoginSessionUpdated);
    }
}

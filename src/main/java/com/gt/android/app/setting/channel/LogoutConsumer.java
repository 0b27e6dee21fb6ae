package com.gt.android.app.setting.channel;

import com.gt.android.app.login.LoginRouter;
import com.gt.android.app.login.di.LoginBinder;
import com.gt.android.app.ui.EventBus;
import com.gt.android.util.function.Consumer;


/**
 * Stateless singleton for the event bus, reached from reloadCurrentView.
 */
final class LogoutConsumer implements Consumer {
    private static final LogoutConsumer INSTANCE;

    private LogoutConsumer() {
    }

    static {
        LogoutConsumer logoutConsumer;
        INSTANCE = logoutConsumer = new LogoutConsumer();
    }

    public static Consumer getInstance() {
        return INSTANCE;
    }


    /**
     * Shows a LoginBinder built with the Logout route in place of every screen, so none that the
     * logout leaves behind keeps listening. Any non-EventBus argument throws
     * ClassCastException.
     */
    @Override
    public void accept(Object eventBus) {
        ((EventBus) eventBus).finishAndShow(new LoginBinder(LoginRouter.Logout));
    }
}

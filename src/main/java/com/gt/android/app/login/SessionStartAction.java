/*
 * Singleton Consumer that SessionController.launch schedules for LaunchApp and Logout; accept
 * casts its argument to EventBus and calls finishAndShow with a fresh OrderScreenModule each time.
 */
package com.gt.android.app.login;

import com.gt.android.app.di.foodmenu.OrderScreenModule;
import com.gt.android.app.ui.EventBus;
import com.gt.android.util.function.Consumer;

final class SessionStartAction implements Consumer
{
    private static final SessionStartAction INSTANCE = new SessionStartAction();

    private SessionStartAction ()
    {
    }

    public static Consumer getInstance ()
    {
        return INSTANCE;
    }

    @Override
    public void accept (java.lang.Object arg)
    {
        ((EventBus) arg).finishAndShow(new OrderScreenModule());
    }
}

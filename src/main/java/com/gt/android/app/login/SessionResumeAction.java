/*
 * Singleton Consumer that SessionController.launch schedules for the non-start events; accept
 * casts its argument to EventBus and calls goBack.
 */
package com.gt.android.app.login;

import com.gt.android.app.ui.EventBus;
import com.gt.android.util.function.Consumer;

final class SessionResumeAction implements Consumer
{
    private static final SessionResumeAction INSTANCE = new SessionResumeAction();

    private SessionResumeAction ()
    {
    }

    public static Consumer getInstance ()
    {
        return INSTANCE;
    }

    @Override
    public void accept (java.lang.Object arg)
    {
        ((EventBus) arg).goBack();
    }
}

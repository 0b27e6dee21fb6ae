/*
 * Singleton Consumer that resetState schedules after the reset request settles; accept casts its
 * argument to EventBus and calls goBack.
 */
package com.gt.android.app.login;

import com.gt.android.app.ui.EventBus;
import com.gt.android.util.function.Consumer;

final class UiCloseAction implements Consumer
{
    private static final UiCloseAction INSTANCE = new UiCloseAction();

    private UiCloseAction ()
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

package com.gt.android.app.login;

import com.gt.android.app.ui.EventBus;
import com.gt.android.util.function.Consumer;

/**
 * Stateless shared consumer passing an EventBus to goBackTwoScreens; other argument types fail the
 * cast.
 */
final class UiDismissAction implements Consumer
{
    private static final UiDismissAction INSTANCE = new UiDismissAction();

    private UiDismissAction ()
    {
    }

    public static Consumer getInstance ()
    {
        return INSTANCE;
    }

    @Override
    public void accept (java.lang.Object arg)
    {
        ForgetEmailPresenter.goBackTwoScreens((EventBus) arg);
    }
}

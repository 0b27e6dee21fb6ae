/*
 * Singleton ScreenAction whose accept casts its argument to ForgetPasswordFragment and calls
 * showFullscreenLoading; the dismiss or reset action hides it again once the request settles or
 * fails.
 */
package com.gt.android.app.login;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.login.ForgetPasswordFragment;

/**
 * Shows the full-screen loading; ForgetPasswordPresenter runs it before sending the reset request.
 */
final class PasswordFragmentExitAction implements ScreenAction
{
    private static final PasswordFragmentExitAction INSTANCE = new PasswordFragmentExitAction();

    private PasswordFragmentExitAction ()
    {
    }

    public static ScreenAction getInstance ()
    {
        return INSTANCE;
    }

    @Override
    public void accept (java.lang.Object arg)
    {
        ((ForgetPasswordFragment) arg).showFullscreenLoading();
    }
}

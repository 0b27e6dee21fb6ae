package com.gt.android.app.login;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.login.ForgetEmailFragment;

/**
 * Stateless shared action; forwards the ForgetEmailFragment to hideProgressAfterError, and any
 * other type fails the cast.
 */
final class EmailFragmentStartAction implements ScreenAction
{
    private static final EmailFragmentStartAction INSTANCE = new EmailFragmentStartAction();

    private EmailFragmentStartAction ()
    {
    }

    public static ScreenAction getInstance ()
    {
        return INSTANCE;
    }

    @Override
    public void accept (java.lang.Object arg)
    {
        ForgetEmailPresenter.hideProgressAfterError((ForgetEmailFragment) arg);
    }
}

package com.gt.android.app.login;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.login.ForgetEmailFragment;

/**
 * Stateless shared action; forwards the ForgetEmailFragment to hideProgressAfterSend, and any
 * other type fails the cast.
 */
final class EmailFragmentResumeAction implements ScreenAction
{
    private static final EmailFragmentResumeAction INSTANCE = new EmailFragmentResumeAction();

    private EmailFragmentResumeAction ()
    {
    }

    public static ScreenAction getInstance ()
    {
        return INSTANCE;
    }

    @Override
    public void accept (java.lang.Object arg)
    {
        ForgetEmailPresenter.hideProgressAfterSend((ForgetEmailFragment) arg);
    }
}

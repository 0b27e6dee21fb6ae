package com.gt.android.app.login;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.login.ForgetPasswordFragment;

/**
 * Used on the error path; has the same effect as PasswordFragmentDismissAction, hiding the
 * full-screen loading.
 */
final class PasswordFragmentResetAction implements ScreenAction
{
    private static final PasswordFragmentResetAction INSTANCE = new PasswordFragmentResetAction();

    private PasswordFragmentResetAction ()
    {
    }

    public static ScreenAction getInstance ()
    {
        return INSTANCE;
    }

    @Override
    public void accept (java.lang.Object arg)
    {
        ((ForgetPasswordFragment) arg).hideFullscreenLoading();
    }
}

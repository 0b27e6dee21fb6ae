/*
 * Shared stateless ScreenAction; accept casts its argument to ForgetPasswordFragment and calls
 * hideFullscreenLoading, so any other view type throws ClassCastException.
 */
package com.gt.android.app.login;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.login.ForgetPasswordFragment;

/**
 * Used by resetState when the request settles; hides the full-screen loading like
 * PasswordFragmentResetAction.
 */
final class PasswordFragmentDismissAction implements ScreenAction
{
    /**
     * Created once at class load; getInstance always returns this one object.
     */
    private static final PasswordFragmentDismissAction INSTANCE = new PasswordFragmentDismissAction();

    private PasswordFragmentDismissAction ()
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

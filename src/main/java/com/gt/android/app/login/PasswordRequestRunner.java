/*
 * VoidAction passed to onFinally in forgetPassword; run takes no input and calls resetState on the
 * bound presenter, which hides the loading and schedules going back.
 */
package com.gt.android.app.login;

import com.gt.android.promise.VoidAction;

final class PasswordRequestRunner implements VoidAction
{
    private final ForgetPasswordPresenter presenter;

    private PasswordRequestRunner (ForgetPasswordPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static VoidAction create (ForgetPasswordPresenter presenter)
    {
        return new PasswordRequestRunner(presenter);
    }

    @Override
    public void run ()
    {
        presenter.resetState();
    }
}

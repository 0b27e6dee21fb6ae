/*
 * Terminal whenComplete handler of forgetPassword: accept receives the result, error and canceled
 * flag, casts the result to DialogPromise.Result and forwards all three to
 * ForgetPasswordPresenter.finallyDo. A null result passes through the cast unchanged.
 */
package com.gt.android.app.login;

import com.gt.android.app.util.promise.DialogPromise;
import com.gt.android.promise.CompletionHandler;

final class PasswordFinallyHandler implements CompletionHandler
{
    private final ForgetPasswordPresenter presenter;

    private PasswordFinallyHandler (ForgetPasswordPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static CompletionHandler create (ForgetPasswordPresenter presenter)
    {
        return new PasswordFinallyHandler(presenter);
    }

    @Override
    public void accept (java.lang.Object result, java.lang.Throwable error,
                        boolean canceled)
    {
        presenter.finallyDo((DialogPromise.Result) result, error, canceled);
    }
}

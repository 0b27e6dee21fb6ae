package com.gt.android.app.login;

import com.gt.android.app.response.TimestampedResponse;
import com.gt.android.promise.PromiseStep;

/**
 * Success step of forgetPassword: hands the TimestampedResponse.MessageResponse to buildRequest and
 * returns the promise it yields.
 */
final class PasswordRequestMapper implements PromiseStep
{
    private final ForgetPasswordPresenter presenter;

    private PasswordRequestMapper (ForgetPasswordPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static PromiseStep create (ForgetPasswordPresenter presenter)
    {
        return new PasswordRequestMapper(presenter);
    }

    @Override
    public java.lang.Object apply (java.lang.Object result)
    {
        return presenter.buildRequest((TimestampedResponse.MessageResponse) result);
    }
}

/*
 * Routes a failure into ForgetEmailPresenter.onRequestError: create binds the presenter, and apply
 * casts the incoming value to Throwable and returns whatever onRequestError yields.
 */
package com.gt.android.app.login;

import com.gt.android.promise.ResultFunction;

final class ThrowableMapper implements ResultFunction
{
    private final ForgetEmailPresenter presenter;

    private ThrowableMapper (ForgetEmailPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static ResultFunction create (ForgetEmailPresenter presenter)
    {
        return new ThrowableMapper(presenter);
    }

    @Override
    public java.lang.Object apply (java.lang.Object result)
    {
        return presenter.onRequestError((java.lang.Throwable) result);
    }
}

package com.gt.android.app.login;

import com.gt.android.app.data2.UserSession;
import com.gt.android.promise.PromiseStep;

/**
 * Stateless shared step; casts each input to UserSession, so any other type throws
 * ClassCastException.
 */
final class ResultMapper implements PromiseStep
{
    private static final ResultMapper INSTANCE = new ResultMapper();

    private ResultMapper ()
    {
    }

    public static PromiseStep getInstance ()
    {
        return INSTANCE;
    }

    @Override
    public java.lang.Object apply (java.lang.Object arg)
    {
        return ReturnLoginPresenter.access$2300((UserSession) arg);
    }
}

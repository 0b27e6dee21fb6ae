/*
 * PromiseStep feeding a UserSession into ReturnLoginPresenter.fetchAccount: apply casts the step's
 * input to UserSession and returns fetchAccount's result as the next value; other input types
 * throw ClassCastException.
 */
package com.gt.android.app.login;

import com.gt.android.app.data2.UserSession;
import com.gt.android.promise.PromiseStep;

final class ResultMapper implements PromiseStep
{
    private final ReturnLoginPresenter presenter;

    private ResultMapper (ReturnLoginPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static PromiseStep create (ReturnLoginPresenter presenter)
    {
        return new ResultMapper(presenter);
    }

    @Override
    public java.lang.Object apply (java.lang.Object arg)
    {
        return presenter.fetchAccount((UserSession) arg);
    }
}

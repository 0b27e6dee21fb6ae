/*
 * ResultCallable bound to one ReturnLoginPresenter; call takes no arguments and returns whatever
 * getLocalAccount produces, running that method only when the callable is invoked.
 */
package com.gt.android.app.login;

import com.gt.android.util.function.ResultCallable;

final class PresenterInitCall implements ResultCallable
{
    private final ReturnLoginPresenter presenter;

    private PresenterInitCall (ReturnLoginPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static ResultCallable create (ReturnLoginPresenter presenter)
    {
        return new PresenterInitCall(presenter);
    }

    @Override
    public java.lang.Object call ()
    {
        return presenter.getLocalAccount();
    }
}

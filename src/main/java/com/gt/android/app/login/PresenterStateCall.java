/*
 * ResultCallable that defers ReturnLoginPresenter.runTaskOne until call is invoked; nothing runs
 * at create, and each call runs the method once and returns its result.
 */
package com.gt.android.app.login;

import com.gt.android.util.function.ResultCallable;

final class PresenterStateCall implements ResultCallable
{
    private final ReturnLoginPresenter presenter;

    private PresenterStateCall (ReturnLoginPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static ResultCallable create (ReturnLoginPresenter presenter)
    {
        return new PresenterStateCall(presenter);
    }

    @Override
    public java.lang.Object call ()
    {
        return presenter.runTaskOne();
    }
}

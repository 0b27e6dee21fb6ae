/*
 * Adapter from ReturnLoginPresenter.runPrefetchTask to ResultCallable; the presenter is fixed at
 * create, and call returns runPrefetchTask's result as an Object for the caller to cast.
 */
package com.gt.android.app.login;

import com.gt.android.util.function.ResultCallable;

final class PresenterReloadCall implements ResultCallable
{
    private final ReturnLoginPresenter presenter;

    private PresenterReloadCall (ReturnLoginPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static ResultCallable create (ReturnLoginPresenter presenter)
    {
        return new PresenterReloadCall(presenter);
    }

    @Override
    public java.lang.Object call ()
    {
        return presenter.runPrefetchTask();
    }
}

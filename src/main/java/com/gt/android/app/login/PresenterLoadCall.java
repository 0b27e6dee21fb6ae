/*
 * Wraps ReturnLoginPresenter.runDelayedTask as a ResultCallable: create binds the presenter, and
 * each call invokes runDelayedTask again and hands back its return value unchanged.
 */
package com.gt.android.app.login;

import com.gt.android.util.function.ResultCallable;

final class PresenterLoadCall implements ResultCallable
{
    private final ReturnLoginPresenter presenter;

    private PresenterLoadCall (ReturnLoginPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static ResultCallable create (ReturnLoginPresenter presenter)
    {
        return new PresenterLoadCall(presenter);
    }

    @Override
    public java.lang.Object call ()
    {
        return presenter.runDelayedTask();
    }
}

/*
 * Bridges a promise result to ReturnLoginPresenter.showAvatar: create binds the presenter, and
 * accept casts each delivered value to Bitmap, so any other result type throws ClassCastException.
 */
package com.gt.android.app.login;

import android.graphics.Bitmap;

import com.gt.android.promise.ResultConsumer;

final class BitmapConsumer implements ResultConsumer
{
    private final ReturnLoginPresenter presenter;

    private BitmapConsumer (ReturnLoginPresenter presenter)
    {
        this.presenter = presenter;
    }

    public static ResultConsumer create (ReturnLoginPresenter presenter)
    {
        return new BitmapConsumer(presenter);
    }

    @Override
    public void accept (java.lang.Object result)
    {
        presenter.showAvatar((Bitmap) result);
    }
}

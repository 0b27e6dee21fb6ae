/*
 * Completion step of refreshOrder: forwards the value, the throwable and the flag to
 * onResultError, which hides the full-screen loading whether the chain succeeded or failed.
 */
package com.gt.android.app.presenter;

import com.gt.android.promise.CompletionHandler;

final class ResultHandler implements CompletionHandler {

    private final ChannelPresenter presenter;

    private ResultHandler(ChannelPresenter presenter) {
        this.presenter = presenter;
    }

    public static CompletionHandler getInstance(ChannelPresenter presenter) {
        return new ResultHandler(presenter);
    }

    @Override
    public void accept(Object x, Throwable t, boolean ui) {
        presenter.onResultError(x, t, ui);
    }
}

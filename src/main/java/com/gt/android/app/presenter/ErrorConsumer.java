/*
 * Final step of the session-error chain in handleServiceError: passes whatever value arrives to
 * onReloadRequested, which posts PresenterConsumer to the view.
 */
package com.gt.android.app.presenter;

import com.gt.android.promise.ResultConsumer;

final class ErrorConsumer implements ResultConsumer {
    private final ChannelPresenter presenter;

    private ErrorConsumer(ChannelPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultConsumer create(ChannelPresenter presenter) {
        return new ErrorConsumer(presenter);
    }

    @Override
    public void accept(Object x) {
        presenter.onReloadRequested(x);
    }
}

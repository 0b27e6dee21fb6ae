/*
 * Added to the session-error chain only when the user is not logged in: ignores the incoming value
 * and passes the captured error key to showMessage, returning its promise.
 */
package com.gt.android.app.presenter;

import com.gt.android.promise.PromiseStep;

final class ShowKeyFunction implements PromiseStep {

    private final ChannelPresenter presenter;
    private final String key;

    private ShowKeyFunction(ChannelPresenter presenter, String key) {
        this.presenter = presenter;
        this.key = key;
    }

    public static PromiseStep create(ChannelPresenter presenter, String key) {
        return new ShowKeyFunction(presenter, key);
    }

    @Override
    public Object apply(Object value) {
        return presenter.showMessage(key, value);
    }
}

package com.gt.android.app.presenter;

import com.gt.android.util.function.ResultCallable;

/**
 * First step of refreshOrder: shows the full-screen loading through clearBusy and yields null to
 * the next step.
 */
final class SessionCallable implements ResultCallable {

    private final ChannelPresenter presenter;

    private SessionCallable(ChannelPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallable getInstance(ChannelPresenter presenter) {
        return new SessionCallable(presenter);
    }

    @Override
    public Object call() {
        return presenter.clearBusy();
    }
}

/*
 * VoidAction wrapper that, when run, calls refreshSession on the presenter it was created with;
 * create is the only way to obtain one.
 */
package com.gt.android.app.presenter;

import com.gt.android.promise.VoidAction;

final class PresenterTask implements VoidAction {

    private final ChannelPresenter presenter;

    private PresenterTask(ChannelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.refreshSession();
    }

    public static VoidAction create(ChannelPresenter presenter) {
        return new PresenterTask(presenter);
    }
}

/*
 * Given the screen that has just been reattached, passes it to ChannelPresenter.reattachView so
 * the presenter rebuilds its EventBus navigator. onReattach creates one and runs it against the
 * current view.
 */
package com.gt.android.app.presenter;

import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.util.function.Consumer;

final class AttachViewConsumer implements Consumer {

    private final ChannelPresenter presenter;

    private AttachViewConsumer(ChannelPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer getInstance(ChannelPresenter presenter) {
        return new AttachViewConsumer(presenter);
    }

    @Override
    public void accept(Object value) {
        presenter.reattachView((ScreenFragment) value);
    }
}

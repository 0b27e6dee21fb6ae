/*
 * Screen callback that holds only a consumer. For each fragment it receives, it passes the
 * consumer and the fragment to the static ChannelPresenter.forwardToScreen. Unlike
 * PresenterBindAction it needs no presenter instance.
 */
package com.gt.android.app.presenter;

import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.util.function.Consumer;

final class ScreenConsumerAction implements ScreenAction<ScreenFragment> {

    private final Consumer consumer;

    private ScreenConsumerAction(Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void accept(ScreenFragment fragment) {
        ChannelPresenter.forwardToScreen(consumer, fragment);
    }

    public static ScreenAction<ScreenFragment> create(Consumer consumer) {
        return new ScreenConsumerAction(consumer);
    }
}

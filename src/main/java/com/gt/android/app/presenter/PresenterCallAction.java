/*
 * Screen callback that holds a presenter and a consumer and passes each fragment it receives,
 * together with the consumer, to the presenter's runIfAttached. It matches PresenterBindAction
 * except for that method, and create is the only way to build it.
 */
package com.gt.android.app.presenter;

import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.util.function.Consumer;

final class PresenterCallAction implements ScreenAction<ScreenFragment> {

    private final ChannelPresenter presenter;
    private final Consumer consumer;

    private PresenterCallAction(ChannelPresenter presenter, Consumer consumer) {
        this.presenter = presenter;
        this.consumer = consumer;
    }

    @Override
    public void accept(ScreenFragment fragment) {
        presenter.runIfAttached(consumer, fragment);
    }

    public static ScreenAction<ScreenFragment> create(ChannelPresenter presenter, Consumer consumer) {
        return new PresenterCallAction(presenter, consumer);
    }
}

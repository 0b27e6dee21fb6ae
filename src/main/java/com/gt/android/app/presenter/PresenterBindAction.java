/*
 * Screen callback that holds a presenter and a consumer. For each fragment it receives, it passes
 * the consumer and the fragment to the presenter's invokeIfAttached. The private constructor
 * leaves create as the only way to build one.
 */
package com.gt.android.app.presenter;

import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.util.function.Consumer;

final class PresenterBindAction implements ScreenAction<ScreenFragment> {

    private final ChannelPresenter presenter;
    private final Consumer consumer;

    private PresenterBindAction(ChannelPresenter presenter, Consumer consumer) {
        this.presenter = presenter;
        this.consumer = consumer;
    }

    @Override
    public void accept(ScreenFragment fragment) {
        presenter.invokeIfAttached(consumer, fragment);
    }

    public static ScreenAction<ScreenFragment> create(ChannelPresenter presenter, Consumer consumer) {
        return new PresenterBindAction(presenter, consumer);
    }
}

/*
 * Run by onFirstAttach against the current view: hands the screen to attachView, which builds the
 * presenter's EventBus navigator from it.
 */
package com.gt.android.app.presenter;

import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.util.function.Consumer;

final class InitViewConsumer implements Consumer {
    private final ChannelPresenter presenter;

    private InitViewConsumer(ChannelPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer getInstance(ChannelPresenter presenter) {
        return new InitViewConsumer(presenter);
    }

    @Override
    public void accept(Object value) {
        presenter.attachView((ScreenFragment) value);
    }
}

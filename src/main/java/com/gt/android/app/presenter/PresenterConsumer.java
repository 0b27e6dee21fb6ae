/*
 * Stateless singleton Consumer that forwards each EventBus it receives to
 * ChannelPresenter.showChannelSelection; getInstance returns the one instance created when the
 * class is initialized.
 */
package com.gt.android.app.presenter;

import com.gt.android.app.ui.EventBus;
import com.gt.android.util.function.Consumer;

final class PresenterConsumer implements Consumer<EventBus> {

    private static final PresenterConsumer INSTANCE = new PresenterConsumer();

    private PresenterConsumer() {
    }

    @Override
    public void accept(EventBus event) {
        ChannelPresenter.showChannelSelection(event);
    }

    public static Consumer<EventBus> getInstance() {
        return INSTANCE;
    }

}

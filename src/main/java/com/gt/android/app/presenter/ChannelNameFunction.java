package com.gt.android.app.presenter;

import com.gt.android.promise.PromiseStep;

/**
 * Takes the channel name picked in the bottom sheet, shows the full-screen loading and loads that
 * channel.
 */
final class ChannelNameFunction implements PromiseStep {

    private final ChannelPresenter presenter;

    private ChannelNameFunction(ChannelPresenter presenter) {
        this.presenter = presenter;
    }

    public static PromiseStep create(ChannelPresenter presenter) {
        return new ChannelNameFunction(presenter);
    }

    @Override
    public Object apply(Object channel) {
        return presenter.showChannel((String) channel);
    }
}

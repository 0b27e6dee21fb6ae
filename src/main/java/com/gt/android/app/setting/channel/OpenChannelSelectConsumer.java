/*
 * Stateless singleton handed to postAction by openChannelSelection. Given the UI event bus, it
 * posts a new OrderingChannelSubcomponentFactory built with a null first argument and
 * ChannelType.SelectChannel.
 */
package com.gt.android.app.setting.channel;

import com.gt.android.app.addresssearch.ChannelType;
import com.gt.android.app.di.addresssearch.OrderingChannelSubcomponentFactory;
import com.gt.android.app.ui.EventBus;
import com.gt.android.util.function.Consumer;


final class OpenChannelSelectConsumer implements Consumer {
    private static final OpenChannelSelectConsumer INSTANCE;

    private OpenChannelSelectConsumer() {
    }

    static {
        OpenChannelSelectConsumer openChannelSelectConsumer;
        INSTANCE = openChannelSelectConsumer = new OpenChannelSelectConsumer();
    }

    public static Consumer getInstance() {
        return INSTANCE;
    }


    /**
     * The cast means any argument other than an EventBus throws ClassCastException.
     */
    @Override
    public void accept(Object eventBus) {
        ((EventBus) eventBus).post(new OrderingChannelSubcomponentFactory(null, ChannelType.SelectChannel));
    }
}

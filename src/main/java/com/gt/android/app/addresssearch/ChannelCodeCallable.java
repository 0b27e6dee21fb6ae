/*
 * Producer that maps a CheckoutOrder.Region2 to a short region code: HongKong gives "hk" and Macau
 * gives "mo".
 */
package com.gt.android.app.addresssearch;

import com.gt.android.app.data2.CheckoutOrder;
import com.gt.android.util.function.ResultCallable;

final class ChannelCodeCallable implements ResultCallable {
    private final CheckoutOrder.Region2 channel;

    private ChannelCodeCallable(CheckoutOrder.Region2 channel) {
        this.channel = channel;
    }

    public static ResultCallable of(CheckoutOrder.Region2 channel) {
        return new ChannelCodeCallable(channel);
    }

    @Override
    public Object call() {
        // Starts empty, so any other region constant skips both cases and yields the empty string;
        // a null region makes the switch throw NullPointerException.
        String channelLocation = "";
        switch (channel) {
            case HongKong:
                channelLocation = "hk";
                break;
            case Macau:
                channelLocation = "mo";
                break;
        }
        return channelLocation;
    }
}

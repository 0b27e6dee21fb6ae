/*
 * Promise step that casts its input to BaseResponse.OrderSettingResponse and returns
 * OrderChannelPresenter.fetchAddressSuggestion for that response and the channel name fixed at
 * creation.
 */
package com.gt.android.app.addresssearch;

import com.gt.android.app.response.BaseResponse;
import com.gt.android.promise.PromiseStep;

final class ChannelLookupFunction implements PromiseStep {
    private final OrderChannelPresenter presenter;
    private final String channelName;

    private ChannelLookupFunction(OrderChannelPresenter presenter, String channelName) {
        this.presenter = presenter;
        this.channelName = channelName;
    }

    public static PromiseStep of(OrderChannelPresenter presenter, String channelName) {
        return new ChannelLookupFunction(presenter, channelName);
    }

    @Override
    public Object apply(Object input) {
        // Input of any other type fails here with ClassCastException before the presenter is
        // reached.
        return presenter.fetchAddressSuggestion(channelName, ((BaseResponse.OrderSettingResponse) input));
    }
}

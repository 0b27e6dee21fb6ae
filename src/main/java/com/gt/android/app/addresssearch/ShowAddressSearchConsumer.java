/*
 * Consumer posted from onLocationsLoaded. It opens the address search screen by posting an
 * AddressSearchFragmentFactory on the EventBus, choosing its mode from the order type given at
 * creation.
 */
package com.gt.android.app.addresssearch;

import com.gt.android.app.data2.CheckoutOrder;
import com.gt.android.app.di.addresssearch.AddressSearchFragmentFactory;
import com.gt.android.app.ui.EventBus;
import com.gt.android.app.ui.screen.orderingchannel.AddressSearchFragment;
import com.gt.android.util.function.Consumer;

final class ShowAddressSearchConsumer implements Consumer {
    private final CheckoutOrder.OrderType channelType;

    private ShowAddressSearchConsumer(CheckoutOrder.OrderType channelType) {
        this.channelType = channelType;
    }

    public static Consumer of(CheckoutOrder.OrderType channelType) {
        return new ShowAddressSearchConsumer(channelType);
    }

    @Override
    public void accept(Object observer) {
        AddressSearchFragment.Mode mode;
        // Only Delivery selects DeliverySavedAddress; every other type, null included, falls to
        // TakeawayNearby because == against null is simply false.
        if (channelType == CheckoutOrder.OrderType.Delivery) {
            mode = AddressSearchFragment.Mode.DeliverySavedAddress;
        } else {
            mode = AddressSearchFragment.Mode.TakeawayNearby;
        }
        ((EventBus) observer).post(new AddressSearchFragmentFactory(null, mode));
    }
}

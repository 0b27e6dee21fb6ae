/*
 * Chooses which screen factory to build from the channel type given at construction. SelectChannel
 * gets a LocationSelectionSubcomponentFactory that does not use the checkout request. Delivery and
 * Takeaway both get an AddressSearchFragmentFactory with that request, opened in the matching
 * nearby mode.
 */
package com.gt.android.app.addresssearch;

import com.gt.android.app.model.CheckoutRequest;
import com.gt.android.app.presenter.ScreenPresenter;
import com.gt.android.app.di.addresssearch.AddressSearchFragmentFactory;
import com.gt.android.app.di.addresssearch.LocationSelectionSubcomponentFactory;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.orderingchannel.AddressSearchFragment;
import com.gt.android.app.ui.screen.orderingchannel.ChannelSelectionScreen;

public class ChannelScreenProvider extends ScreenPresenter<ChannelSelectionScreen> {
    CheckoutRequest gateway;
    ChannelType channelType;

    public ChannelScreenProvider(CheckoutRequest checkoutRequest, ChannelType channelType) {
        this.gateway = checkoutRequest;
        this.channelType = channelType;
    }

    @Override
    public ScreenClassProvider createScreen() {
        ScreenClassProvider screen;
        // A null channelType throws NullPointerException at this switch, and any enum value
        // without a case below reaches the IllegalArgumentException.
        switch (channelType) {
            case SelectChannel:
                screen = new LocationSelectionSubcomponentFactory();
                break;
            case Delivery:
                screen = new AddressSearchFragmentFactory(gateway, AddressSearchFragment.Mode.DeliveryNearby);
                break;
            case Takeaway:
                screen = new AddressSearchFragmentFactory(gateway, AddressSearchFragment.Mode.TakeawayNearby);
                break;
            default:
                throw new IllegalArgumentException("Unexpected type = " + channelType);
        }
        return screen;
    }
}

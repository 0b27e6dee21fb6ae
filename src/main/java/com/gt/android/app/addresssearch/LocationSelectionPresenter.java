package com.gt.android.app.addresssearch;

import android.os.Bundle;

import com.gt.android.app.data.ScopeState;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data2.CheckoutOrder;
import com.gt.android.app.ui.screen.orderingchannel.LocationSelectionFragment;
import com.gt.android.promise.Promise;
import com.gt.android.promise.Promises;

import java.util.List;

/**
 * Presenter of the location selection screen. It resolves the chosen region's locations, then
 * opens address search.
 */
public class LocationSelectionPresenter extends OrderChannelPresenter<LocationSelectionFragment> {
    AddressRepository locationRepository;
    ItemRepository channelRepository;
    ScopeState locationCache;

    public LocationSelectionPresenter() {
        // No CheckoutRequest is passed to the superclass.
        super(null);
    }

    @Override
    protected void onFirstAttach(Bundle retainedState) {
        super.onFirstAttach(retainedState);
    }

    /**
     * The full-screen loading is shown and the current order is read before the chain starts, so
     * the later comparison uses the order as it was when the region was chosen.
     */
    public void selectChannel(CheckoutOrder.Region2 channel, CheckoutOrder.OrderType channelType) {
        runOnView(LocationRefreshAction.getInstance());

        CheckoutOrder order = channelRepository.getOrCreate();
        Promises.fromProducer(ChannelCodeCallable.of(channel))
                .allTransformed(CreateOptionFunction.getInstance(), LookupLocationFunction.of(this))
                .onSuccess(LocationsLoadedConsumer.of(this, order, channelType))
                .recover(LocationErrorFunction.of(this))
                .whenComplete(LocationErrorHandler.of(this))
                .join();
    }

    /**
     * locations must hold at least one element, and it must be a String. An empty list throws
     * IndexOutOfBoundsException, and a null first element throws NullPointerException.
     */
    void onLocationsLoaded(CheckoutOrder order, CheckoutOrder.OrderType channel, List locations) {
        String locale = ((String) locations.get(0));
        // true when the chosen region code differs from the one of the current order
        locationCache.pending = !locale.equals(order.orderId);

        runOnView(LocationReloadAction.getInstance());

        postAction(ShowAddressSearchConsumer.of(channel));
    }

    Promise lookupLocation(String channel) {
        return locationRepository.loadGroup(channel);
    }

    void onComplete(Object result, Throwable error, boolean cancelled) {
        runOnView(LocationShowAction.getInstance());
    }

    /**
     * Hides the full-screen loading, then hands the error to handleError and returns its promise as
     * the recovered result.
     */
    Promise recoverLocation(Throwable error) {
        runOnView(LocationDisplayAction.getInstance());
        return mapError(error);
    }

}

/*
 * Success consumer for the chain in selectChannel. It keeps the order read before the lookup began
 * and the requested order type, and passes both with the loaded List to onLocationsLoaded, which
 * compares regions and opens address search.
 */
package com.gt.android.app.addresssearch;

import com.gt.android.app.data2.CheckoutOrder;
import com.gt.android.promise.ResultConsumer;

import java.util.List;

final class LocationsLoadedConsumer implements ResultConsumer {
    private final LocationSelectionPresenter presenter;
    /**
     * Holds the CheckoutOrder snapshot taken in selectChannel, not a fresh read at the time the
     * lookup succeeds.
     */
    private final CheckoutOrder customer;
    private final CheckoutOrder.OrderType channelType;

    private LocationsLoadedConsumer(LocationSelectionPresenter presenter, CheckoutOrder customer, CheckoutOrder.OrderType channelType) {
        this.presenter = presenter;
        this.customer = customer;
        this.channelType = channelType;
    }

    public static ResultConsumer of(LocationSelectionPresenter selectionPresenter, CheckoutOrder order, CheckoutOrder.OrderType channelType) {
        return new LocationsLoadedConsumer(selectionPresenter, order, channelType);
    }

    @Override
    public void accept(Object locations) {
        presenter.onLocationsLoaded(customer, channelType, ((List) locations));
    }
}

/*
 * Presenter for the delivery address detail screen. On first attach it queues ShowAddressAction,
 * which calls bindFragment to show the address given at construction along with whether the user
 * is logged in.
 */
package com.gt.android.app.addresssearch;

import android.os.Bundle;

import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.model.AddressFormatter;
import com.gt.android.app.model.CheckoutRequest;
import com.gt.android.app.ui.screen.orderingchannel.DeliveryAddressDetailFragment;

/**
 * Presenter of the delivery address detail screen.
 */
public class DeliveryAddressPresenter extends OrderChannelPresenter<DeliveryAddressDetailFragment> {
    private AddressFormatter address;
    /**
     * Set by DeliveryAddressPresenterInjector. It must be injected before bindFragment runs, or
     * that call throws NullPointerException.
     */
    MenuRepository channelService;

    public DeliveryAddressPresenter(CheckoutRequest state, AddressFormatter address) {
        super(state);
        this.address = address;
    }

    @Override
    protected void onFirstAttach(Bundle retainedState) {
        super.onFirstAttach(retainedState);
        runOnView(ShowAddressAction.of(this));
    }

    void bindFragment(DeliveryAddressDetailFragment fragment) {
        fragment.showAddress(channelService.getOrCreate().isLoggedIn(), address);
    }
}

/*
 * Forwards a tap on a shop address to the adapter's onShopAddressClick, with the address captured
 * at creation and the clicked view.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import com.gt.android.app.model.DetailedAddress;

final class ShopAddressClickListener implements android.view.View.OnClickListener {
    private ShopAddressClickListener(ShoppingCartLandingRecyclerAdapter adapter, DetailedAddress address) {
        this.adapter = adapter;
        this.address = address;
    }

    public static android.view.View.OnClickListener create(ShoppingCartLandingRecyclerAdapter adapter, DetailedAddress address) {
        return new ShopAddressClickListener(adapter, address);
    }

    @Override
    public void onClick(android.view.View arg0) {
        // The address is the one bound when the listener was built, so a row that shows a
        // different address needs a new listener.
        this.adapter.onShopAddressClick(this.address, arg0);
    }

    private final ShoppingCartLandingRecyclerAdapter adapter;
    private final DetailedAddress address;
}

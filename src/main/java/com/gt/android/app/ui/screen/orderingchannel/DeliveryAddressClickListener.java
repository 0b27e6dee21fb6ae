/*
 * Binds one delivery address row's click to the adapter's onItemClick, using the address formatter
 * and position captured at creation.
 */
package com.gt.android.app.ui.screen.orderingchannel;

import android.view.View;

import com.gt.android.app.model.AddressFormatter;

final class DeliveryAddressClickListener implements View.OnClickListener {
  private final DeliveryAddressRecyclerAdapter adapter;
  private final AddressFormatter location;
  /**
   * This value is fixed when the listener is made; if rows move without a rebind that makes a new
   * listener, the click reports the old position.
   */
  private final int position;

  private DeliveryAddressClickListener(DeliveryAddressRecyclerAdapter adapter,
      AddressFormatter location, int position) {
    this.adapter = adapter;
    this.location = location;
    this.position = position;
  }

  public static View.OnClickListener create(DeliveryAddressRecyclerAdapter adapter,
      AddressFormatter location, int position) {
    return new DeliveryAddressClickListener(adapter, location, position);
  }

  @Override
  public void onClick(View v) {
    adapter.onItemClick(location, position, v);
  }
}

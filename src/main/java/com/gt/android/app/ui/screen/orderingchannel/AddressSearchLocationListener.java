/*
 * Passes each Location delivered through the ResultConsumer interface straight to the address
 * search fragment's onLocationUpdated, unchanged; create returns a new consumer that keeps a
 * strong reference to the fragment.
 */
package com.gt.android.app.ui.screen.orderingchannel;

import android.location.Location;

import com.gt.android.promise.ResultConsumer;

final class AddressSearchLocationListener implements ResultConsumer<Location> {
  private final AddressSearchFragment fragment;

  private AddressSearchLocationListener(AddressSearchFragment fragment) {
    this.fragment = fragment;
  }

  public static ResultConsumer<Location> create(AddressSearchFragment fragment) {
    return new AddressSearchLocationListener(fragment);
  }

  @Override
  public void accept(Location location) {
    fragment.onLocationUpdated(location);
  }
}

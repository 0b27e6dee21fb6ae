/*
 * Passes a finished result to the owning presenter's showNearbyAddresses, after casting it to a
 * raw List.
 */
package com.gt.android.app.addresssearch;

import com.gt.android.promise.ResultConsumer;

import java.util.List;

final class DisplayResultsConsumer implements ResultConsumer {
  private final AddressSearchPresenter owner;

  private DisplayResultsConsumer(AddressSearchPresenter owner) {
    this.owner = owner;
  }

  public static ResultConsumer create(AddressSearchPresenter owner) {
    return new DisplayResultsConsumer(owner);
  }

  @Override
  public void accept(Object obj) {
    // Null and any List pass the unchecked cast; any other type throws ClassCastException.
    owner.showNearbyAddresses(
        (List) obj);
  }
}

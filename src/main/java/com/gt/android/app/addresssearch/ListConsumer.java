/*
 * Passes a finished result to the owning presenter's setAddresses, after casting it to a raw List.
 */
package com.gt.android.app.addresssearch;

import com.gt.android.promise.ResultConsumer;

import java.util.List;

final class ListConsumer implements ResultConsumer {
  private final AddressSearchPresenter owner;

  private ListConsumer(AddressSearchPresenter owner) {
    this.owner = owner;
  }

  public static ResultConsumer create(AddressSearchPresenter owner) {
    return new ListConsumer(owner);
  }

  @Override
  public void accept(Object obj) {
    // Null and any List get through the cast; any other type throws ClassCastException.
    owner.setAddresses(
        (List) obj);
  }
}

/*
 * Passes a finished result to the owning presenter's showKeywordAddresses, after casting it to a
 * raw List.
 */
package com.gt.android.app.addresssearch;

import com.gt.android.promise.ResultConsumer;

import java.util.List;

final class ApplyResultsConsumer implements ResultConsumer {
  private final AddressSearchPresenter owner;

  private ApplyResultsConsumer(AddressSearchPresenter owner) {
    this.owner = owner;
  }

  public static ResultConsumer create(AddressSearchPresenter owner) {
    return new ApplyResultsConsumer(owner);
  }

  @Override
  public void accept(Object obj) {
    // The unchecked cast lets null and any List through; a non-List result throws
    // ClassCastException.
    owner.showKeywordAddresses(
        (List) obj);
  }
}

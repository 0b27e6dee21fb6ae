/*
 * Runs when a promise completes and hands its result, error and boolean flag unchanged to the
 * presenter's onNearbyError.
 */
package com.gt.android.app.addresssearch;

import com.gt.android.promise.CompletionHandler;

import java.util.List;

final class FinishSearchHandler implements CompletionHandler {
  private final AddressSearchPresenter owner;

  private FinishSearchHandler(AddressSearchPresenter owner) {
    this.owner = owner;
  }

  public static CompletionHandler create(AddressSearchPresenter owner) {
    return new FinishSearchHandler(owner);
  }

  @Override
  public void accept(Object obj, Throwable th, boolean z) {
    // Called whether or not th is null, so onNearbyError has to handle both the success and the
    // failure case.
    owner.onNearbyError(
        (List) obj, th, z);
  }
}

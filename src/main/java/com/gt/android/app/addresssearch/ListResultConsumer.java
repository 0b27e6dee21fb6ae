/*
 * Runs when a promise completes and hands its result, error and boolean flag unchanged to the
 * presenter's onKeywordError.
 */
package com.gt.android.app.addresssearch;

import com.gt.android.promise.CompletionHandler;

import java.util.List;

final class ListResultConsumer implements CompletionHandler {
  private final AddressSearchPresenter owner;

  private ListResultConsumer(AddressSearchPresenter owner) {
    this.owner = owner;
  }

  public static CompletionHandler create(AddressSearchPresenter owner) {
    return new ListResultConsumer(owner);
  }

  @Override
  public void accept(Object obj, Throwable th, boolean z) {
    // Called with a null or a non-null th alike, so onKeywordError has to deal with both outcomes.
    owner.onKeywordError(
        (List) obj, th, z);
  }
}

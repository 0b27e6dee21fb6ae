/*
 * Maps an error to a value by calling the presenter's recoverFromSearchError and returning that
 * method's result.
 */
package com.gt.android.app.addresssearch;

import com.gt.android.promise.ResultFunction;

final class ThrowableMapper implements ResultFunction {
  private final AddressSearchPresenter owner;

  private ThrowableMapper(AddressSearchPresenter owner) {
    this.owner = owner;
  }

  public static ResultFunction create(AddressSearchPresenter owner) {
    return new ThrowableMapper(owner);
  }

  @Override
  public Object apply(Object obj) {
    // The cast throws ClassCastException if obj is not a Throwable.
    return owner.recoverFromSearchError(
        (Throwable) obj);
  }
}

/*
 * Turns an error into a result by passing it to the presenter's recoverFromNearbyError and
 * returning whatever it gives back.
 */
package com.gt.android.app.addresssearch;

import com.gt.android.promise.ResultFunction;

final class ThrowableToResult implements ResultFunction {
  private final AddressSearchPresenter owner;

  private ThrowableToResult(AddressSearchPresenter owner) {
    this.owner = owner;
  }

  public static ResultFunction create(AddressSearchPresenter owner) {
    return new ThrowableToResult(owner);
  }

  @Override
  public Object apply(Object obj) {
    // Any argument that is not a Throwable throws ClassCastException at this cast.
    return owner.recoverFromNearbyError(
        (Throwable) obj);
  }
}

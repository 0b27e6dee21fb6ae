/*
 * Turns an error into a result by passing it to the presenter's recoverFromLoadError and returning
 * whatever that method returns.
 */
package com.gt.android.app.addresssearch;

import com.gt.android.promise.ResultFunction;

final class ThrowableHandler implements ResultFunction {
  private final AddressSearchPresenter owner;

  private ThrowableHandler(AddressSearchPresenter owner) {
    this.owner = owner;
  }

  public static ResultFunction create(AddressSearchPresenter owner) {
    return new ThrowableHandler(owner);
  }

  @Override
  public Object apply(Object obj) {
    // A non-Throwable argument throws ClassCastException at this cast.
    return owner.recoverFromLoadError(
        (Throwable) obj);
  }
}

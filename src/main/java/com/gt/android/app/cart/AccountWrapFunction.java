/*
 * Shared stateless step that casts its input to UserSession and wraps it in a ValuePromise, so a
 * plain value can stand where a promise is expected.
 */
package com.gt.android.app.cart;

import com.gt.android.app.data2.UserSession;
import com.gt.android.promise.PromiseStep;
import com.gt.android.promise.ValuePromise;

final class AccountWrapFunction implements PromiseStep {
  private static final AccountWrapFunction instance = new AccountWrapFunction();

  private AccountWrapFunction() {
  }

  public static PromiseStep instance() {
    return instance;
  }

  @Override
  public Object apply(Object p1) {
    return new ValuePromise<>((UserSession) p1);
  }
}

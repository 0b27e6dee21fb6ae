/*
 * Stateless singleton mapping step that returns the first UserSession of a list result.
 */
package com.gt.android.app.cart;

import com.gt.android.app.data2.UserSession;
import com.gt.android.promise.ResultFunction;

import java.util.List;

final class FirstItemFunction implements ResultFunction {
  private static final FirstItemFunction instance = new FirstItemFunction();

  private FirstItemFunction() {
  }

  public static ResultFunction instance() {
    return instance;
  }

  @Override
  public Object apply(Object p1) {
    // An empty list throws IndexOutOfBoundsException here, failing the chain at this step.
    return ((List<UserSession>) p1).get(0);
  }
}

/*
 * Promise step bound to one OrderGroupManager that passes its input, uncast, to getSession and
 * returns the result.
 */
package com.gt.android.app.cart;

import com.gt.android.promise.PromiseStep;

final class SessionStep implements PromiseStep {
  private final OrderGroupManager target;

  private SessionStep(OrderGroupManager target) {
    this.target = target;
  }

  public static PromiseStep create(OrderGroupManager target) {
    return new SessionStep(target);
  }

  @Override
  public Object apply(Object p1) {
    return target.getSession(p1);
  }
}

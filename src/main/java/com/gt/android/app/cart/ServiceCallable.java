/*
 * Deferred call bound to an OrderGroupManager and a ValueHolder. Each call() runs refreshSession
 * with that holder and returns its result. The holder object itself is passed, not its current
 * value, so changes made to it later are seen by refreshSession.
 */
package com.gt.android.app.cart;

import com.gt.android.util.ValueHolder;
import com.gt.android.util.function.ResultCallable;

final class ServiceCallable implements ResultCallable {
  private final OrderGroupManager target;

  private final ValueHolder holder;

  private ServiceCallable(OrderGroupManager target, ValueHolder holder) {
    this.target = target;
    this.holder = holder;
  }

  public static ResultCallable create(OrderGroupManager target, ValueHolder holder) {
    return new ServiceCallable(target, holder);
  }

  @Override
  public Object call() {
    return target.refreshSession(holder);
  }
}

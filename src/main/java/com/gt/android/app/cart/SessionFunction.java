/*
 * Promise mapping step holding an OrderGroupManager and a ValueHolder. It casts each incoming
 * value to a CouponResponse and returns what checkSessionAndConvert gives for that holder and
 * response. The same holder reference is used on every call, so a value set in it stays visible
 * across calls.
 */
package com.gt.android.app.cart;

import com.gt.android.app.response.BaseResponse;
import com.gt.android.util.ValueHolder;
import com.gt.android.promise.ResultFunction;

final class SessionFunction implements ResultFunction {
  private final OrderGroupManager target;

  private final ValueHolder holder;

  private SessionFunction(OrderGroupManager target, ValueHolder holder) {
    this.target = target;
    this.holder = holder;
  }

  public static ResultFunction create(OrderGroupManager target, ValueHolder holder) {
    return new SessionFunction(target, holder);
  }

  @Override
  public Object apply(Object p1) {
    return target.checkSessionAndConvert(holder, (BaseResponse.CouponResponse) p1);
  }
}

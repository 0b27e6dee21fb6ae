/*
 * Promise mapping step bound to one OrderGroupManager. It casts each incoming value to a
 * FoodResponse and returns what convertOrder produces; a value of any other type fails with
 * ClassCastException.
 */
package com.gt.android.app.cart;

import com.gt.android.app.response.BaseResponse;
import com.gt.android.promise.ResultFunction;

final class ApiCallFunction implements ResultFunction {
  private final OrderGroupManager target;

  private ApiCallFunction(OrderGroupManager target) {
    this.target = target;
  }

  public static ResultFunction create(OrderGroupManager target) {
    return new ApiCallFunction(target);
  }

  @Override
  public Object apply(Object p1) {
    return target.convertOrder((BaseResponse.FoodResponse) p1);
  }
}

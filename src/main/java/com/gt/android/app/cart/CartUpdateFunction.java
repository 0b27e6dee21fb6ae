/*
 * Result function that casts its input to FoodListResponse and passes it, with the stored key, to
 * OrderGroupManager.buildItems. Whatever buildItems returns becomes the next value in the promise
 * chain.
 */
package com.gt.android.app.cart;

import com.gt.android.app.response.BaseResponse.FoodListResponse;
import com.gt.android.promise.ResultFunction;

final class CartUpdateFunction implements ResultFunction {
    private final OrderGroupManager type;
    private final String key;

    private CartUpdateFunction(OrderGroupManager orderGroupManager, String str) {
        this.type = orderGroupManager;
        this.key = str;
    }

    public static ResultFunction create(OrderGroupManager orderGroupManager, String str) {
        return new CartUpdateFunction(orderGroupManager, str);
    }

    @Override
    public Object apply(Object obj) {
        return this.type.buildItems(this.key, (FoodListResponse) obj);
    }
}

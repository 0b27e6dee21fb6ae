/*
 * Adapts OrderGroupManager.convertList to the ResultFunction interface so it can be passed to a
 * promise step; apply casts its input to FoodCategoryResponse and returns whatever convertList
 * returns.
 */
package com.gt.android.app.cart;

import com.gt.android.app.response.BaseResponse;
import com.gt.android.promise.ResultFunction;

final class LoadLocationFunction implements ResultFunction {
    private final OrderGroupManager manager;

    private LoadLocationFunction(OrderGroupManager manager) {
        this.manager = manager;
    }

    public static ResultFunction create(OrderGroupManager manager) {
        return new LoadLocationFunction(manager);
    }

    @Override
    public Object apply(Object value) {
        return manager.convertList((BaseResponse.FoodCategoryResponse) value);
    }
}

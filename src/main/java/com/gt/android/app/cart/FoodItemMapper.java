/*
 * Middle step of addFood. It posts the FoodRequestItem from FoodItemCallable under the food key
 * through saveFoodItem and returns the service promise for the final mapping.
 */
package com.gt.android.app.cart;

import com.gt.android.app.response.OrderRequestData.FoodRequestItem;
import com.gt.android.promise.PromiseStep;

final class FoodItemMapper implements PromiseStep {
    private final CartRepository repository;

    private FoodItemMapper(CartRepository cartRepository) {
        this.repository = cartRepository;
    }

    public static PromiseStep create(CartRepository cartRepository) {
        return new FoodItemMapper(cartRepository);
    }

    @Override
    public Object apply(Object obj) {
        return this.repository.saveFoodItem((FoodRequestItem) obj);
    }
}

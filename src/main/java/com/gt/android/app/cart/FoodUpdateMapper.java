/*
 * Middle step of addItem. It posts the FoodRequestItem from OrderItemCallable under the food key
 * through updateFoodItem, returning the service promise whose reply becomes a Cart.
 */
package com.gt.android.app.cart;

import com.gt.android.app.response.OrderRequestData.FoodRequestItem;
import com.gt.android.promise.PromiseStep;

final class FoodUpdateMapper implements PromiseStep {
    private final CartRepository repository;

    private FoodUpdateMapper(CartRepository cartRepository) {
        this.repository = cartRepository;
    }

    public static PromiseStep create(CartRepository cartRepository) {
        return new FoodUpdateMapper(cartRepository);
    }

    @Override
    public Object apply(Object obj) {
        return this.repository.updateFoodItem((FoodRequestItem) obj);
    }
}

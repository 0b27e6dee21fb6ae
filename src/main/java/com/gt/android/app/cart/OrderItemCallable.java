/*
 * First step of addItem. When the chain invokes it, it converts the stored FoodMenuItem into a
 * FoodRequestItem through toOrderItem, which uses mapSimpleItem instead of the mapCartItem
 * conversion used for a MenuProduct.
 */
package com.gt.android.app.cart;

import com.gt.android.app.model.FoodMenuItem;
import com.gt.android.util.function.ResultCallable;

final class OrderItemCallable implements ResultCallable {
    private final CartRepository repository;
    private final FoodMenuItem item;

    private OrderItemCallable(CartRepository cartRepository, FoodMenuItem foodMenuItem) {
        this.repository = cartRepository;
        this.item = foodMenuItem;
    }

    public static ResultCallable create(CartRepository cartRepository, FoodMenuItem foodMenuItem) {
        return new OrderItemCallable(cartRepository, foodMenuItem);
    }

    @Override
    public Object call() {
        return this.repository.toOrderItem(this.item);
    }
}

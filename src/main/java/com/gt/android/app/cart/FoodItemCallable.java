/*
 * First step of addFood. When invoked, it turns the stored MenuProduct into a FoodRequestItem
 * through toFoodItem, which uses mapCartItem, and FoodItemMapper then posts that item.
 */
package com.gt.android.app.cart;

import com.gt.android.app.model.MenuProduct;
import com.gt.android.util.function.ResultCallable;

final class FoodItemCallable implements ResultCallable {
    private final CartRepository repository;
    private final MenuProduct item;

    private FoodItemCallable(CartRepository cartRepository, MenuProduct orderItem) {
        this.repository = cartRepository;
        this.item = orderItem;
    }

    public static ResultCallable create(CartRepository cartRepository, MenuProduct orderItem) {
        return new FoodItemCallable(cartRepository, orderItem);
    }

    @Override
    public Object call() {
        return this.repository.toFoodItem(this.item);
    }
}

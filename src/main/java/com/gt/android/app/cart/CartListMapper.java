/*
 * Result function of loadOptions, reached only on the logged-in branch. It casts the suggestions
 * reply to FoodItemListResponse and returns the list that convertList builds from it.
 */
package com.gt.android.app.cart;

import com.gt.android.app.response.BaseResponse.FoodItemListResponse;
import com.gt.android.promise.ResultFunction;

final class CartListMapper implements ResultFunction {
    private final CartRepository repository;

    private CartListMapper(CartRepository cartRepository) {
        this.repository = cartRepository;
    }

    public static ResultFunction create(CartRepository cartRepository) {
        return new CartListMapper(cartRepository);
    }

    @Override
    public Object apply(Object obj) {
        return this.repository.convertList((FoodItemListResponse) obj);
    }
}

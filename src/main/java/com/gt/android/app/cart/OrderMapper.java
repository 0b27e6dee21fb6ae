package com.gt.android.app.cart;

import com.gt.android.app.response.BaseResponse.OrderPriceResponse;
import com.gt.android.promise.ResultFunction;

/**
 * Last step of addItem. It builds a new Cart from the OrderPriceResponse returned by the food post.
 */
final class OrderMapper implements ResultFunction {
    private final CartRepository repository;

    private OrderMapper(CartRepository cartRepository) {
        this.repository = cartRepository;
    }

    public static ResultFunction create(CartRepository cartRepository) {
        return new OrderMapper(cartRepository);
    }

    @Override
    public Object apply(Object obj) {
        return this.repository.toCartState((OrderPriceResponse) obj);
    }
}

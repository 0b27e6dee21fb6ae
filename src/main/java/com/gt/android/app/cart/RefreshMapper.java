package com.gt.android.app.cart;

import com.gt.android.app.response.BaseResponse.OrderPriceResponse;
import com.gt.android.promise.ResultFunction;

/**
 * Last step of addFood. It builds a new Cart from the OrderPriceResponse returned by the food post.
 */
final class RefreshMapper implements ResultFunction {
    private final CartRepository repository;

    private RefreshMapper(CartRepository cartRepository) {
        this.repository = cartRepository;
    }

    public static ResultFunction create(CartRepository cartRepository) {
        return new RefreshMapper(cartRepository);
    }

    @Override
    public Object apply(Object obj) {
        return this.repository.parseCart((OrderPriceResponse) obj);
    }
}

/*
 * Result function of loadCart. It casts the service reply to OrderPriceResponse and lets the
 * repository's parseCartDetails turn it into a Cart, which the promise then resolves to.
 */
package com.gt.android.app.cart;

import com.gt.android.app.response.BaseResponse.OrderPriceResponse;
import com.gt.android.promise.ResultFunction;

final class CartDataMapper implements ResultFunction {
    private final CartRepository repository;

    private CartDataMapper(CartRepository cartRepository) {
        this.repository = cartRepository;
    }

    public static ResultFunction create(CartRepository cartRepository) {
        return new CartDataMapper(cartRepository);
    }

    @Override
    public Object apply(Object obj) {
        return this.repository.parseCartDetails((OrderPriceResponse) obj);
    }
}

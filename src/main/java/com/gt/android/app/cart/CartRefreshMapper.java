/*
 * Last step of updateCartWithType, and so of updateOptions and updateAll. It casts the update
 * reply to OrderPriceResponse and lets refreshCart map it into a new Cart.
 */
package com.gt.android.app.cart;

import com.gt.android.app.response.BaseResponse.OrderPriceResponse;
import com.gt.android.promise.ResultFunction;

final class CartRefreshMapper implements ResultFunction {
    private final CartRepository repository;

    private CartRefreshMapper(CartRepository cartRepository) {
        this.repository = cartRepository;
    }

    public static ResultFunction create(CartRepository cartRepository) {
        return new CartRefreshMapper(cartRepository);
    }

    @Override
    public Object apply(Object obj) {
        return this.repository.refreshCart((OrderPriceResponse) obj);
    }
}

/*
 * Last step of submitPayment. It casts the reply of the allrule post to OrderPriceResponse and
 * lets toCartModel map it into a newly created Cart.
 */
package com.gt.android.app.cart;

import com.gt.android.app.response.BaseResponse.OrderPriceResponse;
import com.gt.android.promise.ResultFunction;

final class CartModelMapper implements ResultFunction {
    private final CartRepository repository;

    private CartModelMapper(CartRepository cartRepository) {
        this.repository = cartRepository;
    }

    public static ResultFunction create(CartRepository cartRepository) {
        return new CartModelMapper(cartRepository);
    }

    @Override
    public Object apply(Object obj) {
        return this.repository.toCartModel((OrderPriceResponse) obj);
    }
}

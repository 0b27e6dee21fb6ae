/*
 * Result function of fetchReceipt. It casts the order details reply to CouponListResponse and lets
 * parseResult map its data into a MenuBanner.
 */
package com.gt.android.app.cart;

import com.gt.android.app.response.BaseResponse.CouponListResponse;
import com.gt.android.promise.ResultFunction;

final class ResponseMapper implements ResultFunction {
    private final CartRepository repository;

    private ResponseMapper(CartRepository cartRepository) {
        this.repository = cartRepository;
    }

    public static ResultFunction create(CartRepository cartRepository) {
        return new ResponseMapper(cartRepository);
    }

    @Override
    public Object apply(Object obj) {
        return this.repository.parseResult((CouponListResponse) obj);
    }
}

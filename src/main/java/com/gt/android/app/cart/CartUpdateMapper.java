/*
 * Middle step of submitPayment. It takes the OrderSettingData built from the Catalog and posts it
 * through updatePrivileges under allrule, returning the service promise that CartModelMapper maps.
 */
package com.gt.android.app.cart;

import com.gt.android.app.response.OrderRequestData.OrderSettingData;
import com.gt.android.promise.PromiseStep;

final class CartUpdateMapper implements PromiseStep {
    private final CartRepository repository;

    private CartUpdateMapper(CartRepository cartRepository) {
        this.repository = cartRepository;
    }

    public static PromiseStep create(CartRepository cartRepository) {
        return new CartUpdateMapper(cartRepository);
    }

    @Override
    public Object apply(Object obj) {
        return this.repository.updatePrivileges((OrderSettingData) obj);
    }
}

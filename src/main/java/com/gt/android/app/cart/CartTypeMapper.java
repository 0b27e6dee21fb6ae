/*
 * Middle step of updateCartWithType. It receives the OrderSettingData built by CartUpdateCallable
 * and posts it through updateCart under the key for the stored update type. It returns the service
 * promise, so the chain continues with the reply.
 */
package com.gt.android.app.cart;

import com.gt.android.app.response.OrderRequestData.OrderSettingData;
import com.gt.android.promise.PromiseStep;

final class CartTypeMapper implements PromiseStep {
    private final CartRepository repository;
    private final CartRepository.CartUpdateType type;

    private CartTypeMapper(CartRepository cartRepository, CartRepository.CartUpdateType cartUpdateType) {
        this.repository = cartRepository;
        this.type = cartUpdateType;
    }

    public static PromiseStep create(CartRepository cartRepository, CartRepository.CartUpdateType cartUpdateType) {
        return new CartTypeMapper(cartRepository, cartUpdateType);
    }

    @Override
    public Object apply(Object obj) {
        return this.repository.updateCart(this.type, (OrderSettingData) obj);
    }
}

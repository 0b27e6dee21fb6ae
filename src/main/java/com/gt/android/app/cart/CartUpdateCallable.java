/*
 * First step of updateCartWithType. When the promise chain calls it, it builds the
 * OrderSettingData for the stored update type from the stored cart. The cart is held by reference,
 * so its fields are read at call time, not when the callable is created.
 */
package com.gt.android.app.cart;

import com.gt.android.app.model.Cart;
import com.gt.android.util.function.ResultCallable;

final class CartUpdateCallable implements ResultCallable {
    private final CartRepository repository;
    private final CartRepository.CartUpdateType type;
    private final Cart cart;

    private CartUpdateCallable(CartRepository cartRepository, CartRepository.CartUpdateType cartUpdateType, Cart cart) {
        this.repository = cartRepository;
        this.type = cartUpdateType;
        this.cart = cart;
    }

    public static ResultCallable create(CartRepository cartRepository, CartRepository.CartUpdateType cartUpdateType, Cart cart) {
        return new CartUpdateCallable(cartRepository, cartUpdateType, cart);
    }

    @Override
    public Object call() {
        return this.repository.buildUpdateRequest(this.type, this.cart);
    }
}

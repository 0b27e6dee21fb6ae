/*
 * Hands out OrderStatusPresenter objects by delegating to a CartScreenFactory.CartModule; create()
 * just calls the constructor and b() returns whatever get() returns.
 */
package com.gt.android.app.shoppingcart.di;

import com.gt.android.app.cart2.OrderStatusPresenter;

public final class CartDataFactory implements dagger.internal.Factory {
    private final CartScreenFactory.CartModule module;

    public CartDataFactory(CartScreenFactory.CartModule module) {
        assert module != null;
        this.module = module;
    }

    public static dagger.internal.Factory<OrderStatusPresenter> create(CartScreenFactory.CartModule module) {
        return new CartDataFactory(module);
    }

    public OrderStatusPresenter get() {
        // provideData() builds a new presenter on every call, so each get() yields a fresh object;
        // a null result throws NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(module.provideData(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public Object b() {
        return get();
    }
}

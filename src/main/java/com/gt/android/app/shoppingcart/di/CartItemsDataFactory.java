/*
 * Hands out ShoppingCartScreenFactory objects built by a CartItemsScreenFactory.CartItemsModule;
 * create() wraps the constructor and b() returns the same value as get().
 */
package com.gt.android.app.shoppingcart.di;

import com.gt.android.app.cart2.ShoppingCartScreenFactory;

public final class CartItemsDataFactory implements dagger.internal.Factory {
    private final CartItemsScreenFactory.CartItemsModule module;

    public CartItemsDataFactory(CartItemsScreenFactory.CartItemsModule module) {
        // The assert only runs when assertions are enabled; otherwise a null module shows up
        // later, as a NullPointerException on the first get().
        assert module != null;
        this.module = module;
    }

    public static dagger.internal.Factory<ShoppingCartScreenFactory> create(CartItemsScreenFactory.CartItemsModule module) {
        return new CartItemsDataFactory(module);
    }

    public ShoppingCartScreenFactory get() {
        return dagger.internal.Preconditions.checkNotNull(module.provideData(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public Object b() {
        return get();
    }
}

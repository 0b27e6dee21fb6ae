/*
 * Hands out PayNowPresenter objects by calling a PayNowScreenFactory.PayNowModule; create() wraps
 * the constructor and b() returns the same value as get().
 */
package com.gt.android.app.shoppingcart.di;

import com.gt.android.app.cart2.PayNowPresenter;

public final class PayNowDataFactory implements dagger.internal.Factory {
    private final PayNowScreenFactory.PayNowModule module;

    public PayNowDataFactory(PayNowScreenFactory.PayNowModule module) {
        assert module != null;
        this.module = module;
    }

    public static dagger.internal.Factory<PayNowPresenter> create(PayNowScreenFactory.PayNowModule module) {
        return new PayNowDataFactory(module);
    }

    public PayNowPresenter get() {
        // Each call builds a new presenter from the screen factory's title and subtitle; a null
        // result throws NullPointerException with the given message.
        return dagger.internal.Preconditions.checkNotNull(module.provideData(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public Object b() {
        return get();
    }
}

/*
 * Hands out PaymentFailPresenter objects by calling a PaymentFailScreenFactory.PaymentFailModule;
 * create() wraps the constructor and b() returns the same value as get().
 */
package com.gt.android.app.shoppingcart.di;

import com.gt.android.app.cart2.PaymentFailPresenter;

public final class PaymentFailDataFactory implements dagger.internal.Factory {
    private final PaymentFailScreenFactory.PaymentFailModule module;

    public PaymentFailDataFactory(PaymentFailScreenFactory.PaymentFailModule module) {
        assert module != null;
        this.module = module;
    }

    public static dagger.internal.Factory<PaymentFailPresenter> create(PaymentFailScreenFactory.PaymentFailModule module) {
        return new PaymentFailDataFactory(module);
    }

    public PaymentFailPresenter get() {
        // Nothing is cached: every get() makes the module build a new presenter around the
        // message, and a null result throws NullPointerException with the given text.
        return dagger.internal.Preconditions.checkNotNull(module.provideData(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public Object b() {
        return get();
    }
}

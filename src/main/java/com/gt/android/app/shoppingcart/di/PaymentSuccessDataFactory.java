/*
 * Hands out PaymentSuccessPresenter objects by calling a
 * PaymentSuccessScreenFactory.PaymentSuccessModule; create() wraps the constructor and b() returns
 * the same value as get().
 */
package com.gt.android.app.shoppingcart.di;

import com.gt.android.app.cart2.PaymentSuccessPresenter;

public final class PaymentSuccessDataFactory implements dagger.internal.Factory {
    private final PaymentSuccessScreenFactory.PaymentSuccessModule module;

    public PaymentSuccessDataFactory(PaymentSuccessScreenFactory.PaymentSuccessModule module) {
        assert module != null;
        this.module = module;
    }

    public static dagger.internal.Factory<PaymentSuccessPresenter> create(PaymentSuccessScreenFactory.PaymentSuccessModule module) {
        return new PaymentSuccessDataFactory(module);
    }

    public PaymentSuccessPresenter get() {
        // Each call yields a new presenter built from the screen factory's order; a null result
        // throws NullPointerException with the given message.
        return dagger.internal.Preconditions.checkNotNull(module.provideData(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public Object b() {
        return get();
    }
}

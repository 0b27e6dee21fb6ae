package com.gt.android.app.shoppingcart.di;

import com.gt.android.app.cart2.PaymentSuccessPresenter;

/**
 * Each get() calls provideData() again, so every call yields a new PaymentSuccessPresenter for the
 * same order.
 */
public final class PaymentSuccessDataFactory implements a.a.a_2 {
    private final PaymentSuccessScreenFactory.PaymentSuccessModule module;

    public PaymentSuccessDataFactory(PaymentSuccessScreenFactory.PaymentSuccessModule module) {
        // Only checked with assertions enabled. Otherwise a null module fails later, in get().
        assert module != null;
        this.module = module;
    }

    public static a.a.a_2<PaymentSuccessPresenter> create(PaymentSuccessScreenFactory.PaymentSuccessModule module) {
        return new PaymentSuccessDataFactory(module);
    }

    public PaymentSuccessPresenter get() {
        return a.a.d_2.a(module.provideData(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object b() {
        return get();
    }
}

package com.gt.android.app.shoppingcart.di;

import com.gt.android.app.cart2.PayNowPresenter;

/**
 * Each get() calls provideData() again, so every call yields a new PayNowPresenter.
 */
public final class PayNowDataFactory implements a.a.a_2 {
    private final PayNowScreenFactory.PayNowModule module;

    public PayNowDataFactory(PayNowScreenFactory.PayNowModule module) {
        // Only checked with assertions enabled. Otherwise a null module fails later, in get().
        assert module != null;
        this.module = module;
    }

    public static a.a.a_2<PayNowPresenter> create(PayNowScreenFactory.PayNowModule module) {
        return new PayNowDataFactory(module);
    }

    public PayNowPresenter get() {
        return a.a.d_2.a(module.provideData(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object b() {
        return get();
    }
}

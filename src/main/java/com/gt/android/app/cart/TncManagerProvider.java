package com.gt.android.app.cart;

/**
 * Builds a new TncManager on every call. No instance is cached here.
 */
public final class TncManagerProvider implements a.a.a_2 {
    private final a.a_2<TncManager> holder;

    public TncManagerProvider(a.a_2<TncManager> membersInjector) {
        // This null check is an assert and only runs when assertions are enabled.
        assert membersInjector != null;
        holder = membersInjector;
    }

    public static a.a.a_2<TncManager> create(a.a_2<TncManager> membersInjector) {
        return new TncManagerProvider(membersInjector);
    }

    public TncManager provide() {
        return a.a.c_2.a(holder, new TncManager());
    }

    @Override
    public Object b() {
        return provide();
    }
}

package com.gt.android.app.data.store;

public final class OrderRepositoryProvider implements a.a.a_2 {
    /**
     * The null check runs only when assertions are enabled.
     */
    public OrderRepositoryProvider(a.a_2<OrderRepository> ap) {
        assert ap != null;
        p = ap;
    }

    public static a.a.a_2<OrderRepository> of(a.a_2<OrderRepository> ap) {
        return new OrderRepositoryProvider(ap);
    }

    public OrderRepository get() {
        // A new OrderRepository is constructed on every get() call before it is passed on with p.
        return a.a.c_2.a(p, new OrderRepository());
    }

    @Override
    public Object b() {
        return get();
    }

    private final a.a_2<OrderRepository> p;
}

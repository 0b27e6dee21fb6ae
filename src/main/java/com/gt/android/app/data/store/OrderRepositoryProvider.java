package com.gt.android.app.data.store;

public final class OrderRepositoryProvider implements dagger.internal.Factory {
    /**
     * The null check runs only when assertions are enabled.
     */
    public OrderRepositoryProvider(dagger.MembersInjector<OrderRepository> ap) {
        assert ap != null;
        p = ap;
    }

    public static dagger.internal.Factory<OrderRepository> of(dagger.MembersInjector<OrderRepository> ap) {
        return new OrderRepositoryProvider(ap);
    }

    public OrderRepository get() {
        // A new OrderRepository is constructed on every get() call before it is passed on with p.
        return dagger.internal.MembersInjectors.injectMembers(p, new OrderRepository());
    }

    public Object b() {
        return get();
    }

    private final dagger.MembersInjector<OrderRepository> p;
}

package com.gt.android.app.data.store;

public final class ItemRepositoryProvider implements a.a.a_2 {
    /**
     * The null check runs only when assertions are enabled.
     */
    public ItemRepositoryProvider(a.a_2<ItemRepository> ap) {
        assert ap != null;
        p = ap;
    }

    public static a.a.a_2<ItemRepository> of(a.a_2<ItemRepository> ap) {
        return new ItemRepositoryProvider(ap);
    }

    public ItemRepository get() {
        // A new ItemRepository is constructed on every get() call before it is passed on with p.
        return a.a.c_2.a(p, new ItemRepository());
    }

    @Override
    public Object b() {
        return get();
    }

    private final a.a_2<ItemRepository> p;
}

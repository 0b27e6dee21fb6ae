package com.gt.android.app.data.store;

public final class ItemRepositoryProvider implements dagger.internal.Factory {
    /**
     * The null check runs only when assertions are enabled.
     */
    public ItemRepositoryProvider(dagger.MembersInjector<ItemRepository> ap) {
        assert ap != null;
        p = ap;
    }

    public static dagger.internal.Factory<ItemRepository> of(dagger.MembersInjector<ItemRepository> ap) {
        return new ItemRepositoryProvider(ap);
    }

    public ItemRepository get() {
        // A new ItemRepository is constructed on every get() call before it is passed on with p.
        return dagger.internal.MembersInjectors.injectMembers(p, new ItemRepository());
    }

    public Object b() {
        return get();
    }

    private final dagger.MembersInjector<ItemRepository> p;
}

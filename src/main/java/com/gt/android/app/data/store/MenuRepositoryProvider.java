package com.gt.android.app.data.store;

public final class MenuRepositoryProvider implements dagger.internal.Factory {
    /**
     * The null check runs only when assertions are enabled.
     */
    public MenuRepositoryProvider(dagger.MembersInjector<MenuRepository> ap) {
        assert ap != null;
        p = ap;
    }

    public static dagger.internal.Factory<MenuRepository> of(dagger.MembersInjector<MenuRepository> ap) {
        return new MenuRepositoryProvider(ap);
    }

    public MenuRepository get() {
        // A new MenuRepository is constructed on every get() call before it is passed on with p.
        return dagger.internal.MembersInjectors.injectMembers(p, new MenuRepository());
    }

    public Object b() {
        return get();
    }

    private final dagger.MembersInjector<MenuRepository> p;
}

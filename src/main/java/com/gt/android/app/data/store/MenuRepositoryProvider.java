package com.gt.android.app.data.store;

public final class MenuRepositoryProvider implements a.a.a_2 {
    /**
     * The null check runs only when assertions are enabled.
     */
    public MenuRepositoryProvider(a.a_2<MenuRepository> ap) {
        assert ap != null;
        p = ap;
    }

    public static a.a.a_2<MenuRepository> of(a.a_2<MenuRepository> ap) {
        return new MenuRepositoryProvider(ap);
    }

    public MenuRepository get() {
        // A new MenuRepository is constructed on every get() call before it is passed on with p.
        return a.a.c_2.a(p, new MenuRepository());
    }

    @Override
    public Object b() {
        return get();
    }

    private final a.a_2<MenuRepository> p;
}

package com.gt.android.app.data.store;

public final class AccountRepositoryProvider implements a.a.a_2 {
    /**
     * The null check runs only when assertions are enabled.
     */
    public AccountRepositoryProvider(a.a_2<AccountRepository> ap) {
        assert ap != null;
        p = ap;
    }

    public static a.a.a_2<AccountRepository> of(a.a_2<AccountRepository> ap) {
        return new AccountRepositoryProvider(ap);
    }

    public AccountRepository get() {
        // A new AccountRepository is constructed on every get() call before it is passed on with
        // p.
        return a.a.c_2.a(p, new AccountRepository());
    }

    @Override
    public Object b() {
        return get();
    }

    private final a.a_2<AccountRepository> p;
}

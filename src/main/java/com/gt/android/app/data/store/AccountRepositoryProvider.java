package com.gt.android.app.data.store;

public final class AccountRepositoryProvider implements dagger.internal.Factory {
    /**
     * The null check runs only when assertions are enabled.
     */
    public AccountRepositoryProvider(dagger.MembersInjector<AccountRepository> ap) {
        assert ap != null;
        p = ap;
    }

    public static dagger.internal.Factory<AccountRepository> of(dagger.MembersInjector<AccountRepository> ap) {
        return new AccountRepositoryProvider(ap);
    }

    public AccountRepository get() {
        // A new AccountRepository is constructed on every get() call before it is passed on with
        // p.
        return dagger.internal.MembersInjectors.injectMembers(p, new AccountRepository());
    }

    public Object b() {
        return get();
    }

    private final dagger.MembersInjector<AccountRepository> p;
}

package com.gt.android.app.cart;

import android.content.Context;

/**
 * Builds a new AccountManager on every call. No instance is cached here.
 */
public final class AccountManagerProvider implements a.a.a_2 {
    private final a.a_2<AccountManager> holder;
    private final b.a.a_2<Context> context;

    public AccountManagerProvider(a.a_2<AccountManager> membersInjector, b.a.a_2<Context> contextProvider) {
        // These null checks are asserts and only run when assertions are enabled.
        assert membersInjector != null;
        holder = membersInjector;
        assert contextProvider != null;
        context = contextProvider;
    }

    public static a.a.a_2<AccountManager> create(a.a_2<AccountManager> membersInjector, b.a.a_2<Context> contextProvider) {
        return new AccountManagerProvider(membersInjector, contextProvider);
    }

    public AccountManager provide() {
        // The Context is fetched from its holder at each call and passed to the constructor; the
        // remaining fields are handled by the holder given as membersInjector.
        return a.a.c_2.a(holder, new AccountManager(context.b()));
    }

    @Override
    public Object b() {
        return provide();
    }
}

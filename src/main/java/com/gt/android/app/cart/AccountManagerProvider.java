/*
 * Builds AccountManager instances: provide creates one with the context from the context provider,
 * then passes it through the members injector so its service and store fields are set before it is
 * returned. get delegates to provide, so every call yields a new manager.
 */
package com.gt.android.app.cart;

import android.content.Context;

public final class AccountManagerProvider implements dagger.internal.Factory {
    private final dagger.MembersInjector<AccountManager> holder;
    private final javax.inject.Provider<Context> context;

    public AccountManagerProvider(dagger.MembersInjector<AccountManager> membersInjector, javax.inject.Provider<Context> contextProvider) {
        assert membersInjector != null;
        holder = membersInjector;
        assert contextProvider != null;
        context = contextProvider;
    }

    public static dagger.internal.Factory<AccountManager> create(dagger.MembersInjector<AccountManager> membersInjector, javax.inject.Provider<Context> contextProvider) {
        return new AccountManagerProvider(membersInjector, contextProvider);
    }

    public AccountManager provide() {
        return dagger.internal.MembersInjectors.injectMembers(holder, new AccountManager(context.get()));
    }

    @Override
    public Object get() {
        return provide();
    }
}

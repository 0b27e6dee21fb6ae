/*
 * Fills the injected fields of an existing AccountManager from five providers, one per dependency.
 * The constructor keeps the providers, create is a static shortcut to it, and each injectMembers
 * call takes one value from each provider, so whether instances are shared depends on the
 * providers' own scoping. AccountManagerProvider hands each new manager to a MembersInjector of
 * this type.
 */
package com.gt.android.app.cart;

import com.gt.android.app.api.AuthApi;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.i.cart.MatchRuleConverter;
import com.gt.android.app.service.OrderingApi;

public final class AccountManagerMembersInjector implements dagger.MembersInjector<AccountManager> {
    private final javax.inject.Provider<OrderingApi> serviceStore;
    private final javax.inject.Provider<AuthApi> userStore;
    private final javax.inject.Provider<MenuRepository> sessionStore;
    private final javax.inject.Provider<ItemRepository> groupStore;
    private final javax.inject.Provider<MatchRuleConverter> accountConverter;

    public AccountManagerMembersInjector(javax.inject.Provider<OrderingApi> serviceProvider,
            javax.inject.Provider<AuthApi> userProvider, javax.inject.Provider<MenuRepository> sessionProvider,
            javax.inject.Provider<ItemRepository> groupProvider,
            javax.inject.Provider<MatchRuleConverter> converterProvider) {
        // These asserts only run when Java assertions are enabled; otherwise a null provider is
        // stored and fails later, at get() in injectMembers.
        assert serviceProvider != null;
        serviceStore = serviceProvider;
        assert userProvider != null;
        userStore = userProvider;
        assert sessionProvider != null;
        sessionStore = sessionProvider;
        assert groupProvider != null;
        groupStore = groupProvider;
        assert converterProvider != null;
        accountConverter = converterProvider;
    }

    public static dagger.MembersInjector<AccountManager> create(javax.inject.Provider<OrderingApi> serviceProvider,
            javax.inject.Provider<AuthApi> userProvider,
            javax.inject.Provider<MenuRepository> sessionProvider,
            javax.inject.Provider<ItemRepository> groupProvider,
            javax.inject.Provider<MatchRuleConverter> converterProvider) {
        return new AccountManagerMembersInjector(serviceProvider, userProvider, sessionProvider, groupProvider, converterProvider);
    }

    @Override
    public void injectMembers(AccountManager instance) {
        // A null target fails fast with a clear message before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each get() is called once per injection, in field order; a provider that throws leaves
        // the earlier fields set and the later ones unset.
        instance.service = serviceStore.get();
        instance.userStore = userStore.get();
        instance.sessionStore = sessionStore.get();
        instance.groupStore = groupStore.get();
        instance.accountConverter = accountConverter.get();
    }
}

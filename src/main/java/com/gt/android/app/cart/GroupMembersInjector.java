/*
 * Injects the four dependencies of LoginManager from providers, in the same pattern as the other
 * members injectors in this package: providers are stored at construction and each injectMembers
 * call takes one value from each. The provider field names differ from the LoginManager fields
 * they feed, so the assignments in injectMembers are the mapping to follow.
 */
package com.gt.android.app.cart;

import com.gt.android.app.api.AuthApi;
import com.gt.android.app.data.store.AccountRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.service.OrderingApi;

public final class GroupMembersInjector implements dagger.MembersInjector<LoginManager> {
    private final javax.inject.Provider<AuthApi> userStore;
    private final javax.inject.Provider<OrderingApi> serviceStore;
    private final javax.inject.Provider<MenuRepository> sessionStore;
    private final javax.inject.Provider<AccountRepository> groupStore;

    public GroupMembersInjector(javax.inject.Provider<AuthApi> userProvider, javax.inject.Provider<OrderingApi> serviceProvider,
            javax.inject.Provider<MenuRepository> sessionProvider,
            javax.inject.Provider<AccountRepository> groupProvider) {
        // Asserts only take effect with Java assertions enabled; otherwise a null provider is kept
        // and fails on get().
        assert userProvider != null;
        userStore = userProvider;
        assert serviceProvider != null;
        serviceStore = serviceProvider;
        assert sessionProvider != null;
        sessionStore = sessionProvider;
        assert groupProvider != null;
        groupStore = groupProvider;
    }

    public static dagger.MembersInjector<LoginManager> create(javax.inject.Provider<AuthApi> userProvider, javax.inject.Provider<OrderingApi> serviceProvider, javax.inject.Provider<MenuRepository> sessionProvider, javax.inject.Provider<AccountRepository> groupProvider) {
        return new GroupMembersInjector(userProvider, serviceProvider, sessionProvider, groupProvider);
    }

    @Override
    public void injectMembers(LoginManager instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // AuthApi goes to preferences, OrderingApi to service, MenuRepository to accountStore and
        // AccountRepository to sessionStore.
        instance.preferences = userStore.get();
        instance.service = serviceStore.get();
        instance.accountStore = sessionStore.get();
        instance.sessionStore = groupStore.get();
    }
}

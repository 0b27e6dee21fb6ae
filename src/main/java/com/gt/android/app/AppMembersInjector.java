/*
 * Dagger members injector that sets App.dataManager from a provider when the component injects an
 * App.
 */
package com.gt.android.app;

import com.gt.android.app.location.CartSessionListener;

public final class AppMembersInjector implements dagger.MembersInjector<App> {
    private final javax.inject.Provider<CartSessionListener> dataManagerProvider;

    public AppMembersInjector(javax.inject.Provider<CartSessionListener> dataManagerProvider) {
        // assert is only checked when assertions are enabled. Otherwise a null provider is
        // accepted here and fails later in injectMembers.
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static dagger.MembersInjector<App> create(javax.inject.Provider<CartSessionListener> dataManagerProvider) {
        return new AppMembersInjector(dataManagerProvider);
    }

    @Override
    public void injectMembers(App instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Calls the provider on each injection, so whether App gets a shared or new instance
            // depends on the provider's scope.
            instance.dataManager = this.dataManagerProvider.get();
        }
    }
}

/*
 * Dagger factory for LoginManager. get delegates to createCoordinator, which constructs one from
 * the Context that contextProvider supplies and then runs member injection on it, so nothing is
 * cached between lookups.
 */
package com.gt.android.app.cart;

import android.content.Context;

public final class MenuProvider implements dagger.internal.Factory {
    private final dagger.MembersInjector<LoginManager> coordinatorProvider;
    private final javax.inject.Provider<Context> contextProvider;

    public MenuProvider(dagger.MembersInjector<LoginManager> coordinatorProvider, javax.inject.Provider<Context> contextProvider) {
        // These null checks run only when the JVM has assertions enabled; otherwise a null
        // contextProvider fails only once get is first called.
        assert coordinatorProvider != null;
        this.coordinatorProvider = coordinatorProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static dagger.internal.Factory<LoginManager> create(dagger.MembersInjector<LoginManager> coordinatorProvider, javax.inject.Provider<Context> contextProvider) {
        return new MenuProvider(coordinatorProvider, contextProvider);
    }

    @Override
    public Object get() {
        return createCoordinator();
    }

    public LoginManager createCoordinator() {
        // A new LoginManager is built on every call. It is then passed, with coordinatorProvider,
        // to MembersInjectors.injectMembers.
        return dagger.internal.MembersInjectors.injectMembers(coordinatorProvider, new LoginManager(contextProvider.get()));
    }
}

package com.gt.android.app.cart;

import android.content.Context;

/**
 * Builds a LoginManager from the Context that contextProvider supplies. b() and
 * createCoordinator() give the same result.
 */
public final class MenuProvider implements a.a.a_2 {
    private final a.a_2<LoginManager> coordinatorProvider;
    private final b.a.a_2<Context> contextProvider;

    public MenuProvider(a.a_2<LoginManager> coordinatorProvider, b.a.a_2<Context> contextProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null provider is stored
        // without complaint.
        assert coordinatorProvider != null;
        this.coordinatorProvider = coordinatorProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static a.a.a_2<LoginManager> create(a.a_2<LoginManager> coordinatorProvider, b.a.a_2<Context> contextProvider) {
        return new MenuProvider(coordinatorProvider, contextProvider);
    }

    @Override
    public Object b() {
        return createCoordinator();
    }

    public LoginManager createCoordinator() {
        // A new LoginManager is built on every call. It is then passed, with coordinatorProvider,
        // to a.a.c_2.a.
        return a.a.c_2.a(coordinatorProvider, new LoginManager(contextProvider.b()));
    }
}

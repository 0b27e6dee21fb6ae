package com.gt.android.app;

import com.gt.android.app.location.CartSessionListener;

/**
 * Assigns App.dataManager from the provider on every call.
 */
public final class AppMembersInjector implements a.a_2<App> {
    private final b.a.a_2<CartSessionListener> dataManagerProvider;

    public AppMembersInjector(b.a.a_2<CartSessionListener> dataManagerProvider) {
        // Checked only when assertions are enabled; otherwise a null provider fails later, at
        // injection.
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static a.a_2<App> create(b.a.a_2<CartSessionListener> dataManagerProvider) {
        return new AppMembersInjector(dataManagerProvider);
    }

    @Override
    public void a(App instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.dataManager = this.dataManagerProvider.b();
        }
    }
}

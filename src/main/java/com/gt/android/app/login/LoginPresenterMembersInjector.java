/*
 * Fills a LoginPresenter's dependencies from eight Dagger providers. injectMembers first passes
 * six providers to the shared PresenterMembersInjector helpers, then calls get on the last two and
 * stores the results in authService and sessionStore. The create factory and the constructor take
 * the same arguments in the same order.
 */
package com.gt.android.app.login;

import android.os.Handler;

import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.cart.LoginManager;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.data.ScopeState2;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.presenter.PresenterMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginPresenterMembersInjector implements MembersInjector<LoginPresenter> {
    /**
     * Providers are only stored here; nothing calls get on them until injectMembers runs.
     */
    private final Provider<Handler> handlerProvider;
    private final Provider<CartRepository> accountProvider;
    private final Provider<AddressRepository> loginStoreProvider;
    private final Provider<MenuRepository> authProvider;
    private final Provider<ScopeState> prefsProvider;
    private final Provider<ItemRepository> sessionProvider;
    private final Provider<LoginManager> usersProvider;
    private final Provider<ScopeState2> settingsProvider;

    /**
     * Every parameter has a different type, so passing two of them in swapped positions fails to
     * compile rather than wiring the wrong dependency.
     */
    public LoginPresenterMembersInjector(final Provider<Handler> handlerProvider,
            final Provider<CartRepository> accountProvider, final Provider<AddressRepository> loginStoreProvider,
            final Provider<MenuRepository> authProvider, final Provider<ScopeState> prefsProvider,
            final Provider<ItemRepository> sessionProvider, final Provider<LoginManager> usersProvider,
            final Provider<ScopeState2> settingsProvider) {
        // These null checks run only when the runtime has assertions enabled; otherwise a null
        // provider is stored without being noticed here.
        assert handlerProvider != null;
        this.handlerProvider = handlerProvider;
        assert accountProvider != null;
        this.accountProvider = accountProvider;
        assert loginStoreProvider != null;
        this.loginStoreProvider = loginStoreProvider;
        assert authProvider != null;
        this.authProvider = authProvider;
        assert prefsProvider != null;
        this.prefsProvider = prefsProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert usersProvider != null;
        this.usersProvider = usersProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    public static MembersInjector<LoginPresenter> create(final Provider<Handler> handlerProvider,
            final Provider<CartRepository> accountProvider, final Provider<AddressRepository> loginStoreProvider,
            final Provider<MenuRepository> authProvider, final Provider<ScopeState> prefsProvider,
            final Provider<ItemRepository> sessionProvider, final Provider<LoginManager> usersProvider,
            final Provider<ScopeState2> settingsProvider) {
        return new LoginPresenterMembersInjector(handlerProvider, accountProvider, loginStoreProvider,
                authProvider, prefsProvider, sessionProvider, usersProvider, settingsProvider);
    }

    @Override
    public void injectMembers(final LoginPresenter instance) {
        // The null check comes before any field write, so a null target fails at once with a
        // message instead of partway through injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        PresenterMembersInjector.injectHandler(instance, this.handlerProvider);
        PresenterMembersInjector.injectSettings(instance, this.accountProvider);
        PresenterMembersInjector.injectNavigator(instance, this.loginStoreProvider);
        PresenterMembersInjector.injectRouter(instance, this.authProvider);
        PresenterMembersInjector.injectTracker(instance, this.prefsProvider);
        PresenterMembersInjector.injectFactory(instance, this.sessionProvider);
        // get is called on every injection, so each call of injectMembers pulls a value from the
        // provider again; whether that is a new object depends on the provider.
        instance.authService = this.usersProvider.get();
        instance.sessionStore = this.settingsProvider.get();
    }
}

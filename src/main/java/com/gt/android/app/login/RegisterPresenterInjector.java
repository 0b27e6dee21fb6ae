/*
 * Dagger members injector for RegVerifySMSPresenter, built like RegisterPresenterFactory but
 * ending with an AuthApi provider and a LoginManager provider instead of LanguageStrings. On each
 * injectMembers call it passes six providers to PresenterMembersInjector helpers. It then assigns
 * state, authService and verifyService directly from get calls, so those fields must stay visible
 * to this package.
 */
package com.gt.android.app.login;

import android.os.Handler;

import com.gt.android.app.api.AuthApi;
import com.gt.android.app.data.ScopeState2;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.cart.LoginManager;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.presenter.PresenterMembersInjector;

public final class RegisterPresenterInjector implements dagger.MembersInjector<RegVerifySMSPresenter> {
    private final javax.inject.Provider<Handler> handlerProvider;
    private final javax.inject.Provider<CartRepository> cartRepositoryProvider;
    private final javax.inject.Provider<AddressRepository> addressRepositoryProvider;
    private final javax.inject.Provider<MenuRepository> menuRepositoryProvider;
    private final javax.inject.Provider<ScopeState> scopeProvider;
    private final javax.inject.Provider<ItemRepository> itemRepositoryProvider;
    /**
     * The same ScopeState2 provider type that RegisterPresenterFactory uses; here the value lands
     * in the presenter's state field.
     */
    private final javax.inject.Provider<ScopeState2> registrationStateProvider;
    private final javax.inject.Provider<AuthApi> authApiProvider;
    /**
     * Filled from the constructor parameter named verifyServiceProvider and later assigned to the
     * presenter's verifyService field.
     */
    private final javax.inject.Provider<LoginManager> loginManagerProvider;

    public RegisterPresenterInjector(
            javax.inject.Provider<Handler> handlerProvider,
            javax.inject.Provider<CartRepository> cartRepositoryProvider,
            javax.inject.Provider<AddressRepository> addressRepositoryProvider,
            javax.inject.Provider<MenuRepository> menuRepositoryProvider,
            javax.inject.Provider<ScopeState> scopeProvider,
            javax.inject.Provider<ItemRepository> itemRepositoryProvider,
            javax.inject.Provider<ScopeState2> registrationStateProvider,
            javax.inject.Provider<AuthApi> authApiProvider,
            javax.inject.Provider<LoginManager> verifyServiceProvider) {
        // These asserts run only with assertions enabled; otherwise a null provider is stored and
        // only surfaces when injectMembers uses it.
        assert handlerProvider != null;
        this.handlerProvider = handlerProvider;
        assert cartRepositoryProvider != null;
        this.cartRepositoryProvider = cartRepositoryProvider;
        assert addressRepositoryProvider != null;
        this.addressRepositoryProvider = addressRepositoryProvider;
        assert menuRepositoryProvider != null;
        this.menuRepositoryProvider = menuRepositoryProvider;
        assert scopeProvider != null;
        this.scopeProvider = scopeProvider;
        assert itemRepositoryProvider != null;
        this.itemRepositoryProvider = itemRepositoryProvider;
        assert registrationStateProvider != null;
        this.registrationStateProvider = registrationStateProvider;
        assert authApiProvider != null;
        this.authApiProvider = authApiProvider;
        assert verifyServiceProvider != null;
        this.loginManagerProvider = verifyServiceProvider;
    }

    /**
     * Static factory exposing the injector as a MembersInjector; the last two arguments are the
     * AuthApi provider and then the LoginManager provider, in constructor order.
     */
    public static dagger.MembersInjector<RegVerifySMSPresenter> create(
            javax.inject.Provider<Handler> handlerProvider,
            javax.inject.Provider<CartRepository> cartRepositoryProvider,
            javax.inject.Provider<AddressRepository> addressRepositoryProvider,
            javax.inject.Provider<MenuRepository> menuRepositoryProvider,
            javax.inject.Provider<ScopeState> scopeProvider,
            javax.inject.Provider<ItemRepository> itemRepositoryProvider,
            javax.inject.Provider<ScopeState2> registrationStateProvider,
            javax.inject.Provider<AuthApi> authApiProvider,
            javax.inject.Provider<LoginManager> verifyServiceProvider) {
        return new RegisterPresenterInjector(
                handlerProvider,
                cartRepositoryProvider,
                addressRepositoryProvider,
                menuRepositoryProvider,
                scopeProvider,
                itemRepositoryProvider,
                registrationStateProvider,
                authApiProvider,
                verifyServiceProvider);
    }

    @Override
    public void injectMembers(RegVerifySMSPresenter instance) {
        // Rejects a null target before any helper call or field assignment runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Helpers get providers rather than values, with the same pairings as
        // RegisterPresenterFactory: handlerProvider to injectHandler, cartRepositoryProvider to
        // injectSettings, addressRepositoryProvider to injectNavigator, menuRepositoryProvider to
        // injectRouter, scopeProvider to injectTracker and itemRepositoryProvider to
        // injectFactory.
        PresenterMembersInjector.injectHandler(instance, handlerProvider);
        PresenterMembersInjector.injectSettings(instance, cartRepositoryProvider);
        PresenterMembersInjector.injectNavigator(instance, addressRepositoryProvider);
        PresenterMembersInjector.injectRouter(instance, menuRepositoryProvider);
        PresenterMembersInjector.injectTracker(instance, scopeProvider);
        PresenterMembersInjector.injectFactory(instance, itemRepositoryProvider);
        // get is called on every injection, so the scoping of these providers decides whether
        // presenters share one state, AuthApi or LoginManager instance.
        instance.state = registrationStateProvider.get();
        instance.authService = authApiProvider.get();
        instance.verifyService = loginManagerProvider.get();
    }
}

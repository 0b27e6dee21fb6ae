/*
 * Fills the injectable members of a ReturnLoginPresenter for dagger. Fourteen providers are
 * captured at construction. injectMembers rejects a null target, passes the first six providers to
 * PresenterMembersInjector for base-class members, then resolves eleven providers and assigns each
 * result to a presenter field. Three providers (address repository, scope state, menu repository)
 * are used in both steps. The injector holds no per-presenter state, so one instance can serve
 * many presenters in turn.
 */
package com.gt.android.app.login;

import android.os.Handler;

import com.gt.android.app.api.AuthApi;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.cart.AccountManager;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.cart.LoginManager;
import com.gt.android.app.cart.OrderGroupManager;
import com.gt.android.app.cart.TncManager;
import com.gt.android.app.data.store.AccountRepository;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.location.MapInitializer;
import com.gt.android.app.presenter.PresenterMembersInjector;

public final class ReturnLoginInjector implements dagger.MembersInjector<ReturnLoginPresenter>
{
    /**
     * Provider fields mirror the constructor parameters one to one and are never reassigned after
     * construction.
     */
    private final javax.inject.Provider<Handler> handlerProvider;
    private final javax.inject.Provider<CartRepository> cartRepositoryProvider;
    private final javax.inject.Provider<AddressRepository> addressRepositoryProvider;
    private final javax.inject.Provider<MenuRepository> menuRepositoryProvider;
    private final javax.inject.Provider<ScopeState> scopeStateProvider;
    private final javax.inject.Provider<ItemRepository> itemRepositoryProvider;
    private final javax.inject.Provider<MapInitializer> mapInitializerProvider;
    private final javax.inject.Provider<AuthApi> authApiProvider;
    private final javax.inject.Provider<LoginManager> loginManagerProvider;
    private final javax.inject.Provider<AccountManager> accountManagerProvider;
    private final javax.inject.Provider<OrderGroupManager> orderGroupManagerProvider;
    private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;
    private final javax.inject.Provider<TncManager> tncManagerProvider;
    private final javax.inject.Provider<LanguageStrings> languageStringsProvider;

    /**
     * Parameter order is fixed and must match create. The asserts only take effect when assertions
     * are enabled; otherwise a null provider is stored and fails only when its get() or helper is
     * reached.
     */
    public ReturnLoginInjector (javax.inject.Provider<Handler> handlerProvider, javax.inject.Provider<CartRepository> cartRepositoryProvider, javax.inject.Provider<AddressRepository> addressRepositoryProvider, javax.inject.Provider<MenuRepository> menuRepositoryProvider, javax.inject.Provider<ScopeState> scopeStateProvider, javax.inject.Provider<ItemRepository> itemRepositoryProvider, javax.inject.Provider<MapInitializer> mapInitializerProvider, javax.inject.Provider<AuthApi> authApiProvider, javax.inject.Provider<LoginManager> loginManagerProvider, javax.inject.Provider<AccountManager> accountManagerProvider, javax.inject.Provider<OrderGroupManager> orderGroupManagerProvider, javax.inject.Provider<AccountRepository> accountRepositoryProvider, javax.inject.Provider<TncManager> tncManagerProvider, javax.inject.Provider<LanguageStrings> languageStringsProvider)
    {
        assert handlerProvider != null;
        this.handlerProvider = handlerProvider;
        assert cartRepositoryProvider != null;
        this.cartRepositoryProvider = cartRepositoryProvider;
        assert addressRepositoryProvider != null;
        this.addressRepositoryProvider = addressRepositoryProvider;
        assert menuRepositoryProvider != null;
        this.menuRepositoryProvider = menuRepositoryProvider;
        assert scopeStateProvider != null;
        this.scopeStateProvider = scopeStateProvider;
        assert itemRepositoryProvider != null;
        this.itemRepositoryProvider = itemRepositoryProvider;
        assert mapInitializerProvider != null;
        this.mapInitializerProvider = mapInitializerProvider;
        assert authApiProvider != null;
        this.authApiProvider = authApiProvider;
        assert loginManagerProvider != null;
        this.loginManagerProvider = loginManagerProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
        assert orderGroupManagerProvider != null;
        this.orderGroupManagerProvider = orderGroupManagerProvider;
        assert accountRepositoryProvider != null;
        this.accountRepositoryProvider = accountRepositoryProvider;
        assert tncManagerProvider != null;
        this.tncManagerProvider = tncManagerProvider;
        assert languageStringsProvider != null;
        this.languageStringsProvider = languageStringsProvider;
    }

    public static dagger.MembersInjector<ReturnLoginPresenter> create (javax.inject.Provider<Handler> handlerProvider, javax.inject.Provider<CartRepository> cartRepositoryProvider, javax.inject.Provider<AddressRepository> addressRepositoryProvider, javax.inject.Provider<MenuRepository> menuRepositoryProvider, javax.inject.Provider<ScopeState> scopeStateProvider, javax.inject.Provider<ItemRepository> itemRepositoryProvider, javax.inject.Provider<MapInitializer> mapInitializerProvider, javax.inject.Provider<AuthApi> authApiProvider, javax.inject.Provider<LoginManager> loginManagerProvider, javax.inject.Provider<AccountManager> accountManagerProvider, javax.inject.Provider<OrderGroupManager> orderGroupManagerProvider, javax.inject.Provider<AccountRepository> accountRepositoryProvider, javax.inject.Provider<TncManager> tncManagerProvider, javax.inject.Provider<LanguageStrings> languageStringsProvider)
    {
        return new ReturnLoginInjector(handlerProvider, cartRepositoryProvider, addressRepositoryProvider, menuRepositoryProvider, scopeStateProvider, itemRepositoryProvider, mapInitializerProvider, authApiProvider, loginManagerProvider, accountManagerProvider, orderGroupManagerProvider, accountRepositoryProvider, tncManagerProvider, languageStringsProvider);
    }

    @Override
    public void injectMembers (ReturnLoginPresenter instance)
    {
        // Checked before any provider is resolved, so a null target throws without calling get()
        // on any provider.
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

// These six calls hand over the provider objects, not resolved values; the helpers decide when to
// call get().
PresenterMembersInjector.injectHandler(instance, this.handlerProvider);
PresenterMembersInjector.injectSettings(instance, this.cartRepositoryProvider);
PresenterMembersInjector.injectNavigator(instance, this.addressRepositoryProvider);
PresenterMembersInjector.injectRouter(instance, this.menuRepositoryProvider);
PresenterMembersInjector.injectTracker(instance, this.scopeStateProvider);
PresenterMembersInjector.injectFactory(instance, this.itemRepositoryProvider);
// From here on, the field receiving each value is set by the assignment, not by matching names:
// accountService gets the MapInitializer, gmapInitializer the AuthApi, sessionRepository the
// LoginManager and accountRepository the AccountManager. Field types must stay compatible with
// these providers, or the line stops compiling.
instance.accountService = mapInitializerProvider.get();
instance.gmapInitializer = authApiProvider.get();
instance.sessionRepository = loginManagerProvider.get();
instance.accountRepository = accountManagerProvider.get();
// Second use of addressRepositoryProvider: besides the base helper above, get() is called again
// here, so profileRepository holds whatever instance the provider returns on this call.
instance.profileRepository = addressRepositoryProvider.get();
// localSessionStore receives the OrderGroupManager resolved at injection time.
instance.localSessionStore = orderGroupManagerProvider.get();
// scopeStateProvider and, next, menuRepositoryProvider are likewise used a second time, filling
// appState with the ScopeState and accountStore with the MenuRepository.
instance.appState = scopeStateProvider.get();
instance.accountStore = menuRepositoryProvider.get();
// sessionStateStore takes the AccountRepository, configRepository the TncManager and
// stringResolver the LanguageStrings; every get() here runs during injection, so a provider that
// throws leaves the earlier fields already set.
instance.sessionStateStore = accountRepositoryProvider.get();
instance.configRepository = tncManagerProvider.get();
instance.stringResolver = languageStringsProvider.get();
    }
}

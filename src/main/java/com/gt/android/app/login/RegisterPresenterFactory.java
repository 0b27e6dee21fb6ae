/*
 * Dagger members injector for RegisterPresenter: it holds nine providers and fills the presenter's
 * fields on each injectMembers call. The first six providers go to PresenterMembersInjector
 * helpers. The last three have get called and their values assigned directly, which works because
 * RegisterPresenter keeps profileState, strings and registrationApi package-private in this same
 * package. Whether two presenters share those instances depends on how the providers are scoped.
 */
package com.gt.android.app.login;

import android.os.Handler;

import com.gt.android.app.api.AuthApi;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState2;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.presenter.PresenterMembersInjector;

public final class RegisterPresenterFactory implements dagger.MembersInjector<RegisterPresenter> {
    /**
     * Providers are kept rather than values, so objects are obtained only when injectMembers runs.
     */
    private final javax.inject.Provider<Handler> handlerProvider;
    private final javax.inject.Provider<CartRepository> cartRepositoryProvider;
    private final javax.inject.Provider<AddressRepository> addressRepositoryProvider;
    private final javax.inject.Provider<MenuRepository> menuRepositoryProvider;
    private final javax.inject.Provider<ScopeState> scopeProvider;
    private final javax.inject.Provider<ItemRepository> itemRepositoryProvider;
    private final javax.inject.Provider<ScopeState2> registrationStateProvider;
    private final javax.inject.Provider<LanguageStrings> stringsProvider;
    private final javax.inject.Provider<AuthApi> authApiProvider;

    public RegisterPresenterFactory(
            javax.inject.Provider<Handler> handlerProvider,
            javax.inject.Provider<CartRepository> cartRepositoryProvider,
            javax.inject.Provider<AddressRepository> addressRepositoryProvider,
            javax.inject.Provider<MenuRepository> menuRepositoryProvider,
            javax.inject.Provider<ScopeState> scopeProvider,
            javax.inject.Provider<ItemRepository> itemRepositoryProvider,
            javax.inject.Provider<ScopeState2> registrationStateProvider,
            javax.inject.Provider<LanguageStrings> stringsProvider,
            javax.inject.Provider<AuthApi> authApiProvider) {
        // These null checks run only with assertions enabled; without them a null provider is
        // stored and only surfaces when injectMembers uses it.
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
        assert stringsProvider != null;
        this.stringsProvider = stringsProvider;
        assert authApiProvider != null;
        this.authApiProvider = authApiProvider;
    }

    /**
     * Static factory that returns the injector through the MembersInjector interface; the
     * arguments pass through in constructor order.
     */
    public static dagger.MembersInjector<RegisterPresenter> create(
            javax.inject.Provider<Handler> handlerProvider,
            javax.inject.Provider<CartRepository> cartRepositoryProvider,
            javax.inject.Provider<AddressRepository> addressRepositoryProvider,
            javax.inject.Provider<MenuRepository> menuRepositoryProvider,
            javax.inject.Provider<ScopeState> scopeProvider,
            javax.inject.Provider<ItemRepository> itemRepositoryProvider,
            javax.inject.Provider<ScopeState2> registrationStateProvider,
            javax.inject.Provider<LanguageStrings> stringsProvider,
            javax.inject.Provider<AuthApi> authApiProvider) {
        return new RegisterPresenterFactory(
                handlerProvider,
                cartRepositoryProvider,
                addressRepositoryProvider,
                menuRepositoryProvider,
                scopeProvider,
                itemRepositoryProvider,
                registrationStateProvider,
                stringsProvider,
                authApiProvider);
    }

    @Override
    public void injectMembers(RegisterPresenter instance) {
        // Fails fast with a NullPointerException, so no helper is handed a null presenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Helpers receive providers rather than values, and each pairing is as written:
        // cartRepositoryProvider to injectSettings, addressRepositoryProvider to injectNavigator,
        // menuRepositoryProvider to injectRouter, scopeProvider to injectTracker and
        // itemRepositoryProvider to injectFactory. Swapping a line sends a value to a different
        // helper.
        PresenterMembersInjector.injectHandler(instance, handlerProvider);
        PresenterMembersInjector.injectSettings(instance, cartRepositoryProvider);
        PresenterMembersInjector.injectNavigator(instance, addressRepositoryProvider);
        PresenterMembersInjector.injectRouter(instance, menuRepositoryProvider);
        PresenterMembersInjector.injectTracker(instance, scopeProvider);
        PresenterMembersInjector.injectFactory(instance, itemRepositoryProvider);
        // onFirstAttach reads profileState, so injection must finish before the presenter is first
        // attached.
        instance.profileState = registrationStateProvider.get();
        instance.strings = stringsProvider.get();
        instance.registrationApi = authApiProvider.get();
    }
}

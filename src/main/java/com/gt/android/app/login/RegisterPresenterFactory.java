package com.gt.android.app.login;

import android.os.Handler;

import com.gt.android.app.api.AuthApi;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.RegistrationState;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.presenter.PresenterMembersInjector;

/**
 * Fills a RegisterPresenter's injected fields from nine providers.
 */
public final class RegisterPresenterFactory implements a.a_2<RegisterPresenter> {
    private final b.a.a_2<Handler> handlerProvider;
    private final b.a.a_2<CartRepository> cartRepositoryProvider;
    private final b.a.a_2<AddressRepository> addressRepositoryProvider;
    private final b.a.a_2<MenuRepository> menuRepositoryProvider;
    private final b.a.a_2<ScopeState> scopeProvider;
    private final b.a.a_2<ItemRepository> itemRepositoryProvider;
    private final b.a.a_2<RegistrationState> registrationStateProvider;
    private final b.a.a_2<LanguageStrings> stringsProvider;
    private final b.a.a_2<AuthApi> authApiProvider;

    public RegisterPresenterFactory(
            b.a.a_2<Handler> handlerProvider,
            b.a.a_2<CartRepository> cartRepositoryProvider,
            b.a.a_2<AddressRepository> addressRepositoryProvider,
            b.a.a_2<MenuRepository> menuRepositoryProvider,
            b.a.a_2<ScopeState> scopeProvider,
            b.a.a_2<ItemRepository> itemRepositoryProvider,
            b.a.a_2<RegistrationState> registrationStateProvider,
            b.a.a_2<LanguageStrings> stringsProvider,
            b.a.a_2<AuthApi> authApiProvider) {
        // Assert checks run only when assertions are enabled; otherwise a null provider is stored
        // as is.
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
     * Static form of the constructor, taking its arguments in the same order.
     */
    public static a.a_2<RegisterPresenter> create(
            b.a.a_2<Handler> handlerProvider,
            b.a.a_2<CartRepository> cartRepositoryProvider,
            b.a.a_2<AddressRepository> addressRepositoryProvider,
            b.a.a_2<MenuRepository> menuRepositoryProvider,
            b.a.a_2<ScopeState> scopeProvider,
            b.a.a_2<ItemRepository> itemRepositoryProvider,
            b.a.a_2<RegistrationState> registrationStateProvider,
            b.a.a_2<LanguageStrings> stringsProvider,
            b.a.a_2<AuthApi> authApiProvider) {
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
    public void a(RegisterPresenter instance) {
        // Rejects a null target before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The six shared members go in through PresenterMembersInjector first, then the three
        // fields of RegisterPresenter.
        PresenterMembersInjector.injectHandler(instance, handlerProvider);
        PresenterMembersInjector.injectSettings(instance, cartRepositoryProvider);
        PresenterMembersInjector.injectNavigator(instance, addressRepositoryProvider);
        PresenterMembersInjector.injectRouter(instance, menuRepositoryProvider);
        PresenterMembersInjector.injectTracker(instance, scopeProvider);
        PresenterMembersInjector.injectFactory(instance, itemRepositoryProvider);
        // These fields are package-private in RegisterPresenter, so this class must stay in the
        // same package.
        instance.profileState = registrationStateProvider.b();
        instance.strings = stringsProvider.b();
        instance.registrationApi = authApiProvider.b();
    }
}

/*
 * Dagger members injector for PaymentFailPresenter that stores six providers. When injectMembers
 * runs, it passes each provider to a matching static helper on PresenterMembersInjector. The
 * helpers receive the Provider objects, not resolved values, so resolving each dependency is left
 * to PresenterMembersInjector. The static create factory and the public constructor build the same
 * injector.
 */
package com.gt.android.app.cart2;

import android.os.Handler;

import com.gt.android.app.data.ScopeState;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.presenter.PresenterMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CartMembersInjector implements MembersInjector<PaymentFailPresenter> {
    private final Provider<Handler> handler;
    private final Provider<CartRepository> cartRepository;
    private final Provider<AddressRepository> productRepository;
    private final Provider<MenuRepository> sessionStore;
    private final Provider<ScopeState> userSession;
    private final Provider<ItemRepository> settings;

    public CartMembersInjector(Provider<Handler> handler_2,
                               Provider<CartRepository> cartRepository_2,
                               Provider<AddressRepository> productRepository_2,
                               Provider<MenuRepository> sessionStore_2,
                               Provider<ScopeState> userSession_2,
                               Provider<ItemRepository> settings_2) {
        // These asserts reject null providers only when the JVM runs with assertions enabled.
        // Otherwise a null provider is stored without complaint.
        assert handler_2 != null;
        handler = handler_2;
        assert cartRepository_2 != null;
        cartRepository = cartRepository_2;
        assert productRepository_2 != null;
        productRepository = productRepository_2;
        assert sessionStore_2 != null;
        sessionStore = sessionStore_2;
        assert userSession_2 != null;
        userSession = userSession_2;
        assert settings_2 != null;
        settings = settings_2;
    }

    public static MembersInjector<PaymentFailPresenter> create(
            Provider<Handler> handler,
            Provider<CartRepository> cartRepository,
            Provider<AddressRepository> productRepository,
            Provider<MenuRepository> sessionStore,
            Provider<ScopeState> userSession,
            Provider<ItemRepository> settings) {
        // Each call returns a fresh injector; no instance is cached.
        return new CartMembersInjector(handler, cartRepository, productRepository, sessionStore, userSession, settings);
    }

    @Override
    public void injectMembers(PaymentFailPresenter instance) {
        // A null target is rejected before any helper runs, so no presenter is left partly
        // injected.
        if (instance == null) {
            throw new NullPointerException(
                    "Cannot inject members into a null reference");
        }
        // Each helper call pairs one stored provider with one presenter member. Swapping arguments
        // between these calls changes which dependency lands where.
        PresenterMembersInjector.injectHandler(instance, handler);
        PresenterMembersInjector.injectSettings(instance, cartRepository);
        PresenterMembersInjector.injectNavigator(instance, productRepository);
        PresenterMembersInjector.injectRouter(instance, sessionStore);
        PresenterMembersInjector.injectTracker(instance, userSession);
        PresenterMembersInjector.injectFactory(instance, settings);
    }
}

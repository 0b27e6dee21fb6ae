/*
 * Fills the fields of an existing ShoppingCartLandingPresenter from eight providers given once at
 * construction. The constructor or create stores the providers; injectMembers then hands six of
 * them, as providers, to the base-presenter injection helpers and calls get on four to set the
 * presenter's own fields. Because providers are kept rather than resolved, each get runs every
 * time injectMembers runs, not when the injector is built.
 */
package com.gt.android.app.cart2;

import android.os.Handler;

import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.data.StateHolder;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.presenter.PresenterMembersInjector;

public final class ShoppingCartLandingPresenterMembersInjector implements dagger.MembersInjector<ShoppingCartLandingPresenter> {
    private final javax.inject.Provider<Handler> handler;
    private final javax.inject.Provider<CartRepository> cartRepository;
    /**
     * Supplies AddressRepository; it reaches the presenter only through injectNavigator.
     */
    private final javax.inject.Provider<AddressRepository> cartService;
    private final javax.inject.Provider<MenuRepository> priceCalculator;
    private final javax.inject.Provider<ScopeState> analyticsTracker;
    private final javax.inject.Provider<ItemRepository> navigator;
    private final javax.inject.Provider<StateHolder> resources;
    private final javax.inject.Provider<LanguageStrings> settings;

    /**
     * The assert checks run only when assertions are enabled; otherwise a null provider is stored
     * and fails later at use.
     */
    public ShoppingCartLandingPresenterMembersInjector(javax.inject.Provider<Handler> handler, javax.inject.Provider<CartRepository> cartRepository, javax.inject.Provider<AddressRepository> cartService, javax.inject.Provider<MenuRepository> priceCalculator, javax.inject.Provider<ScopeState> analyticsTracker, javax.inject.Provider<ItemRepository> navigator, javax.inject.Provider<StateHolder> resources, javax.inject.Provider<LanguageStrings> settings) {
        assert handler != null;
        this.handler = handler;
        assert cartRepository != null;
        this.cartRepository = cartRepository;
        assert cartService != null;
        this.cartService = cartService;
        assert priceCalculator != null;
        this.priceCalculator = priceCalculator;
        assert analyticsTracker != null;
        this.analyticsTracker = analyticsTracker;
        assert navigator != null;
        this.navigator = navigator;
        assert resources != null;
        this.resources = resources;
        assert settings != null;
        this.settings = settings;
    }

    public static dagger.MembersInjector<ShoppingCartLandingPresenter> create(javax.inject.Provider<Handler> handler, javax.inject.Provider<CartRepository> cartRepository, javax.inject.Provider<AddressRepository> cartService, javax.inject.Provider<MenuRepository> priceCalculator, javax.inject.Provider<ScopeState> analyticsTracker, javax.inject.Provider<ItemRepository> navigator, javax.inject.Provider<StateHolder> resources, javax.inject.Provider<LanguageStrings> settings) {
        return new ShoppingCartLandingPresenterMembersInjector(handler, cartRepository, cartService, priceCalculator, analyticsTracker, navigator, resources, settings);
    }

    @Override
    public void injectMembers(ShoppingCartLandingPresenter instance) {
        // Checked first so no helper call or field write happens on a null target.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base presenter members receive the providers themselves.
        PresenterMembersInjector.injectHandler(instance, handler);
        // cartRepository is passed here as a provider and read again below for
        // instance.cartService, so one provider feeds two members.
        PresenterMembersInjector.injectSettings(instance, cartRepository);
        PresenterMembersInjector.injectNavigator(instance, cartService);
        PresenterMembersInjector.injectRouter(instance, priceCalculator);
        // analyticsTracker likewise serves twice: as a provider for injectTracker and through get
        // for instance.session.
        PresenterMembersInjector.injectTracker(instance, analyticsTracker);
        PresenterMembersInjector.injectFactory(instance, navigator);
        // From here each get is called once per injection, so whether a value is fresh or shared
        // depends on the provider's scope.
        instance.cartService = cartRepository.get();
        instance.cartState = resources.get();
        instance.session = analyticsTracker.get();
        instance.resources = settings.get();
    }
}

/*
 * Fills the fields of an existing ShoppingCartSummaryPresenter from seven providers through
 * Dagger's MembersInjector contract. create only forwards to the constructor, which stores each
 * provider. injectMembers rejects null, routes six providers through PresenterMembersInjector into
 * inherited members, then sets orderRepository and cartState directly.
 */
package com.gt.android.app.cart2;

import android.os.Handler;

import com.gt.android.app.data.ScopeState;
import com.gt.android.app.data.StateHolder;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.presenter.PresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each instance keeps its providers for its whole life, and each injectMembers call asks them
 * again.
 */
public final class ShoppingCartSummaryPresenter_MembersInjector implements MembersInjector<ShoppingCartSummaryPresenter> {
    private final Provider<Handler> handlerProvider;
    private final Provider<CartRepository> cartRepositoryProvider;
    private final Provider<AddressRepository> addressRepositoryProvider;
    private final Provider<MenuRepository> menuRepositoryProvider;
    private final Provider<ScopeState> scopeStateProvider;
    private final Provider<ItemRepository> itemRepositoryProvider;
    private final Provider<StateHolder> stateHolderProvider;

    /**
     * Parameter order matters: create passes its arguments positionally, so swapping two providers
     * of the same generic type would not be caught.
     */
    public ShoppingCartSummaryPresenter_MembersInjector(Provider<Handler> handlerProvider,
            Provider<CartRepository> cartRepositoryProvider,
            Provider<AddressRepository> addressRepositoryProvider,
            Provider<MenuRepository> menuRepositoryProvider,
            Provider<ScopeState> scopeStateProvider,
            Provider<ItemRepository> itemRepositoryProvider,
            Provider<StateHolder> stateHolderProvider) {
        // These assert checks run only when Java assertions are enabled; otherwise a null provider
        // is stored and only fails when injectMembers calls it.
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
        assert stateHolderProvider != null;
        this.stateHolderProvider = stateHolderProvider;
    }

    /**
     * Static factory that takes the same seven providers in the same order and returns a new
     * injector.
     */
    public static MembersInjector<ShoppingCartSummaryPresenter> create(
            Provider<Handler> handlerProvider,
            Provider<CartRepository> cartRepositoryProvider,
            Provider<AddressRepository> addressRepositoryProvider,
            Provider<MenuRepository> menuRepositoryProvider,
            Provider<ScopeState> scopeStateProvider,
            Provider<ItemRepository> itemRepositoryProvider,
            Provider<StateHolder> stateHolderProvider) {
        return new ShoppingCartSummaryPresenter_MembersInjector(handlerProvider, cartRepositoryProvider, addressRepositoryProvider, menuRepositoryProvider, scopeStateProvider, itemRepositoryProvider, stateHolderProvider);
    }

    @Override
    public void injectMembers(ShoppingCartSummaryPresenter instance) {
        // Checks explicitly rather than with assert, so a null presenter always fails with this
        // message before any member is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each inherited member gets its provider rather than a resolved value, so resolution
        // happens inside PresenterMembersInjector.
        PresenterMembersInjector.injectHandler(instance, handlerProvider);
        // cartRepositoryProvider is used twice, here and for orderRepository below; whether both
        // get the same object depends on the provider's scope.
        PresenterMembersInjector.injectSettings(instance, cartRepositoryProvider);
        PresenterMembersInjector.injectNavigator(instance, addressRepositoryProvider);
        PresenterMembersInjector.injectRouter(instance, menuRepositoryProvider);
        PresenterMembersInjector.injectTracker(instance, scopeStateProvider);
        PresenterMembersInjector.injectFactory(instance, itemRepositoryProvider);
        // The presenter's own fields are set after all six inherited ones, each from a single get
        // call.
        instance.orderRepository = cartRepositoryProvider.get();
        // cartState is resolved once per injection, so a presenter keeps the StateHolder it
        // received here until it is injected again.
        instance.cartState = stateHolderProvider.get();
    }
}

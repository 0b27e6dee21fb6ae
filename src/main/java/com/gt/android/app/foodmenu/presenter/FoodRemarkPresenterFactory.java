/*
 * Dagger members injector that fills the fields of a FoodRemarkPresenter constructed elsewhere. It
 * keeps one Provider per dependency, passes six of them to the shared PresenterMembersInjector
 * helpers for the base presenter fields, and assigns the rest straight to fields the presenter
 * declares or inherits. Each injectMembers call draws values from the providers again, so whether
 * two presenters share an instance depends on each provider's scope.
 */
package com.gt.android.app.foodmenu.presenter;

import android.os.Handler;

import com.gt.android.app.data.CurrencyFormatter;
import com.gt.android.app.data.FlagSet;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.cart.OrderGroupManager;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.presenter.PresenterMembersInjector;
import com.gt.android.app.service.OrderingApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoodRemarkPresenterFactory implements MembersInjector<FoodRemarkPresenter> {
    private final Provider<Handler> handlerProvider;

    private final Provider<CartRepository> cartRepositoryProvider;

    private final Provider<AddressRepository> addressRepositoryProvider;

    private final Provider<MenuRepository> menuRepositoryProvider;

    /**
     * Read twice in injectMembers, once through injectTracker and once for orderState, with a
     * separate get() call each time.
     */
    private final Provider<ScopeState> scopeStateProvider;

    private final Provider<ItemRepository> itemRepositoryProvider;

    private final Provider<OrderGroupManager> orderGroupManagerProvider;

    private final Provider<FlagSet> flagSetProvider;

    private final Provider<OrderingApi> orderingApiProvider;

    /**
     * Read twice in injectMembers, once for itemFormatter and once for menuManager, with a
     * separate get() call each time.
     */
    private final Provider<CurrencyFormatter> currencyFormatterProvider;

    public FoodRemarkPresenterFactory(Provider<Handler> handlerProvider, Provider<CartRepository> cartRepositoryProvider, Provider<AddressRepository> addressRepositoryProvider, Provider<MenuRepository> menuRepositoryProvider, Provider<ScopeState> scopeStateProvider, Provider<ItemRepository> itemRepositoryProvider, Provider<OrderGroupManager> orderGroupManagerProvider, Provider<FlagSet> flagSetProvider, Provider<OrderingApi> orderingApiProvider, Provider<CurrencyFormatter> currencyFormatterProvider) {
        // These asserts run only with assertions enabled; otherwise a null provider is stored and
        // a NullPointerException follows when injectMembers calls get() on it.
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
        assert orderGroupManagerProvider != null;
        this.orderGroupManagerProvider = orderGroupManagerProvider;
        assert flagSetProvider != null;
        this.flagSetProvider = flagSetProvider;
        assert orderingApiProvider != null;
        this.orderingApiProvider = orderingApiProvider;
        assert currencyFormatterProvider != null;
        this.currencyFormatterProvider = currencyFormatterProvider;
    }

    /**
     * Static entry point that forwards to the constructor and returns the result typed as
     * MembersInjector.
     */
    public static MembersInjector<FoodRemarkPresenter> create(Provider<Handler> handlerProvider, Provider<CartRepository> cartRepositoryProvider, Provider<AddressRepository> addressRepositoryProvider, Provider<MenuRepository> menuRepositoryProvider, Provider<ScopeState> scopeStateProvider, Provider<ItemRepository> itemRepositoryProvider, Provider<OrderGroupManager> orderGroupManagerProvider, Provider<FlagSet> flagSetProvider, Provider<OrderingApi> orderingApiProvider, Provider<CurrencyFormatter> currencyFormatterProvider) {
        return new FoodRemarkPresenterFactory(handlerProvider, cartRepositoryProvider, addressRepositoryProvider, menuRepositoryProvider, scopeStateProvider, itemRepositoryProvider, orderGroupManagerProvider, flagSetProvider, orderingApiProvider, currencyFormatterProvider);
    }

    @Override
    public void injectMembers(FoodRemarkPresenter instance) {
        // A null target fails at once with a NullPointerException, before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The base presenter fields are set first through the shared helper, then the
            // remaining fields are assigned directly from fresh get() calls.
            PresenterMembersInjector.injectHandler(instance, handlerProvider);
            PresenterMembersInjector.injectSettings(instance, cartRepositoryProvider);
            PresenterMembersInjector.injectNavigator(instance, addressRepositoryProvider);
            PresenterMembersInjector.injectRouter(instance, menuRepositoryProvider);
            PresenterMembersInjector.injectTracker(instance, scopeStateProvider);
            PresenterMembersInjector.injectFactory(instance, itemRepositoryProvider);
            instance.searchService = orderGroupManagerProvider.get();
            instance.cartStore = flagSetProvider.get();
            instance.menuService = orderingApiProvider.get();
            instance.itemFormatter = currencyFormatterProvider.get();
            instance.orderState = scopeStateProvider.get();
            // menuManager is the CurrencyFormatter that bindFragment passes to the fragment's
            // fillSelection.
            instance.menuManager = currencyFormatterProvider.get();
        }
    }
}

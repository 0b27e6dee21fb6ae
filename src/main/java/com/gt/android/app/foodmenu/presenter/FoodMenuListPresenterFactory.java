/*
 * Dagger members injector for FoodMenuListPresenter2: it keeps one Provider per dependency, and
 * injectMembers fills the base presenter through PresenterMembersInjector helpers before setting
 * the presenter's own fields from provider get() calls. Some providers feed more than one target:
 * preferences fills both orderState and preferences, orderGroupManager fills searchService and
 * foodRepository, and cartRepository goes to injectSettings and menuRepository. Whether such pairs
 * share one object depends on how each provider is bound.
 */
package com.gt.android.app.foodmenu.presenter;

import android.os.Handler;

import com.gt.android.app.data.CurrencyFormatter;
import com.gt.android.app.data.FlagSet;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.cart.OrderGroupManager;
import com.gt.android.app.cart.WeatherLoader;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.presenter.PresenterMembersInjector;
import com.gt.android.app.service.OrderingApi;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FoodMenuListPresenterFactory implements MembersInjector<FoodMenuListPresenter2> {
    private final Provider<Handler> handler;
    private final Provider<CartRepository> cartRepository;
    private final Provider<AddressRepository> addressRepository;
    private final Provider<MenuRepository> menuRepository;
    private final Provider<ScopeState> preferences;
    private final Provider<ItemRepository> itemRepository;
    private final Provider<OrderGroupManager> orderGroupManager;
    private final Provider<FlagSet> flagSet;
    private final Provider<OrderingApi> orderingApi;
    private final Provider<CurrencyFormatter> currencyFormatter;
    private final Provider<WeatherLoader> weatherLoader;

    public FoodMenuListPresenterFactory(
            Provider<Handler> handlerProvider,
            Provider<CartRepository> cartRepositoryProvider,
            Provider<AddressRepository> addressRepositoryProvider,
            Provider<MenuRepository> menuRepositoryProvider,
            Provider<ScopeState> preferencesProvider,
            Provider<ItemRepository> itemRepositoryProvider,
            Provider<OrderGroupManager> orderGroupManager,
            Provider<FlagSet> flagSet,
            Provider<OrderingApi> orderingApi,
            Provider<CurrencyFormatter> currencyFormatter,
            Provider<WeatherLoader> weatherLoader
    ) {
        // These assert checks only run when assertions are enabled in the runtime; otherwise a
        // null provider is stored as is and fails later at its first use.
        assert handlerProvider != null;
        this.handler = handlerProvider;
        assert cartRepositoryProvider != null;
        this.cartRepository = cartRepositoryProvider;
        assert addressRepositoryProvider != null;
        this.addressRepository = addressRepositoryProvider;
        assert menuRepositoryProvider != null;
        this.menuRepository = menuRepositoryProvider;
        assert preferencesProvider != null;
        this.preferences = preferencesProvider;
        assert itemRepositoryProvider != null;
        this.itemRepository = itemRepositoryProvider;
        assert orderGroupManager != null;
        this.orderGroupManager = orderGroupManager;
        assert flagSet != null;
        this.flagSet = flagSet;
        assert orderingApi != null;
        this.orderingApi = orderingApi;
        assert currencyFormatter != null;
        this.currencyFormatter = currencyFormatter;
        assert weatherLoader != null;
        this.weatherLoader = weatherLoader;
    }

    /**
     * Static entry point that hides the concrete class behind the MembersInjector type.
     */
    public static MembersInjector<FoodMenuListPresenter2> create(
            Provider<Handler> handlerProvider,
            Provider<CartRepository> cartRepositoryProvider,
            Provider<AddressRepository> addressRepositoryProvider,
            Provider<MenuRepository> menuRepositoryProvider,
            Provider<ScopeState> preferencesProvider,
            Provider<ItemRepository> itemRepositoryProvider,
            Provider<OrderGroupManager> orderGroupManager,
            Provider<FlagSet> flagSet,
            Provider<OrderingApi> orderingApi,
            Provider<CurrencyFormatter> currencyFormatter,
            Provider<WeatherLoader> weatherLoader
    ) {
        return new FoodMenuListPresenterFactory(handlerProvider, cartRepositoryProvider, addressRepositoryProvider, menuRepositoryProvider, preferencesProvider, itemRepositoryProvider, orderGroupManager, flagSet, orderingApi, currencyFormatter, weatherLoader);
    }

    @Override
    public void injectMembers(FoodMenuListPresenter2 instance) {
        // A null presenter is rejected before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Base presenter fields receive the providers themselves, while the subclass fields
            // below receive objects taken from get() at injection time.
            PresenterMembersInjector.injectHandler(instance, handler);
            PresenterMembersInjector.injectSettings(instance, cartRepository);
            PresenterMembersInjector.injectNavigator(instance, addressRepository);
            PresenterMembersInjector.injectRouter(instance, menuRepository);
            PresenterMembersInjector.injectTracker(instance, preferences);
            PresenterMembersInjector.injectFactory(instance, itemRepository);
            // Each get() asks its provider again, so the repeated calls for orderGroupManager and
            // preferences may or may not yield the same instance.
            instance.searchService = orderGroupManager.get();
            instance.cartStore = flagSet.get();
            instance.menuService = orderingApi.get();
            instance.itemFormatter = currencyFormatter.get();
            instance.orderState = preferences.get();
            instance.foodRepository = orderGroupManager.get();
            instance.preferences = preferences.get();
            instance.menuRepository = cartRepository.get();
            instance.foodItemRepository = weatherLoader.get();
        }
    }
}

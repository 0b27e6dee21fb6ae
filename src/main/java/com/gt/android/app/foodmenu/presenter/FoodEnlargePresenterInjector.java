/*
 * Dagger members injector that fills a FoodEnlargePhotoPresenter's dependencies from ten providers
 * captured at construction. Six providers are handed, unresolved, to the shared
 * PresenterMembersInjector helpers. The others are resolved with get() and written straight into
 * presenter fields. scopeStateProvider serves both paths: it goes to injectTracker and is also
 * resolved for orderState. Nothing is resolved until injectMembers runs, and each call asks its
 * providers anew.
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

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FoodEnlargePresenterInjector implements MembersInjector<FoodEnlargePhotoPresenter> {
    private final Provider<Handler> handlerProvider;
    private final Provider<CartRepository> cartRepositoryProvider;
    private final Provider<AddressRepository> addressRepositoryProvider;
    private final Provider<MenuRepository> menuRepositoryProvider;
    private final Provider<ScopeState> scopeStateProvider;
    private final Provider<ItemRepository> itemRepositoryProvider;
    private final Provider<OrderGroupManager> orderGroupManagerProvider;
    private final Provider<FlagSet> flagSetProvider;
    private final Provider<OrderingApi> orderingApiProvider;
    private final Provider<CurrencyFormatter> currencyFormatterProvider;

    /**
     * Stores the providers without resolving them; the asserts only run when Java assertions are
     * enabled, so otherwise a null provider is stored as is and only fails once something calls
     * get() on it.
     */
    public FoodEnlargePresenterInjector(Provider<Handler> handlerProvider, Provider<CartRepository> cartRepositoryProvider, Provider<AddressRepository> addressRepositoryProvider, Provider<MenuRepository> menuRepositoryProvider, Provider<ScopeState> scopeStateProvider, Provider<ItemRepository> itemRepositoryProvider, Provider<OrderGroupManager> orderGroupManagerProvider, Provider<FlagSet> flagSetProvider, Provider<OrderingApi> orderingApiProvider, Provider<CurrencyFormatter> currencyFormatterProvider) {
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
     * Static factory that only forwards to the constructor, with the same parameters in the same
     * order.
     */
    public static MembersInjector<FoodEnlargePhotoPresenter> create(Provider<Handler> handlerProvider, Provider<CartRepository> cartRepositoryProvider, Provider<AddressRepository> addressRepositoryProvider, Provider<MenuRepository> menuRepositoryProvider, Provider<ScopeState> scopeStateProvider, Provider<ItemRepository> itemRepositoryProvider, Provider<OrderGroupManager> orderGroupManagerProvider, Provider<FlagSet> flagSetProvider, Provider<OrderingApi> orderingApiProvider, Provider<CurrencyFormatter> currencyFormatterProvider) {
        return new FoodEnlargePresenterInjector(handlerProvider, cartRepositoryProvider, addressRepositoryProvider, menuRepositoryProvider, scopeStateProvider, itemRepositoryProvider, orderGroupManagerProvider, flagSetProvider, orderingApiProvider, currencyFormatterProvider);
    }

    @Override
    public void injectMembers(FoodEnlargePhotoPresenter foodEnlargePhotoPresenter) {
        // Rejects a null target before any helper runs or any provider is resolved.
        if (foodEnlargePhotoPresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The helpers receive the providers themselves, not resolved values, and the pairing is
        // fixed here: cartRepositoryProvider goes to injectSettings, addressRepositoryProvider to
        // injectNavigator, menuRepositoryProvider to injectRouter, scopeStateProvider to
        // injectTracker and itemRepositoryProvider to injectFactory.
        PresenterMembersInjector.injectHandler(foodEnlargePhotoPresenter, this.handlerProvider);
        PresenterMembersInjector.injectSettings(foodEnlargePhotoPresenter, this.cartRepositoryProvider);
        PresenterMembersInjector.injectNavigator(foodEnlargePhotoPresenter, this.addressRepositoryProvider);
        PresenterMembersInjector.injectRouter(foodEnlargePhotoPresenter, this.menuRepositoryProvider);
        PresenterMembersInjector.injectTracker(foodEnlargePhotoPresenter, this.scopeStateProvider);
        PresenterMembersInjector.injectFactory(foodEnlargePhotoPresenter, this.itemRepositoryProvider);
        // From here each field gets a freshly resolved value, one get() per assignment;
        // scopeStateProvider is the only provider used twice.
        foodEnlargePhotoPresenter.searchService = this.orderGroupManagerProvider.get();
        foodEnlargePhotoPresenter.cartStore = this.flagSetProvider.get();
        foodEnlargePhotoPresenter.menuService = this.orderingApiProvider.get();
        foodEnlargePhotoPresenter.itemFormatter = this.currencyFormatterProvider.get();
        // A second, separate get() on scopeStateProvider; whether orderState is the same object
        // the tracker helper obtained depends on how that provider is scoped.
        foodEnlargePhotoPresenter.orderState = this.scopeStateProvider.get();
    }
}

/*
 * Populates a FoodDetailPresenter from ten providers held by the constructor. injectMembers passes
 * six of them, as providers, to PresenterMembersInjector's static methods for the inherited
 * fields. It then calls get() on providers to fill the presenter's own fields, including the
 * repository and formatter that the add-to-cart path uses. create() wraps the constructor with the
 * same argument order.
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

public final class FoodDetailMembersInjector
implements MembersInjector<FoodDetailPresenter> {
    /**
     * Providers are stored unresolved; values are fetched only when injectMembers runs.
     */
    private final Provider<Handler> handler3;
    private final Provider<CartRepository> foodRepository;
    private final Provider<AddressRepository> menuRepository;
    private final Provider<MenuRepository> settingsProvider;
    private final Provider<ScopeState> sessionProvider;
    private final Provider<ItemRepository> apiProvider;
    private final Provider<OrderGroupManager> cacheProvider;
    private final Provider<FlagSet> userProvider;
    private final Provider<OrderingApi> syncService;
    private final Provider<CurrencyFormatter> eventProvider;

    public FoodDetailMembersInjector(Provider<Handler> provider, Provider<CartRepository> provider2, Provider<AddressRepository> provider3, Provider<MenuRepository> provider4, Provider<ScopeState> provider5, Provider<ItemRepository> provider6, Provider<OrderGroupManager> provider7, Provider<FlagSet> provider8, Provider<OrderingApi> provider9, Provider<CurrencyFormatter> provider10) {
        // Checked only with assertions enabled; otherwise a null provider is kept and used as is.
        assert (provider != null);
        this.handler3 = provider;
        assert (provider2 != null);
        this.foodRepository = provider2;
        assert (provider3 != null);
        this.menuRepository = provider3;
        assert (provider4 != null);
        this.settingsProvider = provider4;
        assert (provider5 != null);
        this.sessionProvider = provider5;
        assert (provider6 != null);
        this.apiProvider = provider6;
        assert (provider7 != null);
        this.cacheProvider = provider7;
        assert (provider8 != null);
        this.userProvider = provider8;
        assert (provider9 != null);
        this.syncService = provider9;
        assert (provider10 != null);
        this.eventProvider = provider10;
    }

    /**
     * Same order as the constructor; the ten types are all distinct, so a swapped argument does
     * not compile.
     */
    public static MembersInjector<FoodDetailPresenter> create(Provider<Handler> provider, Provider<CartRepository> provider2, Provider<AddressRepository> provider3, Provider<MenuRepository> provider4, Provider<ScopeState> provider5, Provider<ItemRepository> provider6, Provider<OrderGroupManager> provider7, Provider<FlagSet> provider8, Provider<OrderingApi> provider9, Provider<CurrencyFormatter> provider10) {
        return new FoodDetailMembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    @Override
    public void injectMembers(FoodDetailPresenter foodDetailPresenter) {
        // A null presenter is rejected before any provider is used.
        if (foodDetailPresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields first, with the providers themselves handed over.
        PresenterMembersInjector.injectHandler(foodDetailPresenter, this.handler3);
        PresenterMembersInjector.injectSettings(foodDetailPresenter, this.foodRepository);
        PresenterMembersInjector.injectNavigator(foodDetailPresenter, this.menuRepository);
        PresenterMembersInjector.injectRouter(foodDetailPresenter, this.settingsProvider);
        PresenterMembersInjector.injectTracker(foodDetailPresenter, this.sessionProvider);
        PresenterMembersInjector.injectFactory(foodDetailPresenter, this.apiProvider);
        foodDetailPresenter.searchService = this.cacheProvider.get();
        foodDetailPresenter.cartStore = this.userProvider.get();
        foodDetailPresenter.menuService = this.syncService.get();
        foodDetailPresenter.itemFormatter = this.eventProvider.get();
        // orderState takes a value from sessionProvider, the same provider already passed to
        // injectTracker.
        foodDetailPresenter.orderState = this.sessionProvider.get();
        // repository takes a CartRepository from foodRepository, the provider also passed to
        // injectSettings; submitOrder calls addFood on it.
        foodDetailPresenter.repository = this.foodRepository.get();
        // formatter and itemFormatter both come from eventProvider through separate get() calls;
        // showDetail uses formatter for the cart name.
        foodDetailPresenter.formatter = this.eventProvider.get();
    }
}

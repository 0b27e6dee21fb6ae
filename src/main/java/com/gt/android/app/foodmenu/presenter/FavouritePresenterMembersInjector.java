/*
 * Fills the fields of a FavouritePresenter from eleven providers. The constructor stores the
 * providers; injectMembers first hands six of them, still unresolved, to
 * PresenterMembersInjector's static inject methods, then calls get() on the rest and assigns the
 * results straight to fields of the presenter. create() is a static factory for the same
 * constructor. Providers are only read inside injectMembers, so each injection asks them for
 * values again.
 */
package com.gt.android.app.foodmenu.presenter;

import android.os.Handler;

import com.gt.android.app.data.CurrencyFormatter;
import com.gt.android.app.data.FlagSet;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.cart.AccountManager;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.cart.OrderGroupManager;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.presenter.PresenterMembersInjector;
import com.gt.android.app.service.OrderingApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FavouritePresenterMembersInjector
implements MembersInjector<FavouritePresenter> {
    /**
     * Each field keeps a provider, not a value, so nothing is obtained until injectMembers calls
     * get() or passes the provider on.
     */
    private final Provider<Handler> handler2;
    private final Provider<CartRepository> foodRepository;
    private final Provider<AddressRepository> menuRepository;
    private final Provider<MenuRepository> settingsProvider;
    private final Provider<ScopeState> sessionProvider;
    private final Provider<ItemRepository> apiProvider;
    private final Provider<OrderGroupManager> cacheProvider;
    private final Provider<FlagSet> userProvider;
    private final Provider<OrderingApi> syncService;
    private final Provider<CurrencyFormatter> eventProvider;
    private final Provider<AccountManager> priceProvider;

    public FavouritePresenterMembersInjector(Provider<Handler> provider, Provider<CartRepository> provider2, Provider<AddressRepository> provider3, Provider<MenuRepository> provider4, Provider<ScopeState> provider5, Provider<ItemRepository> provider6, Provider<OrderGroupManager> provider7, Provider<FlagSet> provider8, Provider<OrderingApi> provider9, Provider<CurrencyFormatter> provider10, Provider<AccountManager> provider11) {
        // These asserts run only when the JVM has assertions enabled; without them a null provider
        // is stored as is.
        assert (provider != null);
        this.handler2 = provider;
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
        assert (provider11 != null);
        this.priceProvider = provider11;
    }

    /**
     * Arguments keep the constructor's order; all eleven types differ, so a swapped pair fails to
     * compile.
     */
    public static MembersInjector<FavouritePresenter> create(Provider<Handler> provider, Provider<CartRepository> provider2, Provider<AddressRepository> provider3, Provider<MenuRepository> provider4, Provider<ScopeState> provider5, Provider<ItemRepository> provider6, Provider<OrderGroupManager> provider7, Provider<FlagSet> provider8, Provider<OrderingApi> provider9, Provider<CurrencyFormatter> provider10, Provider<AccountManager> provider11) {
        return new FavouritePresenterMembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }

    @Override
    public void injectMembers(FavouritePresenter favouritePresenter) {
        // A null target is rejected before any provider is touched.
        if (favouritePresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The six base-class injections come first and receive the providers themselves rather
        // than their values.
        PresenterMembersInjector.injectHandler(favouritePresenter, this.handler2);
        PresenterMembersInjector.injectSettings(favouritePresenter, this.foodRepository);
        PresenterMembersInjector.injectNavigator(favouritePresenter, this.menuRepository);
        PresenterMembersInjector.injectRouter(favouritePresenter, this.settingsProvider);
        PresenterMembersInjector.injectTracker(favouritePresenter, this.sessionProvider);
        PresenterMembersInjector.injectFactory(favouritePresenter, this.apiProvider);
        // From here the presenter's own fields are set, one get() call per assignment.
        favouritePresenter.searchService = this.cacheProvider.get();
        // cartStore and orderStore both come from userProvider, a FlagSet provider; each takes its
        // own get() call, so whether they hold one object depends on how that provider is bound.
        favouritePresenter.cartStore = this.userProvider.get();
        favouritePresenter.menuService = this.syncService.get();
        favouritePresenter.itemFormatter = this.eventProvider.get();
        // orderState reuses sessionProvider, the ScopeState provider already passed to
        // injectTracker above.
        favouritePresenter.orderState = this.sessionProvider.get();
        // favouriteRepository takes the AccountManager from priceProvider, the one provider this
        // injector has beyond those of FoodDetailMembersInjector.
        favouritePresenter.favouriteRepository = this.priceProvider.get();
        favouritePresenter.orderStore = this.userProvider.get();
    }
}

/*
 * Builds the object graph for the order detail screen from a DetailModule and an
 * ActivityComponent, then injects a MyOrderDetailPresenter or a MyOrderDetailFragment on request.
 * Thirteen factories read single bindings off the ActivityComponent. The thirteen getters expose
 * the same bindings again, and each call reaches back to the parent. On top of these, initialize
 * chains mapper, repository and manager providers into the presenter's members injector, and a
 * cart adapter provider into the fragment's. Only the module's presenter provider is wrapped in
 * DoubleCheck here.
 */
package com.gt.android.app.myorder.di;

import android.content.Context;
import android.os.Handler;

import com.gt.android.app.ActivityComponent;
import com.gt.android.app.data.CurrencyFormatter;
import com.gt.android.app.data.CurrencyFormatterFactory;
import com.gt.android.app.data.FlagSet;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.data.UserSessionManager;
import com.gt.android.app.cart.AccountManager;
import com.gt.android.app.cart.AccountManagerMembersInjector;
import com.gt.android.app.cart.AccountManagerProvider;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.cart.AddressRepositoryFactory;
import com.gt.android.app.cart.AddressRepositoryMembersInjector;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.cart.CartRepositoryProvider;
import com.gt.android.app.cart.HomeMembersInjector;
import com.gt.android.app.cart.TncManager;
import com.gt.android.app.cart.TncManagerMembersInjector;
import com.gt.android.app.cart.TncManagerProvider;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.ItemRepositoryProvider;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.data.store.MenuRepositoryProvider;
import com.gt.android.app.location.MapInitializer;
import com.gt.android.app.i.cart.CartItemMapperFactory;
import com.gt.android.app.i.cart.MatchRuleBuilder;
import com.gt.android.app.i.cart.MatchRuleBuilderFactory;
import com.gt.android.app.i.cart.MatchRuleBuilderInjector;
import com.gt.android.app.i.cart.MatchRuleCartMapper;
import com.gt.android.app.i.cart.MatchRuleCartMapperProvider;
import com.gt.android.app.i.cart.MatchRuleCartMembersInjector;
import com.gt.android.app.i.cart.MatchRuleConverter;
import com.gt.android.app.i.cart.MatchRuleConverterFactory;
import com.gt.android.app.i.cart.MatchRuleConverterInjector;
import com.gt.android.app.i.coupon.CouponMapperFactory;
import com.gt.android.app.i.coupon.FoodItemMapper;
import com.gt.android.app.i.coupon.FoodItemMapperMembersInjector;
import com.gt.android.app.i.coupon.FoodItemMapperProvider;
import com.gt.android.app.i.coupon.MenuItemMapper;
import com.gt.android.app.i.coupon.MenuItemMapperFactory;
import com.gt.android.app.i.coupon.MenuItemMapperMembersInjector;
import com.gt.android.app.i.coupon.PromotionMapper;
import com.gt.android.app.i.coupon.PromotionMapperFactory;
import com.gt.android.app.i.coupon.PromotionMapperMembersInjector;
import com.gt.android.app.i.shop.OrderSettingMapperFactory;
import com.gt.android.app.i.shop.StoreInfoMapperFactory;
import com.gt.android.app.myorder.presenter.MyOrderDetailPresenter;
import com.gt.android.app.myorder.presenter.MyOrderDetailPresenterInjector;
import com.gt.android.app.api.AuthApi;
import com.gt.android.app.api.ConnectionManager;
import com.gt.android.app.service.OrderingApi;
import com.gt.android.app.ui.manager.ToolbarContainer;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.my_order.MyOrderDetailFragment;
import com.gt.android.app.ui.screen.my_order.MyOrderDetailFragmentMembersInjector;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartAdapterMembersInjector;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartAdapterProvider;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartLandingRecyclerAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MyOrderDetailComponent implements OrderDetailComponent {
    /**
     * Supplies MatchRuleConverter instances built with sessionLazy, the menu item mapper provider
     * and two factory providers. Both the cart repository injector and the account manager
     * injector receive it.
     */
    private Provider<MatchRuleConverter> sessionProvider;

    /**
     * Members injector for MatchRuleBuilder, fed only by the cart item mapper factory;
     * remoteSourceProvider is created from it.
     */
    private MembersInjector<MatchRuleBuilder> remoteSource;

    private Provider<MatchRuleBuilder> remoteSourceProvider;

    /**
     * Members injector for MatchRuleCartMapper, given the promotion mapper provider and the coupon
     * mapper factory provider.
     */
    private MembersInjector<MatchRuleCartMapper> localSource;

    private Provider<MatchRuleCartMapper> localSourceProvider;

    /**
     * Members injector for CartRepository, taking seven providers; orderRepoProvider is built from
     * it together with the menu item mapper provider.
     */
    private MembersInjector<CartRepository> orderRepo;

    private Provider<CartRepository> orderRepoProvider;

    private MembersInjector<FoodItemMapper> cacheSource;

    private Provider<FoodItemMapper> cacheSourceProvider;

    private MembersInjector<TncManager> orderDao;

    private Provider<TncManager> orderDaoProvider;

    private MembersInjector<AddressRepository> orderStore;

    private Provider<AddressRepository> orderStoreProvider;

    private MembersInjector<AccountManager> cartStore;

    private Provider<AccountManager> cartStoreProvider;

    /**
     * Fills a MyOrderDetailPresenter from nine providers when injectPresenter runs; it does not
     * take orderPresenterProvider, which goes to the fragment instead.
     */
    private MembersInjector<MyOrderDetailPresenter> orderPresenter;

    /**
     * Holds the AuthApi from getCartApi; the account manager injector and getCartApi read it.
     */
    private Provider<AuthApi> databaseProvider;

    private Provider<OrderingApi> serviceProvider;

    private Provider<Context> contextProvider;

    /**
     * Read only by getCartCache; no injector in this component uses it.
     */
    private Provider<UserSessionManager> dataSourceProvider;

    /**
     * Read only by getRetrofit; no injector in this component uses it.
     */
    private Provider<Retrofit> retrofitProvider;

    private Provider<Handler> handlerProvider;

    /**
     * Holds LanguageStrings from getPreferences. It feeds the currency formatter, the cart
     * adapter, the fragment, the menu item mapper and the TncManager injector.
     */
    private Provider<LanguageStrings> accountProvider;

    private Provider<ScopeState> configProvider;

    /**
     * Holds the FlagSet from getResourceProvider and is read only by that getter.
     */
    private Provider<FlagSet> settingsProvider;

    private Provider<ToolbarUIManager> toolbarManagerProvider;

    /**
     * Holds the ToolbarContainer from getUiManager and is read only by that getter.
     */
    private Provider<ToolbarContainer> uiManagerProvider;

    /**
     * Holds the ConnectionManager from getRepository; the address repository injector is its only
     * other reader.
     */
    private Provider<ConnectionManager> preferencesProvider;

    /**
     * Holds the MapInitializer from getSettings and is read only by that getter.
     */
    private Provider<MapInitializer> resourceProvider;

    /**
     * Comes from the module and is wrapped in DoubleCheck, so each fragment injected by one
     * component gets the same presenter instance.
     */
    private Provider<MyOrderDetailPresenter> orderPresenterProvider;

    /**
     * ItemRepository provider shared by the currency formatter, the mappers, the cart repository
     * and the presenter.
     */
    private Provider<ItemRepository> localStoreProvider;

    /**
     * Supplies CurrencyFormatter built from the item repository and language strings providers;
     * the cart adapter and the presenter use it.
     */
    private Provider<CurrencyFormatter> orderRepositoryProvider;

    private MembersInjector<ShoppingCartLandingRecyclerAdapter> cartAdapter;

    private Provider<ShoppingCartLandingRecyclerAdapter> cartAdapterProvider;

    private MembersInjector<MyOrderDetailFragment> orderDetailFragment;

    /**
     * MenuRepository provider shared by the mapper, repository, manager and presenter injectors
     * below.
     */
    private Provider<MenuRepository> networkSource;

    private MembersInjector<PromotionMapper> interceptor;

    private MembersInjector<MenuItemMapper> clientBuilder;

    private Provider<MenuItemMapper> clientProvider;

    /**
     * PromotionMapper provider, which depends on clientProvider; the converter and cart mapper
     * injectors take it.
     */
    private Provider<PromotionMapper> interceptorProvider;

    /**
     * Members injector for MatchRuleConverter, applied through sessionProvider.
     */
    private MembersInjector<MatchRuleConverter> sessionLazy;

    private MyOrderDetailComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters throughout: each create call receives the current value of a provider field,
     * so a field read before its assignment would be passed as null. Every provider below is
     * therefore assigned before its first use.
     */
    private void initialize(final Builder builder) {
        this.databaseProvider =
                new Factory<AuthApi>() {
                    // Captured once, when the factory is created, so later changes to the builder
                    // do not reach this component.
                    private final ActivityComponent activityComponent = builder.appComponent;

                    @Override
                    public AuthApi get() {
                        // Each get() asks the ActivityComponent again, with no caching here. A
                        // null result throws NullPointerException with this message, and the
                        // twelve factories below behave the same way.
                        return Preconditions.checkNotNull(
                                activityComponent.getCartApi(),
                                            "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.serviceProvider =
                new Factory<OrderingApi>() {
                    private final ActivityComponent activityComponent = builder.appComponent;

                    @Override
                    public OrderingApi get() {
                        return Preconditions.checkNotNull(
                                activityComponent.getServiceApi(),
                                            "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.contextProvider =
                new Factory<Context>() {
                    private final ActivityComponent activityComponent = builder.appComponent;

                    @Override
                    public Context get() {
                        return Preconditions.checkNotNull(
                                activityComponent.getContext(),
                                            "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.dataSourceProvider =
                new Factory<UserSessionManager>() {
                    private final ActivityComponent activityComponent = builder.appComponent;

                    @Override
                    public UserSessionManager get() {
                        return Preconditions.checkNotNull(
                                activityComponent.getCartCache(),
                                            "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.retrofitProvider =
                new Factory<Retrofit>() {
                    private final ActivityComponent activityComponent = builder.appComponent;

                    @Override
                    public Retrofit get() {
                        return Preconditions.checkNotNull(
                                activityComponent.getRetrofit(),
                                            "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.handlerProvider =
                new Factory<Handler>() {
                    private final ActivityComponent activityComponent = builder.appComponent;

                    @Override
                    public Handler get() {
                        return Preconditions.checkNotNull(
                                activityComponent.getHandler(),
                                            "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.accountProvider =
                new Factory<LanguageStrings>() {
                    private final ActivityComponent activityComponent = builder.appComponent;

                    @Override
                    public LanguageStrings get() {
                        return Preconditions.checkNotNull(
                                activityComponent.getPreferences(),
                                            "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.configProvider =
                new Factory<ScopeState>() {
                    private final ActivityComponent activityComponent = builder.appComponent;

                    @Override
                    public ScopeState get() {
                        return Preconditions.checkNotNull(
                                activityComponent.getStoreCache(),
                                            "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.settingsProvider =
                new Factory<FlagSet>() {
                    private final ActivityComponent activityComponent = builder.appComponent;

                    @Override
                    public FlagSet get() {
                        return Preconditions.checkNotNull(
                                activityComponent.getResourceProvider(),
                                            "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.toolbarManagerProvider =
                new Factory<ToolbarUIManager>() {
                    private final ActivityComponent activityComponent = builder.appComponent;

                    @Override
                    public ToolbarUIManager get() {
                        return Preconditions.checkNotNull(
                                activityComponent.getToolbarManager(),
                                            "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.uiManagerProvider =
                new Factory<ToolbarContainer>() {
                    private final ActivityComponent activityComponent = builder.appComponent;

                    @Override
                    public ToolbarContainer get() {
                        return Preconditions.checkNotNull(
                                activityComponent.getUiManager(),
                                            "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.preferencesProvider =
                new Factory<ConnectionManager>() {
                    private final ActivityComponent activityComponent = builder.appComponent;

                    @Override
                    public ConnectionManager get() {
                        return Preconditions.checkNotNull(
                                activityComponent.getRepository(),
                                            "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.resourceProvider =
                new Factory<MapInitializer>() {
                    private final ActivityComponent activityComponent = builder.appComponent;

                    @Override
                    public MapInitializer get() {
                        return Preconditions.checkNotNull(
                                activityComponent.getSettings(),
                                            "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Every get() on this provider returns the same MyOrderDetailPresenter, created on the
        // first call.
        this.orderPresenterProvider =
                DoubleCheck.provider(
                        DetailProviderFactory.create(
                                builder.module));
        // Paired with Dagger's no-op members injector, which injects nothing.
        this.localStoreProvider =
                ItemRepositoryProvider.of(
                        MembersInjectors.<ItemRepository>noOp());
        // Needs localStoreProvider and accountProvider, so it follows both.
        this.orderRepositoryProvider =
                CurrencyFormatterFactory.create(localStoreProvider, accountProvider);

        // The cart adapter's members injector is created first, and the provider at the next step
        // wraps it; the fragment injector needs that provider, so both come before it.
        this.cartAdapter =
                ShoppingCartAdapterMembersInjector.create(accountProvider, orderRepositoryProvider);
        this.cartAdapterProvider = ShoppingCartAdapterProvider.create(cartAdapter);

        this.orderDetailFragment =
                MyOrderDetailFragmentMembersInjector.create(orderPresenterProvider, accountProvider, toolbarManagerProvider, handlerProvider, cartAdapterProvider);

        // Assigned after the fragment injector, which does not need it, but before every mapper
        // and repository that does.
        this.networkSource =
                MenuRepositoryProvider.of(
                        MembersInjectors.<MenuRepository>noOp());
        this.interceptor =
                PromotionMapperMembersInjector.create(
                        CouponMapperFactory.provider());

        // The menu item mapper injector and provider both take the menu and item repository
        // providers and the language strings provider.
        this.clientBuilder = MenuItemMapperMembersInjector.create(networkSource, localStoreProvider, accountProvider);

        // clientProvider is read later by the promotion mapper, the converter, the cart mapper and
        // the cart repository provider, so it has to exist first.
        this.clientProvider =
                MenuItemMapperFactory.create(clientBuilder, networkSource, localStoreProvider, accountProvider);
        // Built after clientProvider because it consumes it.
        this.interceptorProvider =
                PromotionMapperFactory.create(interceptor, clientProvider);
        this.sessionLazy =
                MatchRuleConverterInjector.create(interceptorProvider,
                        CouponMapperFactory.provider());
        // Uses sessionLazy from the previous step, so the two must stay in this order.
        this.sessionProvider =
                MatchRuleConverterFactory.create(sessionLazy, clientProvider,
                        OrderSettingMapperFactory.provider(),
                        StoreInfoMapperFactory.provider());
        this.remoteSource =
                MatchRuleBuilderInjector.create(CartItemMapperFactory.provider());
        // Wraps remoteSource, which has to be assigned first.
        this.remoteSourceProvider = MatchRuleBuilderFactory.create(remoteSource);
        this.localSource =
                MatchRuleCartMembersInjector.create(interceptorProvider,
                        CouponMapperFactory.provider());
        // Built the same way as sessionProvider, but from localSource.
        this.localSourceProvider =
                MatchRuleCartMapperProvider.create(localSource, clientProvider,
                        OrderSettingMapperFactory.provider(),
                        StoreInfoMapperFactory.provider());
        // Consumes sessionProvider, remoteSourceProvider and localSourceProvider, which is why
        // those chains are built above it.
        this.orderRepo =
                HomeMembersInjector.create(
                        serviceProvider, networkSource, localStoreProvider, sessionProvider,
                        CartItemMapperFactory.provider(),
                        remoteSourceProvider, localSourceProvider);
        this.orderRepoProvider =
                CartRepositoryProvider.create(orderRepo, clientProvider);
        this.cacheSource =
                FoodItemMapperMembersInjector.create(networkSource, localStoreProvider);
        // The FoodItemMapper provider, from the injector above and the menu and item repository
        // providers; the TncManager injector needs it next.
        this.cacheSourceProvider =
                FoodItemMapperProvider.create(cacheSource, networkSource, localStoreProvider);
        // Needs cacheSourceProvider from the previous step.
        this.orderDao =
                TncManagerMembersInjector.create(serviceProvider, accountProvider, cacheSourceProvider);
        this.orderDaoProvider = TncManagerProvider.create(orderDao);
        // Takes orderDaoProvider, so the TncManager provider must be built before it.
        this.orderStore =
                AddressRepositoryMembersInjector.create(serviceProvider, preferencesProvider,
                        orderDaoProvider, networkSource, contextProvider,
                        OrderSettingMapperFactory.provider(),
                        StoreInfoMapperFactory.provider());
        this.orderStoreProvider = AddressRepositoryFactory.create(orderStore);
        // The account manager injector takes both APIs, both repositories and sessionProvider.
        this.cartStore =
                AccountManagerMembersInjector.create(
                        serviceProvider, databaseProvider, networkSource, localStoreProvider, sessionProvider);
        this.cartStoreProvider = AccountManagerProvider.create(cartStore, contextProvider);
        // Last, because it reads the cart repository, address repository, TncManager, account
        // manager and currency formatter providers, all assigned above.
        this.orderPresenter =
                MyOrderDetailPresenterInjector.create(handlerProvider, orderRepoProvider,
                        orderStoreProvider, networkSource, configProvider, localStoreProvider,
                        orderDaoProvider, cartStoreProvider, orderRepositoryProvider);
    }

    @Override
    public AuthApi getCartApi() {
        // The getters expose the parent's bindings through this component; each call goes through
        // the matching factory to the ActivityComponent, and nothing is cached here.
        return databaseProvider.get();
    }

    @Override
    public OrderingApi getServiceApi() {
        return serviceProvider.get();
    }

    @Override
    public Context getContext() {
        return contextProvider.get();
    }

    @Override
    public UserSessionManager getCartCache() {
        return dataSourceProvider.get();
    }

    @Override
    public Retrofit getRetrofit() {
        return retrofitProvider.get();
    }

    @Override
    public Handler getHandler() {
        return handlerProvider.get();
    }

    @Override
    public LanguageStrings getPreferences() {
        return accountProvider.get();
    }

    @Override
    public ScopeState getStoreCache() {
        return configProvider.get();
    }

    @Override
    public FlagSet getResourceProvider() {
        return settingsProvider.get();
    }

    @Override
    public ToolbarUIManager getToolbarManager() {
        return toolbarManagerProvider.get();
    }

    @Override
    public ToolbarContainer getUiManager() {
        return uiManagerProvider.get();
    }

    @Override
    public ConnectionManager getRepository() {
        return preferencesProvider.get();
    }

    @Override
    public MapInitializer getSettings() {
        return resourceProvider.get();
    }

    /**
     * Writes the nine provider values into the presenter; the presenter's own instance is not
     * involved in this injector.
     */
    public void injectPresenter(MyOrderDetailPresenter presenter) {
        orderPresenter.injectMembers(presenter);
    }

    /**
     * Writes the memoised presenter and four other values into the fragment.
     */
    public void injectFragment(MyOrderDetailFragment fragment) {
        orderDetailFragment.injectMembers(fragment);
    }

    public static final class Builder {
        private MyOrderDetailScreenFactory.DetailModule module;

        private ActivityComponent appComponent;

        private Builder() {}

        /**
         * Checks the module before the ActivityComponent, so when both are missing the message
         * names only the module class.
         */
        public OrderDetailComponent build() {
            if (module == null) {
                throw new IllegalStateException(MyOrderDetailScreenFactory.DetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
            }
            return new MyOrderDetailComponent(this);
        }

        public Builder setModule(MyOrderDetailScreenFactory.DetailModule module) {
            // Null throws NullPointerException here, so build's checks only catch a setter that
            // was never called.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(ActivityComponent appComponent) {
            // Same null rule as setModule.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}

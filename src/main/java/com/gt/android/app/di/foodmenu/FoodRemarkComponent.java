/*
 * Builds and wires the object graph for the food-remark screen. A Builder collects a RemarkModule
 * and a parent ActivityComponent, build() checks that both are present, and the private
 * constructor then runs initialize once. Platform and service objects are read through to the
 * parent on every request. The repository, mapper and formatter providers are chained so that each
 * one receives the providers created before it. The two inject methods fill the fields of a
 * FoodRemarkPresenter or FoodRemarkFragment from that graph, and the getters re-export the
 * parent's objects to anyone holding this subcomponent.
 */
package com.gt.android.app.di.foodmenu;

import android.content.Context;
import android.os.Handler;

import com.gt.android.app.ActivityComponent;
import com.gt.android.app.data.CurrencyFormatter;
import com.gt.android.app.data.CurrencyFormatterFactory;
import com.gt.android.app.data.FlagSet;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.data.UserSessionManager;
import com.gt.android.app.cart.AccountMembersInjector;
import com.gt.android.app.cart.AccountProvider;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.cart.AddressRepositoryFactory;
import com.gt.android.app.cart.AddressRepositoryMembersInjector;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.cart.CartRepositoryProvider;
import com.gt.android.app.cart.HomeMembersInjector;
import com.gt.android.app.cart.OrderGroupManager;
import com.gt.android.app.cart.TncManager;
import com.gt.android.app.cart.TncManagerMembersInjector;
import com.gt.android.app.cart.TncManagerProvider;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.ItemRepositoryProvider;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.data.store.MenuRepositoryProvider;
import com.gt.android.app.foodmenu.presenter.FoodRemarkPresenter;
import com.gt.android.app.foodmenu.presenter.FoodRemarkPresenterFactory;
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
import com.gt.android.app.i.coupon.FoodMapper;
import com.gt.android.app.i.coupon.FoodMapperFactory;
import com.gt.android.app.i.coupon.FoodMapperMembersInjector;
import com.gt.android.app.i.coupon.MenuItemMapper;
import com.gt.android.app.i.coupon.MenuItemMapperFactory;
import com.gt.android.app.i.coupon.MenuItemMapperMembersInjector;
import com.gt.android.app.i.coupon.PromotionMapper;
import com.gt.android.app.i.coupon.PromotionMapperFactory;
import com.gt.android.app.i.coupon.PromotionMapperMembersInjector;
import com.gt.android.app.i.shop.OrderSettingMapperFactory;
import com.gt.android.app.i.shop.StoreInfoMapperFactory;
import com.gt.android.app.api.AuthApi;
import com.gt.android.app.api.ConnectionManager;
import com.gt.android.app.service.OrderingApi;
import com.gt.android.app.ui.manager.ToolbarContainer;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.foodmenu.FoodRemarkFragment;
import com.gt.android.app.ui.screen.foodmenu.FoodRemarkFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Every field is assigned once in initialize and never reassigned, so an instance is fully wired
 * by the time build() returns it.
 */
public final class FoodRemarkComponent implements FoodRemarkSubcomponent {
    /**
     * Members injector used by inject(FoodRemarkPresenter). It is built from ten providers in
     * initialize and is independent of foodRemarkPresenterProvider.
     */
    private MembersInjector<FoodRemarkPresenter> foodRemarkPresenterLazy;
    /**
     * Wrapped in DoubleCheck, so all get() calls on one component instance return the same
     * presenter object.
     */
    private Provider<FoodRemarkPresenter> foodRemarkPresenterProvider;
    /**
     * Members injector used by inject(FoodRemarkFragment). It receives the memoized presenter
     * provider along with the language, toolbar and handler providers.
     */
    private MembersInjector<FoodRemarkFragment> foodRemarkFragmentLazy;
    /**
     * The fields from here through sessionProvider read from the parent ActivityComponent.
     * configProvider, storeProvider, retrofitProvider, managerProvider and sessionProvider feed
     * the re-exporting getters and are not passed into any create call in initialize.
     */
    private Provider<AuthApi> configProvider;
    private Provider<OrderingApi> serviceProvider;
    private Provider<Context> contextProvider;
    private Provider<UserSessionManager> storeProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<Handler> handlerProvider;
    private Provider<LanguageStrings> hostProvider;
    private Provider<ScopeState> cacheProvider;
    private Provider<FlagSet> gatewayProvider;
    private Provider<ToolbarUIManager> toolbarManagerProvider;
    private Provider<ToolbarContainer> managerProvider;
    private Provider<ConnectionManager> preferencesProvider;
    private Provider<MapInitializer> sessionProvider;
    /**
     * clientProvider and interceptorProvider are passed to most of the mappers and repositories
     * below, so they must be assigned before any of them.
     */
    private Provider<MenuRepository> clientProvider;
    private Provider<ItemRepository> interceptorProvider;
    /**
     * Each *Lazy field is a members injector that is handed to the factory of the matching
     * *Provider field, so the injector must exist before its provider is created.
     */
    private MembersInjector<PromotionMapper> accountLazy;
    private MembersInjector<MenuItemMapper> tokenLazy;
    private Provider<MenuItemMapper> tokenProvider;
    private Provider<PromotionMapper> accountProvider;
    private MembersInjector<MatchRuleConverter> stateLazy;
    private Provider<MatchRuleConverter> stateProvider;
    private MembersInjector<MatchRuleBuilder> viewLazy;
    private Provider<MatchRuleBuilder> viewProvider;
    private MembersInjector<MatchRuleCartMapper> controllerLazy;
    private Provider<MatchRuleCartMapper> controllerProvider;
    /**
     * CartRepository is the widest chain here: its injector depends on the converter, builder and
     * cart-mapper providers declared just above.
     */
    private MembersInjector<CartRepository> cartRepositoryLazy;
    private Provider<CartRepository> cartRepositoryProvider;
    private MembersInjector<FoodItemMapper> modelLazy;
    private Provider<FoodItemMapper> modelProvider;
    private MembersInjector<TncManager> presenterLazy;
    private Provider<TncManager> presenterProvider;
    private MembersInjector<AddressRepository> repositoryLazy;
    private Provider<AddressRepository> repositoryProvider;
    private MembersInjector<FoodMapper> useCaseLazy;
    private Provider<FoodMapper> useCaseProvider;
    private MembersInjector<OrderGroupManager> mapperLazy;
    private Provider<OrderGroupManager> mapperProvider;
    /**
     * CurrencyFormatter provider built from the item repository and LanguageStrings providers. It
     * is consumed only by the presenter injector.
     */
    private Provider<CurrencyFormatter> utilsProvider;

    /**
     * Private, so the only way to obtain an instance is Builder.build(), which passes itself after
     * rejecting a missing module or parent. The assert is evaluated only when the runtime has
     * assertions enabled.
     */
    private FoodRemarkComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Returns a new, empty Builder on each call. Both foodModule and appComponent must be set on
     * it before build() succeeds.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Statement order matters. Java passes each field's current value into create, so a provider
     * must be assigned before any later statement passes it along. Moving tokenProvider below
     * accountProvider, for example, would hand PromotionMapperFactory null instead of a provider.
     */
    private void initialize(final Builder builder) {
        // Each anonymous Factory copies builder.appComponent into its own field when initialize
        // runs and calls the parent's method again on every get(), without caching. checkNotNull
        // turns a null from the parent into a NullPointerException carrying the message shown.
        this.configProvider =
                new Factory<AuthApi>() {
                    private final ActivityComponent component = builder.appComponent;

                    @Override
                    public AuthApi get() {
                        return Preconditions.checkNotNull(
                                component.getCartApi(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // OrderingApi is the most widely shared input: the cart, TncManager, address, account and
        // presenter wiring all take it.
        this.serviceProvider =
                new Factory<OrderingApi>() {
                    private final ActivityComponent component = builder.appComponent;

                    @Override
                    public OrderingApi get() {
                        return Preconditions.checkNotNull(
                                component.getServiceApi(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Context reaches the graph through the AddressRepository injector and the AccountProvider
        // factory.
        this.contextProvider =
                new Factory<Context>() {
                    private final ActivityComponent component = builder.appComponent;

                    @Override
                    public Context get() {
                        return Preconditions.checkNotNull(
                                component.getContext(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // UserSessionManager is read through the parent's getCartCache() and is exposed again by
        // this class's getCartCache().
        this.storeProvider =
                new Factory<UserSessionManager>() {
                    private final ActivityComponent component = builder.appComponent;

                    @Override
                    public UserSessionManager get() {
                        return Preconditions.checkNotNull(
                                component.getCartCache(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.retrofitProvider =
                new Factory<Retrofit>() {
                    private final ActivityComponent component = builder.appComponent;

                    @Override
                    public Retrofit get() {
                        return Preconditions.checkNotNull(
                                component.getRetrofit(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // The same Handler provider feeds both the presenter injector and the fragment injector.
        this.handlerProvider =
                new Factory<Handler>() {
                    private final ActivityComponent component = builder.appComponent;

                    @Override
                    public Handler get() {
                        return Preconditions.checkNotNull(
                                component.getHandler(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // LanguageStrings comes from the parent's getPreferences(). It feeds the MenuItemMapper,
        // TncManager, account, formatter and fragment wiring.
        this.hostProvider =
                new Factory<LanguageStrings>() {
                    private final ActivityComponent component = builder.appComponent;

                    @Override
                    public LanguageStrings get() {
                        return Preconditions.checkNotNull(
                                component.getPreferences(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // ScopeState from getStoreCache() goes only to the presenter injector.
        this.cacheProvider =
                new Factory<ScopeState>() {
                    private final ActivityComponent component = builder.appComponent;

                    @Override
                    public ScopeState get() {
                        return Preconditions.checkNotNull(
                                component.getStoreCache(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // FlagSet from getResourceProvider() goes only to the presenter injector.
        this.gatewayProvider =
                new Factory<FlagSet>() {
                    private final ActivityComponent component = builder.appComponent;

                    @Override
                    public FlagSet get() {
                        return Preconditions.checkNotNull(
                                component.getResourceProvider(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // ToolbarUIManager is passed to the fragment injector.
        this.toolbarManagerProvider =
                new Factory<ToolbarUIManager>() {
                    private final ActivityComponent component = builder.appComponent;

                    @Override
                    public ToolbarUIManager get() {
                        return Preconditions.checkNotNull(
                                component.getToolbarManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.managerProvider =
                new Factory<ToolbarContainer>() {
                    private final ActivityComponent component = builder.appComponent;

                    @Override
                    public ToolbarContainer get() {
                        return Preconditions.checkNotNull(
                                component.getUiManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // ConnectionManager from the parent's getRepository() is an input of the AddressRepository
        // injector.
        this.preferencesProvider =
                new Factory<ConnectionManager>() {
                    private final ActivityComponent component = builder.appComponent;

                    @Override
                    public ConnectionManager get() {
                        return Preconditions.checkNotNull(
                                component.getRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.sessionProvider =
                new Factory<MapInitializer>() {
                    private final ActivityComponent component = builder.appComponent;

                    @Override
                    public MapInitializer get() {
                        return Preconditions.checkNotNull(
                                component.getSettings(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Both repository providers are built with no-op members injectors, so this class performs
        // no field injection on the instances they produce.
        this.clientProvider =
                MenuRepositoryProvider.of(MembersInjectors.<MenuRepository>noOp());
        this.interceptorProvider =
                ItemRepositoryProvider.of(MembersInjectors.<ItemRepository>noOp());
        // The PromotionMapper injector needs only the coupon mapper provider. Its provider also
        // needs tokenProvider, which forces the MenuItemMapper pair to be created in between.
        this.accountLazy =
                PromotionMapperMembersInjector.create(CouponMapperFactory.provider());
        // The MenuItemMapper injector and its factory both take the menu, item and LanguageStrings
        // providers; the factory also takes the injector itself.
        this.tokenLazy =
                MenuItemMapperMembersInjector.create(
                        clientProvider, interceptorProvider, hostProvider);
        this.tokenProvider =
                MenuItemMapperFactory.create(
                        tokenLazy, clientProvider, interceptorProvider, hostProvider);
        // accountProvider must exist before the converter, cart-mapper and account wiring below,
        // all of which take it.
        this.accountProvider = PromotionMapperFactory.create(accountLazy, tokenProvider);
        // MatchRuleConverter and MatchRuleCartMapper are wired from identical inputs:
        // accountProvider plus the coupon mapper for the injector, then tokenProvider and the
        // order-setting and store-info mappers for the provider.
        this.stateLazy =
                MatchRuleConverterInjector.create(
                        accountProvider, CouponMapperFactory.provider());
        this.stateProvider =
                MatchRuleConverterFactory.create(
                        stateLazy,
                        tokenProvider,
                        OrderSettingMapperFactory.provider(),
                        StoreInfoMapperFactory.provider());
        // MatchRuleBuilder depends only on the cart item mapper provider, so it could sit anywhere
        // before the CartRepository injector.
        this.viewLazy = MatchRuleBuilderInjector.create(CartItemMapperFactory.provider());
        this.viewProvider = MatchRuleBuilderFactory.create(viewLazy);
        this.controllerLazy =
                MatchRuleCartMembersInjector.create(
                        accountProvider, CouponMapperFactory.provider());
        this.controllerProvider =
                MatchRuleCartMapperProvider.create(
                        controllerLazy,
                        tokenProvider,
                        OrderSettingMapperFactory.provider(),
                        StoreInfoMapperFactory.provider());
        // This injector reads seven providers, including stateProvider, viewProvider and
        // controllerProvider, so all three must already be assigned here.
        this.cartRepositoryLazy =
                HomeMembersInjector.create(
                        serviceProvider,
                        clientProvider,
                        interceptorProvider,
                        stateProvider,
                        CartItemMapperFactory.provider(),
                        viewProvider,
                        controllerProvider);
        // The CartRepository provider adds tokenProvider on top of the injector.
        this.cartRepositoryProvider =
                CartRepositoryProvider.create(cartRepositoryLazy, tokenProvider);
        // FoodItemMapper feeds TncManager, which in turn feeds AddressRepository. That dependency
        // fixes the order of these three blocks.
        this.modelLazy =
                FoodItemMapperMembersInjector.create(clientProvider, interceptorProvider);
        this.modelProvider =
                FoodItemMapperProvider.create(
                        modelLazy, clientProvider, interceptorProvider);
        this.presenterLazy =
                TncManagerMembersInjector.create(serviceProvider, hostProvider, modelProvider);
        this.presenterProvider = TncManagerProvider.create(presenterLazy);
        // The AddressRepository injector combines service, ConnectionManager, TncManager, menu and
        // Context providers with the shared order-setting and store-info mappers.
        this.repositoryLazy =
                AddressRepositoryMembersInjector.create(
                        serviceProvider,
                        preferencesProvider,
                        presenterProvider,
                        clientProvider,
                        contextProvider,
                        OrderSettingMapperFactory.provider(),
                        StoreInfoMapperFactory.provider());
        this.repositoryProvider = AddressRepositoryFactory.create(repositoryLazy);
        this.useCaseLazy =
                FoodMapperMembersInjector.create(clientProvider, interceptorProvider);
        // The FoodMapper provider must exist before the OrderGroupManager injector that follows.
        this.useCaseProvider =
                FoodMapperFactory.create(useCaseLazy, clientProvider, interceptorProvider);
        // The OrderGroupManager injector pulls in seven providers; among them, accountProvider,
        // tokenProvider and useCaseProvider were built earlier in this method.
        this.mapperLazy =
                AccountMembersInjector.create(
                        serviceProvider,
                        clientProvider,
                        interceptorProvider,
                        hostProvider,
                        accountProvider,
                        tokenProvider,
                        useCaseProvider);
        // The OrderGroupManager provider takes the Context provider in addition to its injector.
        this.mapperProvider = AccountProvider.create(mapperLazy, contextProvider);
        this.utilsProvider =
                CurrencyFormatterFactory.create(interceptorProvider, hostProvider);
        // The presenter's members injector combines the cart, address and order-group results of
        // the chains above with the parent-backed Handler, ScopeState, FlagSet and OrderingApi
        // providers and the formatter.
        this.foodRemarkPresenterLazy =
                FoodRemarkPresenterFactory.create(
                        handlerProvider,
                        cartRepositoryProvider,
                        repositoryProvider,
                        clientProvider,
                        cacheProvider,
                        interceptorProvider,
                        mapperProvider,
                        gatewayProvider,
                        serviceProvider,
                        utilsProvider);
        // The presenter instance itself is created by RemarkProvider from the module passed to the
        // builder. DoubleCheck makes the first get() create it and every later get() return that
        // same object, including across threads.
        this.foodRemarkPresenterProvider =
                DoubleCheck.provider(RemarkProvider.create(builder.foodModule));
        // The fragment injector receives the memoized presenter provider, not a new factory, so
        // every fragment injected through this component is given a provider of one shared
        // presenter.
        this.foodRemarkFragmentLazy =
                FoodRemarkFragmentMembersInjector.create(
                        foodRemarkPresenterProvider,
                        hostProvider,
                        toolbarManagerProvider,
                        handlerProvider);
    }

    /**
     * Fills the fields of a presenter the caller already holds. It does not go through
     * foodRemarkPresenterProvider, so the caller chooses which instance is injected.
     */
    public void inject(FoodRemarkPresenter presenter) {
        foodRemarkPresenterLazy.injectMembers(presenter);
    }

    /**
     * Fills the fragment's fields from the presenter, LanguageStrings, ToolbarUIManager and
     * Handler providers.
     */
    public void inject(FoodRemarkFragment fragment) {
        foodRemarkFragmentLazy.injectMembers(fragment);
    }

    /**
     * The getters below re-export the parent's objects. Each call reaches the parent again through
     * its Factory, so a null from the parent surfaces here as a NullPointerException.
     */
    @Override
    public AuthApi getCartApi() {
        return configProvider.get();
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
        return storeProvider.get();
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
        return hostProvider.get();
    }

    @Override
    public ScopeState getStoreCache() {
        return cacheProvider.get();
    }

    @Override
    public FlagSet getResourceProvider() {
        return gatewayProvider.get();
    }

    @Override
    public ToolbarUIManager getToolbarManager() {
        return toolbarManagerProvider.get();
    }

    @Override
    public ToolbarContainer getUiManager() {
        return managerProvider.get();
    }

    @Override
    public ConnectionManager getRepository() {
        return preferencesProvider.get();
    }

    @Override
    public MapInitializer getSettings() {
        return sessionProvider.get();
    }

    /**
     * Collects two required parts. Calling a setter twice keeps the last value.
     */
    public static final class Builder {
        /**
         * Read once in initialize, to create the memoized presenter provider.
         */
        private FoodRemarkBinder.RemarkModule foodModule;
        /**
         * Copied into every parent-backed Factory during initialize.
         */
        private ActivityComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked before the parent, so when both are missing the exception names
         * RemarkModule.
         */
        public FoodRemarkSubcomponent build() {
            if (foodModule == null) {
                throw new IllegalStateException(
                        FoodRemarkBinder.RemarkModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        ActivityComponent.class.getCanonicalName() + " must be set");
            }
            return new FoodRemarkComponent(this);
        }

        /**
         * A null argument fails here with a NullPointerException, before build() is reached.
         */
        public Builder foodModule(FoodRemarkBinder.RemarkModule foodModule) {
            this.foodModule = Preconditions.checkNotNull(foodModule);
            return this;
        }

        /**
         * As with foodModule, null is rejected immediately; the parent is required because every
         * read-through Factory calls into it.
         */
        public Builder appComponent(ActivityComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}

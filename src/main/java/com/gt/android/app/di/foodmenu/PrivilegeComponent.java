/*
 * Builds and wires the object graph for the privilege screen, whose fragment also gets a recycler
 * adapter. Builder.build() requires a PrivilegeModule and a parent ActivityComponent, then the
 * private constructor runs initialize once. Providers for platform and service objects call
 * through to the parent on each get(). Mapper and repository providers are created in dependency
 * order so each receives ones already assigned. The inject methods fill a PrivilegePresenter or
 * PrivilegeFragment from the graph, and the getters re-export the parent's objects.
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
import com.gt.android.app.foodmenu.presenter.PrivilegePresenter;
import com.gt.android.app.foodmenu.presenter.PrivilegePresenterMembersInjector;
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
import com.gt.android.app.ui.screen.foodmenu.PrivilegeFragment;
import com.gt.android.app.ui.screen.foodmenu.PrivilegeFragmentMembersInjector;
import com.gt.android.app.ui.screen.foodmenu.PrivilegeRecyclerAdapter;
import com.gt.android.app.ui.screen.foodmenu.PrivilegeRecyclerAdapterFactory;
import com.gt.android.app.ui.screen.foodmenu.PrivilegeRecyclerAdapterMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * All fields are set once inside initialize, so a returned instance needs no further setup before
 * inject is called.
 */
public final class PrivilegeComponent implements PrivilegeSubcomponent {
    /**
     * Members injector used by inject(PrivilegePresenter). Unlike the fragment's wiring, it does
     * not take the formatter, FlagSet or OrderingApi providers.
     */
    private MembersInjector<PrivilegePresenter> privilegePresenterLazy;
    /**
     * DoubleCheck-wrapped, so one component instance always yields the same presenter from this
     * provider.
     */
    private Provider<PrivilegePresenter> privilegePresenterProvider;
    /**
     * Fragment members injector fed by the memoized presenter, LanguageStrings, toolbar, Handler
     * and adapter providers.
     */
    private MembersInjector<PrivilegeFragment> privilegeFragmentLazy;
    /**
     * The fields from here through sessionProvider call into the parent ActivityComponent.
     * configProvider, storeProvider, retrofitProvider, managerProvider, sessionProvider and
     * gatewayProvider are not passed into any create call in initialize and serve only the
     * getters.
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
     * The menu and item repository providers are the most common inputs below, so they are created
     * first among the non-parent providers.
     */
    private Provider<MenuRepository> clientProvider;
    private Provider<ItemRepository> interceptorProvider;
    /**
     * Each *Lazy field is a members injector passed into the factory of its paired *Provider
     * field.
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
     * CurrencyFormatter provider. Here it is consumed only by the adapter injector, so it may be
     * created after the presenter wiring.
     */
    private Provider<CurrencyFormatter> utilsProvider;
    /**
     * The adapter injector takes LanguageStrings and the formatter, so both must be assigned
     * first.
     */
    private MembersInjector<PrivilegeRecyclerAdapter> adapterLazy;
    /**
     * Adapter provider handed to the fragment injector.
     */
    private Provider<PrivilegeRecyclerAdapter> adapterProvider;

    /**
     * Reachable only through Builder.build(), which passes itself after confirming both required
     * parts are set. The assert is checked only when assertions are enabled.
     */
    private PrivilegeComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Every call returns a fresh Builder with nothing set.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The annotation silences unchecked-conversion warnings for the whole method body.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Each Factory stores builder.appComponent when initialize runs and calls the matching
        // parent method on every get(), with no caching. Preconditions.checkNotNull turns a null
        // result into a NullPointerException with the message shown.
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
        // OrderingApi feeds the cart, TncManager, address and account wiring.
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
        // Context is used by the AddressRepository injector and the AccountProvider factory.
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
        // UserSessionManager is read through getCartCache() on the parent and surfaced again by
        // getCartCache() here.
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
        // The Handler provider is shared by the presenter injector and the fragment injector.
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
        // LanguageStrings from getPreferences() reaches the MenuItemMapper, TncManager, account,
        // formatter, adapter and fragment wiring.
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
        // ScopeState from getStoreCache() is consumed by the presenter injector.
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
        // FlagSet from getResourceProvider() is exposed only through getResourceProvider() in this
        // class.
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
        // ConnectionManager from getRepository() is passed into the AddressRepository injector.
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
        // Built with no-op members injectors, so instances from these two providers receive no
        // field injection from this component.
        this.clientProvider =
                MenuRepositoryProvider.of(MembersInjectors.<MenuRepository>noOp());
        this.interceptorProvider =
                ItemRepositoryProvider.of(MembersInjectors.<ItemRepository>noOp());
        // The PromotionMapper injector needs only the coupon mapper. Its provider also needs
        // tokenProvider, so the MenuItemMapper pair is built between them.
        this.accountLazy =
                PromotionMapperMembersInjector.create(CouponMapperFactory.provider());
        this.tokenLazy =
                MenuItemMapperMembersInjector.create(
                        clientProvider, interceptorProvider, hostProvider);
        // The MenuItemMapper factory takes its injector plus the menu, item and LanguageStrings
        // providers.
        this.tokenProvider =
                MenuItemMapperFactory.create(
                        tokenLazy, clientProvider, interceptorProvider, hostProvider);
        // accountProvider is later passed to the converter, cart-mapper and account injectors, so
        // it must be assigned before them.
        this.accountProvider = PromotionMapperFactory.create(accountLazy, tokenProvider);
        // MatchRuleConverter and MatchRuleCartMapper share the same inputs: accountProvider and
        // the coupon mapper for the injector, then tokenProvider with the order-setting and
        // store-info mappers for the provider.
        this.stateLazy =
                MatchRuleConverterInjector.create(
                        accountProvider, CouponMapperFactory.provider());
        this.stateProvider =
                MatchRuleConverterFactory.create(
                        stateLazy,
                        tokenProvider,
                        OrderSettingMapperFactory.provider(),
                        StoreInfoMapperFactory.provider());
        // MatchRuleBuilder depends only on the cart item mapper provider.
        this.viewLazy = MatchRuleBuilderInjector.create(CartItemMapperFactory.provider());
        this.viewProvider = MatchRuleBuilderFactory.create(viewLazy);
        // The cart-mapper pair is wired the same way as the converter pair just above it.
        this.controllerLazy =
                MatchRuleCartMembersInjector.create(
                        accountProvider, CouponMapperFactory.provider());
        this.controllerProvider =
                MatchRuleCartMapperProvider.create(
                        controllerLazy,
                        tokenProvider,
                        OrderSettingMapperFactory.provider(),
                        StoreInfoMapperFactory.provider());
        // The CartRepository injector needs seven providers, including stateProvider, viewProvider
        // and controllerProvider, so these must all be assigned before this point.
        this.cartRepositoryLazy =
                HomeMembersInjector.create(
                        serviceProvider,
                        clientProvider,
                        interceptorProvider,
                        stateProvider,
                        CartItemMapperFactory.provider(),
                        viewProvider,
                        controllerProvider);
        // tokenProvider is added to the injector when building the CartRepository provider.
        this.cartRepositoryProvider =
                CartRepositoryProvider.create(cartRepositoryLazy, tokenProvider);
        // FoodItemMapper feeds TncManager, which feeds AddressRepository. That chain fixes the
        // order of these blocks.
        this.modelLazy =
                FoodItemMapperMembersInjector.create(clientProvider, interceptorProvider);
        this.modelProvider =
                FoodItemMapperProvider.create(
                        modelLazy, clientProvider, interceptorProvider);
        // The TncManager injector uses the service, LanguageStrings and FoodItemMapper providers.
        this.presenterLazy =
                TncManagerMembersInjector.create(serviceProvider, hostProvider, modelProvider);
        this.presenterProvider = TncManagerProvider.create(presenterLazy);
        // The AddressRepository injector mixes parent-backed service, ConnectionManager and
        // Context providers with TncManager, the menu provider and the shared order-setting and
        // store-info mappers.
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
        // FoodMapper must exist before the OrderGroupManager injector, which consumes
        // useCaseProvider.
        this.useCaseLazy =
                FoodMapperMembersInjector.create(clientProvider, interceptorProvider);
        this.useCaseProvider =
                FoodMapperFactory.create(useCaseLazy, clientProvider, interceptorProvider);
        // The OrderGroupManager injector uses seven providers, among them accountProvider,
        // tokenProvider and useCaseProvider.
        this.mapperLazy =
                AccountMembersInjector.create(
                        serviceProvider,
                        clientProvider,
                        interceptorProvider,
                        hostProvider,
                        accountProvider,
                        tokenProvider,
                        useCaseProvider);
        // The OrderGroupManager provider combines its injector with the Context provider.
        this.mapperProvider = AccountProvider.create(mapperLazy, contextProvider);
        // The presenter's members injector takes seven providers, including the cart, address and
        // order-group results of the chains above.
        this.privilegePresenterLazy =
                PrivilegePresenterMembersInjector.create(
                        handlerProvider,
                        cartRepositoryProvider,
                        repositoryProvider,
                        clientProvider,
                        cacheProvider,
                        interceptorProvider,
                        mapperProvider);
        // The presenter instance comes from PrivilegeProvider over the builder's module.
        // DoubleCheck creates it on the first get() and returns that same object afterwards,
        // including under concurrent access.
        this.privilegePresenterProvider =
                DoubleCheck.provider(PrivilegeProvider.create(builder.privilegeModule));
        // Created after the presenter wiring because only the adapter below depends on it.
        this.utilsProvider =
                CurrencyFormatterFactory.create(interceptorProvider, hostProvider);
        // The adapter chain must precede the fragment injector, which receives adapterProvider.
        this.adapterLazy =
                PrivilegeRecyclerAdapterMembersInjector.create(hostProvider, utilsProvider);
        // Provider for the recycler adapter, built from the adapter's members injector.
        this.adapterProvider = PrivilegeRecyclerAdapterFactory.create(adapterLazy);
        // The fragment injector receives the memoized presenter provider, so every fragment
        // injected by one component gets a provider of the same presenter, plus an adapter
        // provider.
        this.privilegeFragmentLazy =
                PrivilegeFragmentMembersInjector.create(
                        privilegePresenterProvider,
                        hostProvider,
                        toolbarManagerProvider,
                        handlerProvider,
                        adapterProvider);
    }

    /**
     * Injects a presenter the caller already holds. foodRemarkPresenterProvider's counterpart
     * here, privilegePresenterProvider, is not involved.
     */
    public void inject(PrivilegePresenter presenter) {
        privilegePresenterLazy.injectMembers(presenter);
    }

    /**
     * Fills fragment fields from the presenter, LanguageStrings, ToolbarUIManager, Handler and
     * adapter providers.
     */
    public void inject(PrivilegeFragment fragment) {
        privilegeFragmentLazy.injectMembers(fragment);
    }

    /**
     * The getters forward to the parent ActivityComponent through the Factories created in
     * initialize. A null from the parent becomes a NullPointerException on each call.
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

    /**
     * The Retrofit instance is fetched from the parent on every call; this class keeps no
     * reference to it.
     */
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
     * Holds the two required parts until build(). Repeated setter calls overwrite the earlier
     * value.
     */
    public static final class Builder {
        /**
         * Read once, when initialize creates the memoized presenter provider.
         */
        private PrivilegeBinder.PrivilegeModule privilegeModule;
        /**
         * Stored by every parent-backed Factory built in initialize.
         */
        private ActivityComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked first, so if neither part is set the exception names
         * PrivilegeModule, not ActivityComponent.
         */
        public PrivilegeSubcomponent build() {
            if (privilegeModule == null) {
                throw new IllegalStateException(
                        PrivilegeBinder.PrivilegeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        ActivityComponent.class.getCanonicalName() + " must be set");
            }
            return new PrivilegeComponent(this);
        }

        /**
         * Null is rejected here with a NullPointerException, before build().
         */
        public Builder privilegeModule(PrivilegeBinder.PrivilegeModule privilegeModule) {
            this.privilegeModule = Preconditions.checkNotNull(privilegeModule);
            return this;
        }

        /**
         * The parent is mandatory because every read-through Factory calls one of its methods.
         */
        public Builder appComponent(ActivityComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}

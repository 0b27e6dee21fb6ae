/*
 * Wires up the objects behind RegisterTnCPresenter and RegisterTnCFragment and exposes the
 * AppModule bindings through the LoginBinding interface. A Builder takes an AppModule and a
 * RegisterTnCFactory.RegisterTnCModule; build() checks both, and the constructor hands the builder
 * to initialize. initialize fills every field in an order where each provider or injector is
 * created only after the fields it is given. AppModule bindings are reached through small
 * factories that call the module on each request, while the mapper, repository and manager
 * bindings are composed from factory classes layered over them.
 */
package com.gt.android.app.login.di;

import android.content.Context;
import android.os.Handler;

import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.cart.AddressRepositoryFactory;
import com.gt.android.app.cart.AddressRepositoryMembersInjector;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.cart.CartRepositoryProvider;
import com.gt.android.app.cart.HomeMembersInjector;
import com.gt.android.app.cart.LoginManager;
import com.gt.android.app.cart.TncManager;
import com.gt.android.app.cart.TncManagerMembersInjector;
import com.gt.android.app.cart.TncManagerProvider;
import com.gt.android.app.api.AuthApi;
import com.gt.android.app.api.ConnectionManager;
import com.gt.android.app.data.FlagSet;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.data.ScopeState2;
import com.gt.android.app.data.UserSessionManager;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.ItemRepositoryProvider;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.data.store.MenuRepositoryProvider;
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
import com.gt.android.app.i.shop.OrderSettingMapperFactory;
import com.gt.android.app.i.shop.StoreInfoMapperFactory;
import com.gt.android.app.location.MapInitializer;
import com.gt.android.app.login.RegisterTnCPresenter;
import com.gt.android.app.login.RegisterTnCPresenterMembersInjector;
import com.gt.android.app.service.OrderingApi;
import com.gt.android.app.ui.manager.ToolbarContainer;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.login.RegisterTnCFragment;
import com.gt.android.app.ui.screen.login.RegisterTnCFragmentMembersInjector;

import retrofit2.Retrofit;

/**
 * Nothing here writes a field outside initialize, so once build() returns, the injectors and
 * getters are ready to use and their wiring stays fixed.
 */
public final class RegisterTnCComponent implements LoginBinding {
    /**
     * MatchRuleCartMapper injector over httpClient and the coupon mapper; sessionStore combines it
     * with authService and the order setting and store info mapper providers.
     */
    private dagger.MembersInjector<MatchRuleCartMapper> sessionStoreProvider;

    private javax.inject.Provider<MatchRuleCartMapper> sessionStore;

    /**
     * CartRepository injector built from seven inputs, including loginRemoteSource,
     * loginRequestHandler and sessionStore; taskRunner wraps it and goes to the presenter
     * injector.
     */
    private dagger.MembersInjector<CartRepository> taskRunnerProvider;

    private javax.inject.Provider<CartRepository> taskRunner;

    /**
     * Injector for FoodItemMapper that needs only the two root repositories; localCache, made from
     * it, is passed to TncManager's injector.
     */
    private dagger.MembersInjector<FoodItemMapper> localCacheProvider;

    private javax.inject.Provider<FoodItemMapper> localCache;

    /**
     * TncManager injector over the ordering API, LanguageStrings and localCache; requestFactory
     * wraps it.
     */
    private dagger.MembersInjector<TncManager> requestFactoryProvider;

    private javax.inject.Provider<TncManager> requestFactory;

    /**
     * AddressRepository injector; responseCallback wraps it and is one of the presenter injector's
     * six inputs.
     */
    private dagger.MembersInjector<AddressRepository> responseCallbackProvider;

    private javax.inject.Provider<AddressRepository> responseCallback;

    /**
     * Built from six providers by RegisterTnCPresenterMembersInjector and used only by
     * inject(RegisterTnCPresenter).
     */
    private dagger.MembersInjector<RegisterTnCPresenter> tnCPresenterInjector;

    /**
     * Wrapped in DoubleCheck, so the presenter from the module is created on the first get() and
     * reused for the life of this component.
     */
    private javax.inject.Provider<RegisterTnCPresenter> tnCPresenter;

    /**
     * Fragment injector over the presenter and four AppModule bindings.
     */
    private dagger.MembersInjector<RegisterTnCFragment> registerTnCInjector;

    /**
     * The first of fifteen consecutive fields backed by AppModule; this one holds AuthApi and is
     * read only by getCartApi in this component.
     */
    private javax.inject.Provider<AuthApi> preferencesProvider;

    /**
     * OrderingApi, handed to the CartRepository, TncManager and AddressRepository injectors.
     */
    private javax.inject.Provider<OrderingApi> apiServiceProvider;

    private javax.inject.Provider<Context> contextProvider;

    private javax.inject.Provider<UserSessionManager> userRepositoryProvider;

    private javax.inject.Provider<Retrofit> retrofitProvider;

    /**
     * Handler, shared by the presenter injector and the fragment injector.
     */
    private javax.inject.Provider<Handler> handlerProvider;

    /**
     * LanguageStrings go to the MenuItemMapper injector and factory, the TncManager injector and
     * the fragment injector, but not to the presenter injector.
     */
    private javax.inject.Provider<LanguageStrings> eventBusProvider;

    /**
     * ScopeState; apart from getStoreCache, its only consumer is the presenter injector.
     */
    private javax.inject.Provider<ScopeState> loggerProvider;

    private javax.inject.Provider<FlagSet> analyticsProvider;

    private javax.inject.Provider<ToolbarUIManager> toolbarManagerProvider;

    private javax.inject.Provider<ToolbarContainer> navigationManagerProvider;

    private javax.inject.Provider<ConnectionManager> localCacheSourceProvider;

    private javax.inject.Provider<MapInitializer> settingsProvider;

    private javax.inject.Provider<LoginManager> sessionProvider;

    /**
     * ScopeState2 reaches the fragment injector here, not the presenter injector.
     */
    private javax.inject.Provider<ScopeState2> validatorProvider;

    /**
     * Root MenuRepository provider, passed to seven factories and injectors below; cryptoHelper is
     * the matching ItemRepository root, with six consumers.
     */
    private javax.inject.Provider<MenuRepository> tokenStore;

    private javax.inject.Provider<ItemRepository> cryptoHelper;

    private dagger.MembersInjector<PromotionMapper> httpClientProvider;

    private dagger.MembersInjector<MenuItemMapper> authServiceProvider;

    private javax.inject.Provider<MenuItemMapper> authService;

    private javax.inject.Provider<PromotionMapper> httpClient;

    private dagger.MembersInjector<MatchRuleConverter> loginRequestHandlerProvider;

    private javax.inject.Provider<MatchRuleConverter> loginRequestHandler;

    /**
     * MatchRuleBuilder injector and provider; only the CartRepository injector consumes
     * loginRemoteSource.
     */
    private dagger.MembersInjector<MatchRuleBuilder> loginRemoteSourceProvider;

    private javax.inject.Provider<MatchRuleBuilder> loginRemoteSource;

    /**
     * Builder.build is the only caller and passes itself, so the assert cannot fail; it is
     * evaluated only when assertions are enabled.
     */
    private RegisterTnCComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Each call yields an independent Builder with neither module set.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create(...) below captures the field values current at that moment, so moving an
     * assignment after a line that reads the field would pass null into the factory. For instance,
     * the CartRepository injector reads loginRequestHandler, loginRemoteSource and sessionStore,
     * all assigned a few lines before it.
     */
    private void initialize(final Builder builder) {
        // Each of these providers delegates to the parent component.
        this.preferencesProvider =
                new dagger.internal.Factory() {
                    // Takes builder.appModule when this factory is constructed, after build() has
                    // already checked that it is non-null; the factory keeps this reference even
                    // if the builder is later given another module.
                    private final AppModule appModule = builder.appModule;

                    // Makes a fresh appModule.getCartApi() call on every request; a null return
                    // raises NullPointerException with the quoted message.
                    public AuthApi a() {
                        return dagger.internal.Preconditions.checkNotNull(
                                appModule.getCartApi(), "Cannot return null from a non-@Nullable component method");
                    }

                    // The raw Factory type makes get() return Object, so it forwards to a(), and
                    // the field's Provider<AuthApi> type rests on an unchecked assignment.
                    @Override
                    public Object get() {
                        return a();
                    }
                };
        this.apiServiceProvider =
                new dagger.internal.Factory() {
                    private final AppModule appModule = builder.appModule;

                    // Same delegation for OrderingApi, with nothing cached between calls.
                    public OrderingApi a() {
                        return dagger.internal.Preconditions.checkNotNull(
                                appModule.getServiceApi(), "Cannot return null from a non-@Nullable component method");
                    }

                    @Override
                    public Object get() {
                        return a();
                    }
                };
        this.contextProvider =
                new dagger.internal.Factory() {
                    private final AppModule appModule = builder.appModule;

                    // Context is needed only by the AddressRepository injector and getContext.
                    public Context a() {
                        return dagger.internal.Preconditions.checkNotNull(
                                appModule.getContext(), "Cannot return null from a non-@Nullable component method");
                    }

                    @Override
                    public Object get() {
                        return a();
                    }
                };
        this.userRepositoryProvider =
                new dagger.internal.Factory() {
                    private final AppModule appModule = builder.appModule;

                    public UserSessionManager a() {
                        return dagger.internal.Preconditions.checkNotNull(
                                appModule.getCartCache(), "Cannot return null from a non-@Nullable component method");
                    }

                    @Override
                    public Object get() {
                        return a();
                    }
                };
        this.retrofitProvider =
                new dagger.internal.Factory() {
                    private final AppModule appModule = builder.appModule;

                    public Retrofit a() {
                        return dagger.internal.Preconditions.checkNotNull(
                                appModule.getRetrofit(), "Cannot return null from a non-@Nullable component method");
                    }

                    @Override
                    public Object get() {
                        return a();
                    }
                };
        this.handlerProvider =
                new dagger.internal.Factory() {
                    private final AppModule appModule = builder.appModule;

                    public Handler a() {
                        return dagger.internal.Preconditions.checkNotNull(
                                appModule.getHandler(), "Cannot return null from a non-@Nullable component method");
                    }

                    @Override
                    public Object get() {
                        return a();
                    }
                };
        this.eventBusProvider =
                new dagger.internal.Factory() {
                    private final AppModule appModule = builder.appModule;

                    public LanguageStrings a() {
                        return dagger.internal.Preconditions.checkNotNull(
                                appModule.getPreferences(), "Cannot return null from a non-@Nullable component method");
                    }

                    @Override
                    public Object get() {
                        return a();
                    }
                };
        this.loggerProvider =
                new dagger.internal.Factory() {
                    private final AppModule appModule = builder.appModule;

                    public ScopeState a() {
                        return dagger.internal.Preconditions.checkNotNull(
                                appModule.getStoreCache(), "Cannot return null from a non-@Nullable component method");
                    }

                    @Override
                    public Object get() {
                        return a();
                    }
                };
        this.analyticsProvider =
                new dagger.internal.Factory() {
                    private final AppModule appModule = builder.appModule;

                    public FlagSet a() {
                        return dagger.internal.Preconditions.checkNotNull(
                                appModule.getResourceProvider(), "Cannot return null from a non-@Nullable component method");
                    }

                    @Override
                    public Object get() {
                        return a();
                    }
                };
        this.toolbarManagerProvider =
                new dagger.internal.Factory() {
                    private final AppModule appModule = builder.appModule;

                    public ToolbarUIManager a() {
                        return dagger.internal.Preconditions.checkNotNull(
                                appModule.getToolbarManager(), "Cannot return null from a non-@Nullable component method");
                    }

                    @Override
                    public Object get() {
                        return a();
                    }
                };
        this.navigationManagerProvider =
                new dagger.internal.Factory() {
                    private final AppModule appModule = builder.appModule;

                    public ToolbarContainer a() {
                        return dagger.internal.Preconditions.checkNotNull(
                                appModule.getUiManager(), "Cannot return null from a non-@Nullable component method");
                    }

                    @Override
                    public Object get() {
                        return a();
                    }
                };
        this.localCacheSourceProvider =
                new dagger.internal.Factory() {
                    private final AppModule appModule = builder.appModule;

                    // ConnectionManager from appModule.getRepository(), used by the
                    // AddressRepository injector and getRepository.
                    public ConnectionManager a() {
                        return dagger.internal.Preconditions.checkNotNull(
                                appModule.getRepository(), "Cannot return null from a non-@Nullable component method");
                    }

                    @Override
                    public Object get() {
                        return a();
                    }
                };
        this.settingsProvider =
                new dagger.internal.Factory() {
                    private final AppModule appModule = builder.appModule;

                    public MapInitializer a() {
                        return dagger.internal.Preconditions.checkNotNull(
                                appModule.getSettings(), "Cannot return null from a non-@Nullable component method");
                    }

                    @Override
                    public Object get() {
                        return a();
                    }
                };
        this.sessionProvider =
                new dagger.internal.Factory() {
                    private final AppModule appModule = builder.appModule;

                    // The LoginManager from appModule.getDataLoader(); only getDataLoader reads
                    // it.
                    public LoginManager a() {
                        return dagger.internal.Preconditions.checkNotNull(
                                appModule.getDataLoader(), "Cannot return null from a non-@Nullable component method");
                    }

                    @Override
                    public Object get() {
                        return a();
                    }
                };
        this.validatorProvider =
                new dagger.internal.Factory() {
                    private final AppModule appModule = builder.appModule;

                    // ScopeState2 from appModule.getNavigator(); a null result throws
                    // NullPointerException at get().
                    public ScopeState2 a() {
                        return dagger.internal.Preconditions.checkNotNull(
                                appModule.getNavigator(), "Cannot return null from a non-@Nullable component method");
                    }

                    @Override
                    public Object get() {
                        return a();
                    }
                };
        // Both root repositories are made with an injector that injects nothing, so this component
        // adds no members to them.
        this.tokenStore = MenuRepositoryProvider.of(dagger.internal.MembersInjectors.noOp());
        this.cryptoHelper = ItemRepositoryProvider.of(dagger.internal.MembersInjectors.noOp());
        // PromotionMapper injector over the coupon mapper provider; httpClient also needs
        // authService, so it is assigned after the MenuItemMapper pair.
        this.httpClientProvider =
                PromotionMapperMembersInjector.create(CouponMapperFactory.provider());
        this.authServiceProvider =
                MenuItemMapperMembersInjector.create(tokenStore, cryptoHelper, eventBusProvider);
        // Takes the same three providers as its injector plus the injector itself, which must
        // therefore be assigned first.
        this.authService =
                MenuItemMapperFactory.create(
                        authServiceProvider, tokenStore, cryptoHelper, eventBusProvider);
        this.httpClient = PromotionMapperFactory.create(httpClientProvider, authService);
        // The MatchRuleConverter injector and provider depend on httpClient and authService, both
        // of which are set above.
        this.loginRequestHandlerProvider =
                MatchRuleConverterInjector.create(httpClient, CouponMapperFactory.provider());
        this.loginRequestHandler =
                MatchRuleConverterFactory.create(
                        loginRequestHandlerProvider,
                        authService,
                        OrderSettingMapperFactory.provider(),
                        StoreInfoMapperFactory.provider());
        // Needs only the cart item mapper provider, so nothing above constrains where it sits, as
        // long as it precedes the CartRepository injector.
        this.loginRemoteSourceProvider = MatchRuleBuilderInjector.create(CartItemMapperFactory.provider());
        this.loginRemoteSource = MatchRuleBuilderFactory.create(loginRemoteSourceProvider);
        // Mirrors the MatchRuleConverter wiring: the same injector inputs and the same three extra
        // providers.
        this.sessionStoreProvider =
                MatchRuleCartMembersInjector.create(httpClient, CouponMapperFactory.provider());
        this.sessionStore =
                MatchRuleCartMapperProvider.create(
                        sessionStoreProvider,
                        authService,
                        OrderSettingMapperFactory.provider(),
                        StoreInfoMapperFactory.provider());
        // Combines the three cart chains: loginRequestHandler, loginRemoteSource and sessionStore.
        this.taskRunnerProvider =
                HomeMembersInjector.create(
                        apiServiceProvider,
                        tokenStore,
                        cryptoHelper,
                        loginRequestHandler,
                        CartItemMapperFactory.provider(),
                        loginRemoteSource,
                        sessionStore);
        // CartRepository is built from its injector plus authService.
        this.taskRunner = CartRepositoryProvider.create(taskRunnerProvider, authService);
        // FoodItemMapper comes first, then TncManager on top of it, then AddressRepository on top
        // of TncManager; each step reads the previous field.
        this.localCacheProvider = FoodItemMapperMembersInjector.create(tokenStore, cryptoHelper);
        this.localCache = FoodItemMapperProvider.create(localCacheProvider, tokenStore, cryptoHelper);
        this.requestFactoryProvider =
                TncManagerMembersInjector.create(apiServiceProvider, eventBusProvider, localCache);
        this.requestFactory = TncManagerProvider.create(requestFactoryProvider);
        // The only injector here that uses localCacheSourceProvider and contextProvider.
        this.responseCallbackProvider =
                AddressRepositoryMembersInjector.create(
                        apiServiceProvider,
                        localCacheSourceProvider,
                        requestFactory,
                        tokenStore,
                        contextProvider,
                        OrderSettingMapperFactory.provider(),
                        StoreInfoMapperFactory.provider());
        this.responseCallback = AddressRepositoryFactory.create(responseCallbackProvider);
        // Assigned once both chain ends, taskRunner and responseCallback, exist; it takes no
        // LanguageStrings, ScopeState2 or AuthApi.
        this.tnCPresenterInjector =
                RegisterTnCPresenterMembersInjector.create(
                        handlerProvider,
                        taskRunner,
                        responseCallback,
                        tokenStore,
                        loggerProvider,
                        cryptoHelper);
        // The presenter comes from the module given to setTnCModuleBuilder; this must precede the
        // fragment injector, which captures tnCPresenter.
        this.tnCPresenter = dagger.internal.DoubleCheck.provider(ProvideRegisterTnCFactory.create(builder.tnCModuleBuilder));
        // The fragment gets the cached presenter plus LanguageStrings, ToolbarUIManager, Handler
        // and ScopeState2.
        this.registerTnCInjector =
                RegisterTnCFragmentMembersInjector.create(
                        tnCPresenter,
                        eventBusProvider,
                        toolbarManagerProvider,
                        handlerProvider,
                        validatorProvider);
    }

    /**
     * Each call reaches appModule.getDataLoader() through sessionProvider; nothing is stored here.
     */
    @Override
    public LoginManager getDataLoader() {
        return sessionProvider.get();
    }

    /**
     * Injects members into a presenter the caller supplies, using the six-provider injector.
     */
    public void inject(RegisterTnCPresenter presenter) {
        tnCPresenterInjector.injectMembers(presenter);
    }

    /**
     * The fragment injector was handed the cached presenter provider, not a new one per call.
     */
    public void inject(RegisterTnCFragment registerTnCFragment) {
        registerTnCInjector.injectMembers(registerTnCFragment);
    }

    /**
     * This getter and the others below forward to their AppModule-backed providers, so each call
     * asks AppModule again.
     */
    @Override
    public AuthApi getCartApi() {
        return preferencesProvider.get();
    }

    @Override
    public OrderingApi getServiceApi() {
        return apiServiceProvider.get();
    }

    @Override
    public Context getContext() {
        return contextProvider.get();
    }

    @Override
    public UserSessionManager getCartCache() {
        return userRepositoryProvider.get();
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
        return eventBusProvider.get();
    }

    @Override
    public ScopeState getStoreCache() {
        return loggerProvider.get();
    }

    @Override
    public FlagSet getResourceProvider() {
        return analyticsProvider.get();
    }

    @Override
    public ToolbarUIManager getToolbarManager() {
        return toolbarManagerProvider.get();
    }

    @Override
    public ToolbarContainer getUiManager() {
        return navigationManagerProvider.get();
    }

    @Override
    public ConnectionManager getRepository() {
        return localCacheSourceProvider.get();
    }

    @Override
    public MapInitializer getSettings() {
        return settingsProvider.get();
    }

    @Override
    public ScopeState2 getNavigator() {
        return validatorProvider.get();
    }

    /**
     * Holds the two required modules until build(); the setters reject null at once.
     */
    public static final class Builder {
        /**
         * The module that ProvideRegisterTnCFactory uses to create the presenter.
         */
        private RegisterTnCFactory.RegisterTnCModule tnCModuleBuilder;

        private AppModule appModule;

        private Builder() {
        }

        /**
         * A null module fails here with NullPointerException; returning this allows calls to be
         * chained.
         */
        public Builder setAppModule(AppModule appModule) {
            this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder setTnCModuleBuilder(
                RegisterTnCFactory.RegisterTnCModule tnCModuleBuilder) {
            this.tnCModuleBuilder = dagger.internal.Preconditions.checkNotNull(tnCModuleBuilder);
            return this;
        }

        /**
         * For example, with only setAppModule called, build() throws IllegalStateException reading
         * "com.gt.android.app.login.di.RegisterTnCFactory.RegisterTnCModule must be set".
         */
        public LoginBinding build() {
            // Checked before appModule, so when both are missing the message names the
            // RegisterTnCModule.
            if (tnCModuleBuilder == null) {
                throw new IllegalStateException(
                        RegisterTnCFactory.RegisterTnCModule.class.getCanonicalName() + " must be set");
            }
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            // Past both checks, so initialize may read either module without further null checks.
            return new RegisterTnCComponent(this);
        }
    }
}

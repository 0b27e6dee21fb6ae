/*
 * Assembles the objects the registration form screen needs and injects them into a
 * RegisterPresenter and a RegisterFormFragment. A Builder gathers an AppModule and a
 * RegisterFormBinder.RegisterFormModule, and build() refuses to continue unless both are set. The
 * private constructor then runs initialize once, which stores a provider or members injector in
 * every field, composing later ones from earlier ones, so the order of assignment follows the
 * order of dependencies. Bindings that come from AppModule are wrapped so that each request calls
 * through to it, and the overridden getters hand those same bindings out again through
 * RegisterFormSubcomponent.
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
import com.gt.android.app.login.RegisterPresenter;
import com.gt.android.app.login.RegisterPresenterFactory;
import com.gt.android.app.service.OrderingApi;
import com.gt.android.app.ui.manager.ToolbarContainer;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.login.RegisterFormFragment;
import com.gt.android.app.ui.screen.login.RegisterFormFragmentMembersInjector;

import retrofit2.Retrofit;

/**
 * Fields are assigned only inside initialize and never changed afterwards, so a component returned
 * by build() is fully wired and its inject methods may be called at once.
 */
public final class RegisterFormComponent implements RegisterFormSubcomponent {
    /**
     * Members injector for MatchRuleBuilder, built over CartItemMapperFactory.provider();
     * authStore wraps it, and HomeMembersInjector receives authStore.
     */
    private dagger.MembersInjector<MatchRuleBuilder> authStoreProvider;

    private javax.inject.Provider<MatchRuleBuilder> authStore;

    /**
     * Members injector for MatchRuleCartMapper over httpClient and the coupon mapper provider;
     * sessionStore combines it with authService and the two shop mapper providers.
     */
    private dagger.MembersInjector<MatchRuleCartMapper> sessionStoreProvider;

    private javax.inject.Provider<MatchRuleCartMapper> sessionStore;

    /**
     * Injects CartRepository members from seven bindings; taskRunner combines it with authService
     * and is one of the nine providers handed to the presenter injector.
     */
    private dagger.MembersInjector<CartRepository> taskRunnerProvider;

    private javax.inject.Provider<CartRepository> taskRunner;

    /**
     * FoodItemMapper members injector over tokenStore and cryptoHelper; localCache, which is built
     * from it, is what TncManager's injector receives.
     */
    private dagger.MembersInjector<FoodItemMapper> localCacheProvider;

    private javax.inject.Provider<FoodItemMapper> localCache;

    /**
     * TncManager members need apiServiceProvider, eventBusProvider and localCache; requestFactory
     * wraps this injector and feeds the AddressRepository injector.
     */
    private dagger.MembersInjector<TncManager> requestFactoryProvider;

    private javax.inject.Provider<TncManager> requestFactory;

    /**
     * AddressRepository injector taking seven inputs; responseCallback wraps it and goes to the
     * presenter injector.
     */
    private dagger.MembersInjector<AddressRepository> responseCallbackProvider;

    private javax.inject.Provider<AddressRepository> responseCallback;

    /**
     * Set from RegisterPresenterFactory.create with nine providers; inject(RegisterPresenter) is
     * the only place it is used.
     */
    private dagger.MembersInjector<RegisterPresenter> registerPresenterInjector;

    /**
     * This and the fourteen fields after it hold anonymous factories over AppModule; this one
     * supplies the AuthApi from appModule.getCartApi(), which is read by the presenter injector
     * and getCartApi.
     */
    private javax.inject.Provider<AuthApi> preferencesProvider;

    /**
     * The OrderingApi from AppModule; three injectors read it: HomeMembersInjector,
     * TncManagerMembersInjector and AddressRepositoryMembersInjector.
     */
    private javax.inject.Provider<OrderingApi> apiServiceProvider;

    private javax.inject.Provider<Context> contextProvider;

    /**
     * Read only by getCartCache in this class; no factory or injector here receives it.
     */
    private javax.inject.Provider<UserSessionManager> userRepositoryProvider;

    private javax.inject.Provider<Retrofit> retrofitProvider;

    private javax.inject.Provider<Handler> handlerProvider;

    /**
     * Supplies LanguageStrings and is the most widely shared AppModule binding here, going to the
     * fragment injector, the MenuItemMapper injector and factory, the TncManager injector and the
     * presenter injector.
     */
    private javax.inject.Provider<LanguageStrings> eventBusProvider;

    private javax.inject.Provider<ScopeState> loggerProvider;

    private javax.inject.Provider<FlagSet> analyticsProvider;

    private javax.inject.Provider<ToolbarUIManager> toolbarManagerProvider;

    private javax.inject.Provider<ToolbarContainer> navigationManagerProvider;

    private javax.inject.Provider<ConnectionManager> localCacheSourceProvider;

    private javax.inject.Provider<MapInitializer> settingsProvider;

    /**
     * The LoginManager binding is read only by getDataLoader, which exposes it again.
     */
    private javax.inject.Provider<LoginManager> sessionProvider;

    private javax.inject.Provider<ScopeState2> validatorProvider;

    /**
     * Wrapped in DoubleCheck, so the first get() builds the presenter and every later call on this
     * component returns that same instance.
     */
    private javax.inject.Provider<RegisterPresenter> presenter;

    private dagger.MembersInjector<RegisterFormFragment> registerFormInjector;

    /**
     * MenuRepository provider passed to seven factories and injectors below; together with
     * cryptoHelper, which has six consumers, it forms the root of the mapper chains.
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
     * Reached only from Builder.build, which passes itself, so builder is never null here; the
     * assert is evaluated only when the runtime has assertions enabled.
     */
    private RegisterFormComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Returns a fresh Builder; nothing is shared between builders, so each call starts with both
     * modules unset.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create(...) call below receives the current value of the fields it is given, so a field
     * must be assigned before any line that passes it, and reading one too early would hand null
     * into the factory. For example, authService needs authServiceProvider, tokenStore and
     * cryptoHelper, all of which are set just above it.
     */
    private void initialize(final Builder builder) {
        // Each of these providers delegates to the parent component.
        this.preferencesProvider =
                new dagger.internal.Factory() {
                    // Copies builder.appModule when this factory object is created during
                    // initialize; build() has already rejected a null module, and later changes to
                    // the builder cannot reach this copy.
                    private final AppModule appModule = builder.appModule;

                    // Calls appModule.getCartApi() on every request and caches nothing; if it
                    // returns null, checkNotNull throws a NullPointerException carrying the quoted
                    // message instead of letting null reach an injected field.
                    public AuthApi a() {
                        return dagger.internal.Preconditions.checkNotNull(
                                appModule.getCartApi(), "Cannot return null from a non-@Nullable component method");
                    }

                    // Factory is used as a raw type, so get() is declared to return Object and
                    // delegates to the typed a(); the field's Provider<AuthApi> type is met
                    // through an unchecked assignment.
                    @Override
                    public Object get() {
                        return a();
                    }
                };
        this.apiServiceProvider =
                new dagger.internal.Factory() {
                    private final AppModule appModule = builder.appModule;

                    // Same pattern for OrderingApi: each get() makes a fresh call to
                    // appModule.getServiceApi(), and a null result becomes a NullPointerException.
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

                    // Context for the AddressRepository injector and getContext; AppModule is
                    // asked for it again on each request.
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

                    // The Handler goes to the fragment injector, the presenter injector and
                    // getHandler.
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

                    // ScopeState from appModule.getStoreCache(); apart from getStoreCache, the
                    // presenter injector is its only consumer.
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

                    // ConnectionManager from appModule.getRepository(), passed only to the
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

                    // ScopeState2 from appModule.getNavigator(); in this component it reaches the
                    // presenter injector and getNavigator.
                    public ScopeState2 a() {
                        return dagger.internal.Preconditions.checkNotNull(
                                appModule.getNavigator(), "Cannot return null from a non-@Nullable component method");
                    }

                    @Override
                    public Object get() {
                        return a();
                    }
                };
        // The presenter is created from the module supplied through setNetworkModuleBuilder and
        // cached per component by DoubleCheck; this must come before the fragment injector below,
        // which captures this field.
        this.presenter = dagger.internal.DoubleCheck.provider(RegisterFormFactory.create(builder.networkModuleBuilder));
        // The fragment injector receives the cached presenter together with LanguageStrings,
        // ToolbarUIManager and Handler, all of which are assigned earlier in this method.
        this.registerFormInjector =
                RegisterFormFragmentMembersInjector.create(
                        presenter, eventBusProvider, toolbarManagerProvider, handlerProvider);
        // MenuRepository and ItemRepository are built with an injector that injects nothing, so
        // this component adds no members to them.
        this.tokenStore = MenuRepositoryProvider.of(dagger.internal.MembersInjectors.noOp());
        this.cryptoHelper = ItemRepositoryProvider.of(dagger.internal.MembersInjectors.noOp());
        // PromotionMapper members come only from the coupon mapper provider; the mapper itself
        // also needs authService, so httpClient is assigned after the MenuItemMapper pair.
        this.httpClientProvider =
                PromotionMapperMembersInjector.create(CouponMapperFactory.provider());
        // The injector and the factory for MenuItemMapper take the same three providers, so both
        // see the same MenuRepository, ItemRepository and LanguageStrings bindings.
        this.authServiceProvider =
                MenuItemMapperMembersInjector.create(tokenStore, cryptoHelper, eventBusProvider);
        this.authService =
                MenuItemMapperFactory.create(
                        authServiceProvider, tokenStore, cryptoHelper, eventBusProvider);
        this.httpClient = PromotionMapperFactory.create(httpClientProvider, authService);
        // MatchRuleConverter depends on httpClient, which is why it follows the PromotionMapper
        // assignments.
        this.loginRequestHandlerProvider =
                MatchRuleConverterInjector.create(httpClient, CouponMapperFactory.provider());
        this.loginRequestHandler =
                MatchRuleConverterFactory.create(
                        loginRequestHandlerProvider,
                        authService,
                        OrderSettingMapperFactory.provider(),
                        StoreInfoMapperFactory.provider());
        // A MatchRuleBuilder needs only the cart item mapper provider, so it does not depend on
        // the chain above; it only has to precede the CartRepository injector.
        this.authStoreProvider = MatchRuleBuilderInjector.create(CartItemMapperFactory.provider());
        this.authStore = MatchRuleBuilderFactory.create(authStoreProvider);
        // Takes the same inputs as the MatchRuleConverter pair: httpClient and the coupon mapper
        // for the injector, then authService and both shop mapper providers for the provider.
        this.sessionStoreProvider =
                MatchRuleCartMembersInjector.create(httpClient, CouponMapperFactory.provider());
        this.sessionStore =
                MatchRuleCartMapperProvider.create(
                        sessionStoreProvider,
                        authService,
                        OrderSettingMapperFactory.provider(),
                        StoreInfoMapperFactory.provider());
        // Joins the chains built above; loginRequestHandler, authStore and sessionStore must all
        // be set by now, along with the API, repository and cart item mapper providers.
        this.taskRunnerProvider =
                HomeMembersInjector.create(
                        apiServiceProvider,
                        tokenStore,
                        cryptoHelper,
                        loginRequestHandler,
                        CartItemMapperFactory.provider(),
                        authStore,
                        sessionStore);
        this.taskRunner = CartRepositoryProvider.create(taskRunnerProvider, authService);
        // FoodItemMapper draws only on tokenStore and cryptoHelper; TncManager and then
        // AddressRepository are built on top of it, in that order.
        this.localCacheProvider = FoodItemMapperMembersInjector.create(tokenStore, cryptoHelper);
        this.localCache = FoodItemMapperProvider.create(localCacheProvider, tokenStore, cryptoHelper);
        this.requestFactoryProvider =
                TncManagerMembersInjector.create(apiServiceProvider, eventBusProvider, localCache);
        this.requestFactory = TncManagerProvider.create(requestFactoryProvider);
        // Among the injectors here, only this one consumes localCacheSourceProvider and
        // contextProvider; it also receives requestFactory, so TncManager must be wired first.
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
        // Assigned last because it consumes taskRunner and responseCallback, the ends of the two
        // chains; its other seven inputs come from AppModule or from the two root repositories.
        this.registerPresenterInjector =
                RegisterPresenterFactory.create(
                        handlerProvider,
                        taskRunner,
                        responseCallback,
                        tokenStore,
                        loggerProvider,
                        cryptoHelper,
                        validatorProvider,
                        eventBusProvider,
                        preferencesProvider);
    }

    /**
     * Asks appModule.getDataLoader() anew on each call through sessionProvider; a null result
     * surfaces here as a NullPointerException.
     */
    @Override
    public LoginManager getDataLoader() {
        return sessionProvider.get();
    }

    /**
     * Fills the members of the presenter the caller passes in, using the nine-provider injector.
     */
    public void inject(RegisterPresenter registerPresenter) {
        registerPresenterInjector.injectMembers(registerPresenter);
    }

    /**
     * The fragment injector was given the cached presenter provider rather than a new one per
     * call.
     */
    public void inject(RegisterFormFragment registerFormFragment) {
        registerFormInjector.injectMembers(registerFormFragment);
    }

    /**
     * Like every getter below, this performs a fresh provider lookup that calls into AppModule;
     * the component keeps none of these values itself.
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
     * Collects the two modules; both setters reject null immediately, and build() rejects a
     * missing one.
     */
    public static final class Builder {
        private AppModule appModule;

        /**
         * The module passed to RegisterFormFactory to create the presenter.
         */
        private RegisterFormBinder.RegisterFormModule networkModuleBuilder;

        private Builder() {
        }

        /**
         * A null argument throws NullPointerException at this call rather than later in build();
         * returning this allows calls to be chained.
         */
        public Builder setAppModule(AppModule appModule) {
            this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder setNetworkModuleBuilder(RegisterFormBinder.RegisterFormModule networkModuleBuilder) {
            this.networkModuleBuilder = dagger.internal.Preconditions.checkNotNull(networkModuleBuilder);
            return this;
        }

        /**
         * For example, calling only setAppModule and then build() throws IllegalStateException
         * with the message "com.gt.android.app.login.di.RegisterFormBinder.RegisterFormModule must
         * be set".
         */
        public RegisterFormSubcomponent build() {
            // The network module is checked first, so when neither module is set the message names
            // RegisterFormModule, not AppModule.
            if (networkModuleBuilder == null) {
                throw new IllegalStateException(
                        RegisterFormBinder.RegisterFormModule.class.getCanonicalName() + " must be set");
            }
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            // Both checks have passed, so the constructor and initialize can read either module
            // without a null check.
            return new RegisterFormComponent(this);
        }
    }
}

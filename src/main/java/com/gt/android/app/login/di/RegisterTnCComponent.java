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
 * Wires the terms screen. It implements LoginBinding rather than RegisterFormSubcomponent, but it
 * exposes the same AppModule-backed getters. Instances come only from builder().build(). Field
 * names do not follow their types (preferencesProvider yields AuthApi, eventBusProvider yields
 * LanguageStrings), so match by type when rewiring.
 */
public final class RegisterTnCComponent implements LoginBinding {
    private a.a_2<MatchRuleCartMapper> sessionStoreProvider;

    private b.a.a_2<MatchRuleCartMapper> sessionStore;

    private a.a_2<CartRepository> taskRunnerProvider;

    private b.a.a_2<CartRepository> taskRunner;

    private a.a_2<FoodItemMapper> localCacheProvider;

    private b.a.a_2<FoodItemMapper> localCache;

    private a.a_2<TncManager> requestFactoryProvider;

    private b.a.a_2<TncManager> requestFactory;

    private a.a_2<AddressRepository> responseCallbackProvider;

    private b.a.a_2<AddressRepository> responseCallback;

    private a.a_2<RegisterTnCPresenter> tnCPresenterInjector;

    private b.a.a_2<RegisterTnCPresenter> tnCPresenter;

    private a.a_2<RegisterTnCFragment> registerTnCInjector;

    private b.a.a_2<AuthApi> preferencesProvider;

    private b.a.a_2<OrderingApi> apiServiceProvider;

    private b.a.a_2<Context> contextProvider;

    private b.a.a_2<UserSessionManager> userRepositoryProvider;

    private b.a.a_2<Retrofit> retrofitProvider;

    private b.a.a_2<Handler> handlerProvider;

    private b.a.a_2<LanguageStrings> eventBusProvider;

    private b.a.a_2<ScopeState> loggerProvider;

    private b.a.a_2<FlagSet> analyticsProvider;

    private b.a.a_2<ToolbarUIManager> toolbarManagerProvider;

    private b.a.a_2<ToolbarContainer> navigationManagerProvider;

    private b.a.a_2<ConnectionManager> localCacheSourceProvider;

    private b.a.a_2<MapInitializer> settingsProvider;

    private b.a.a_2<LoginManager> sessionProvider;

    private b.a.a_2<ScopeState2> validatorProvider;

    private b.a.a_2<MenuRepository> tokenStore;

    private b.a.a_2<ItemRepository> cryptoHelper;

    private a.a_2<PromotionMapper> httpClientProvider;

    private a.a_2<MenuItemMapper> authServiceProvider;

    private b.a.a_2<MenuItemMapper> authService;

    private b.a.a_2<PromotionMapper> httpClient;

    private a.a_2<MatchRuleConverter> loginRequestHandlerProvider;

    private b.a.a_2<MatchRuleConverter> loginRequestHandler;

    private a.a_2<MatchRuleBuilder> loginRemoteSourceProvider;

    private b.a.a_2<MatchRuleBuilder> loginRemoteSource;

    /**
     * Only build() calls this, after both checks pass. The assert runs only with assertions
     * enabled.
     */
    private RegisterTnCComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Every field is assigned exactly once, in dependency order. Each create or of call receives
     * the value its named fields hold at that moment, so moving a line above the assignment of a
     * field it reads would pass that call null.
     */
    private void initialize(final Builder builder) {
        // Each of these providers delegates to the parent component.
        this.preferencesProvider =
                new a.a.a_2() {
                    // This value is captured when the provider object is created inside
                    // initialize. A later setAppModule on the same builder does not reach this
                    // component.
                    private final AppModule appModule = builder.appModule;

                    // The module is asked again on every request and nothing is kept here. The
                    // message passed with the value states that this method may not yield null.
                    public AuthApi a() {
                        return a.a.d_2.a(
                                appModule.getCartApi(), "Cannot return null from a non-@Nullable component method");
                    }

                    @Override
                    public Object b() {
                        return a();
                    }
                };
        this.apiServiceProvider =
                new a.a.a_2() {
                    private final AppModule appModule = builder.appModule;

                    public OrderingApi a() {
                        return a.a.d_2.a(
                                appModule.getServiceApi(), "Cannot return null from a non-@Nullable component method");
                    }

                    @Override
                    public Object b() {
                        return a();
                    }
                };
        this.contextProvider =
                new a.a.a_2() {
                    private final AppModule appModule = builder.appModule;

                    public Context a() {
                        return a.a.d_2.a(
                                appModule.getContext(), "Cannot return null from a non-@Nullable component method");
                    }

                    @Override
                    public Object b() {
                        return a();
                    }
                };
        this.userRepositoryProvider =
                new a.a.a_2() {
                    private final AppModule appModule = builder.appModule;

                    public UserSessionManager a() {
                        return a.a.d_2.a(
                                appModule.getCartCache(), "Cannot return null from a non-@Nullable component method");
                    }

                    @Override
                    public Object b() {
                        return a();
                    }
                };
        this.retrofitProvider =
                new a.a.a_2() {
                    private final AppModule appModule = builder.appModule;

                    public Retrofit a() {
                        return a.a.d_2.a(
                                appModule.getRetrofit(), "Cannot return null from a non-@Nullable component method");
                    }

                    @Override
                    public Object b() {
                        return a();
                    }
                };
        this.handlerProvider =
                new a.a.a_2() {
                    private final AppModule appModule = builder.appModule;

                    public Handler a() {
                        return a.a.d_2.a(
                                appModule.getHandler(), "Cannot return null from a non-@Nullable component method");
                    }

                    @Override
                    public Object b() {
                        return a();
                    }
                };
        this.eventBusProvider =
                new a.a.a_2() {
                    private final AppModule appModule = builder.appModule;

                    public LanguageStrings a() {
                        return a.a.d_2.a(
                                appModule.getPreferences(), "Cannot return null from a non-@Nullable component method");
                    }

                    @Override
                    public Object b() {
                        return a();
                    }
                };
        this.loggerProvider =
                new a.a.a_2() {
                    private final AppModule appModule = builder.appModule;

                    public ScopeState a() {
                        return a.a.d_2.a(
                                appModule.getStoreCache(), "Cannot return null from a non-@Nullable component method");
                    }

                    @Override
                    public Object b() {
                        return a();
                    }
                };
        this.analyticsProvider =
                new a.a.a_2() {
                    private final AppModule appModule = builder.appModule;

                    public FlagSet a() {
                        return a.a.d_2.a(
                                appModule.getResourceProvider(), "Cannot return null from a non-@Nullable component method");
                    }

                    @Override
                    public Object b() {
                        return a();
                    }
                };
        this.toolbarManagerProvider =
                new a.a.a_2() {
                    private final AppModule appModule = builder.appModule;

                    public ToolbarUIManager a() {
                        return a.a.d_2.a(
                                appModule.getToolbarManager(), "Cannot return null from a non-@Nullable component method");
                    }

                    @Override
                    public Object b() {
                        return a();
                    }
                };
        this.navigationManagerProvider =
                new a.a.a_2() {
                    private final AppModule appModule = builder.appModule;

                    public ToolbarContainer a() {
                        return a.a.d_2.a(
                                appModule.getUiManager(), "Cannot return null from a non-@Nullable component method");
                    }

                    @Override
                    public Object b() {
                        return a();
                    }
                };
        this.localCacheSourceProvider =
                new a.a.a_2() {
                    private final AppModule appModule = builder.appModule;

                    public ConnectionManager a() {
                        return a.a.d_2.a(
                                appModule.getRepository(), "Cannot return null from a non-@Nullable component method");
                    }

                    @Override
                    public Object b() {
                        return a();
                    }
                };
        this.settingsProvider =
                new a.a.a_2() {
                    private final AppModule appModule = builder.appModule;

                    public MapInitializer a() {
                        return a.a.d_2.a(
                                appModule.getSettings(), "Cannot return null from a non-@Nullable component method");
                    }

                    @Override
                    public Object b() {
                        return a();
                    }
                };
        this.sessionProvider =
                new a.a.a_2() {
                    private final AppModule appModule = builder.appModule;

                    public LoginManager a() {
                        return a.a.d_2.a(
                                appModule.getDataLoader(), "Cannot return null from a non-@Nullable component method");
                    }

                    @Override
                    public Object b() {
                        return a();
                    }
                };
        this.validatorProvider =
                new a.a.a_2() {
                    private final AppModule appModule = builder.appModule;

                    public ScopeState2 a() {
                        return a.a.d_2.a(
                                appModule.getNavigator(), "Cannot return null from a non-@Nullable component method");
                    }

                    @Override
                    public Object b() {
                        return a();
                    }
                };
        // tokenStore and cryptoHelper feed several injectors and factories below. Each of them
        // receives the provider objects created on these two lines.
        this.tokenStore = MenuRepositoryProvider.of(a.a.c_2.a());
        this.cryptoHelper = ItemRepositoryProvider.of(a.a.c_2.a());
        this.httpClientProvider =
                PromotionMapperMembersInjector.create(CouponMapperFactory.provider());
        this.authServiceProvider =
                MenuItemMapperMembersInjector.create(tokenStore, cryptoHelper, eventBusProvider);
        // authService is passed on to httpClient, loginRequestHandler, sessionStore and
        // taskRunner, so it has to stay ahead of all four.
        this.authService =
                MenuItemMapperFactory.create(
                        authServiceProvider, tokenStore, cryptoHelper, eventBusProvider);
        this.httpClient = PromotionMapperFactory.create(httpClientProvider, authService);
        this.loginRequestHandlerProvider =
                MatchRuleConverterInjector.create(httpClient, CouponMapperFactory.provider());
        this.loginRequestHandler =
                MatchRuleConverterFactory.create(
                        loginRequestHandlerProvider,
                        authService,
                        OrderSettingMapperFactory.provider(),
                        StoreInfoMapperFactory.provider());
        // loginRemoteSource is the MatchRuleBuilder handed to HomeMembersInjector, so both lines
        // must stay above taskRunnerProvider.
        this.loginRemoteSourceProvider = MatchRuleBuilderInjector.create(CartItemMapperFactory.provider());
        this.loginRemoteSource = MatchRuleBuilderFactory.create(loginRemoteSourceProvider);
        this.sessionStoreProvider =
                MatchRuleCartMembersInjector.create(httpClient, CouponMapperFactory.provider());
        this.sessionStore =
                MatchRuleCartMapperProvider.create(
                        sessionStoreProvider,
                        authService,
                        OrderSettingMapperFactory.provider(),
                        StoreInfoMapperFactory.provider());
        // This reads apiServiceProvider, tokenStore, cryptoHelper, loginRequestHandler,
        // loginRemoteSource and sessionStore. It can run only after all six are assigned.
        this.taskRunnerProvider =
                HomeMembersInjector.create(
                        apiServiceProvider,
                        tokenStore,
                        cryptoHelper,
                        loginRequestHandler,
                        CartItemMapperFactory.provider(),
                        loginRemoteSource,
                        sessionStore);
        this.taskRunner = CartRepositoryProvider.create(taskRunnerProvider, authService);
        this.localCacheProvider = FoodItemMapperMembersInjector.create(tokenStore, cryptoHelper);
        this.localCache = FoodItemMapperProvider.create(localCacheProvider, tokenStore, cryptoHelper);
        // localCache must already be set. requestFactory, built next from this injector, then
        // feeds responseCallbackProvider.
        this.requestFactoryProvider =
                TncManagerMembersInjector.create(apiServiceProvider, eventBusProvider, localCache);
        this.requestFactory = TncManagerProvider.create(requestFactoryProvider);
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
        // Six dependencies, all assigned above. Unlike RegisterPresenterFactory in the form
        // component, this takes no validatorProvider, eventBusProvider or preferencesProvider.
        this.tnCPresenterInjector =
                RegisterTnCPresenterMembersInjector.create(
                        handlerProvider,
                        taskRunner,
                        responseCallback,
                        tokenStore,
                        loggerProvider,
                        cryptoHelper);
        // The presenter is built from builder.tnCModuleBuilder, which build() requires to be set.
        // It must precede registerTnCInjector, which receives it. It does not read
        // tnCPresenterInjector, so those two assignments may swap.
        this.tnCPresenter = a.a.e_2.a(ProvideRegisterTnCFactory.create(builder.tnCModuleBuilder));
        // Unlike the form fragment, this fragment also receives validatorProvider, so that field
        // must stay assigned above.
        this.registerTnCInjector =
                RegisterTnCFragmentMembersInjector.create(
                        tnCPresenter,
                        eventBusProvider,
                        toolbarManagerProvider,
                        handlerProvider,
                        validatorProvider);
    }

    /**
     * sessionProvider, settingsProvider, analyticsProvider, userRepositoryProvider,
     * retrofitProvider and navigationManagerProvider reach callers only through these getters. No
     * injector in this class takes them.
     */
    @Override
    public LoginManager getDataLoader() {
        return sessionProvider.b();
    }

    /**
     * This fills an instance the caller already created, using the injector fixed at construction.
     */
    public void inject(RegisterTnCPresenter presenter) {
        tnCPresenterInjector.a(presenter);
    }

    public void inject(RegisterTnCFragment registerTnCFragment) {
        registerTnCInjector.a(registerTnCFragment);
    }

    @Override
    public AuthApi getCartApi() {
        return preferencesProvider.b();
    }

    @Override
    public OrderingApi getServiceApi() {
        return apiServiceProvider.b();
    }

    @Override
    public Context getContext() {
        return contextProvider.b();
    }

    @Override
    public UserSessionManager getCartCache() {
        return userRepositoryProvider.b();
    }

    @Override
    public Retrofit getRetrofit() {
        return retrofitProvider.b();
    }

    @Override
    public Handler getHandler() {
        return handlerProvider.b();
    }

    @Override
    public LanguageStrings getPreferences() {
        return eventBusProvider.b();
    }

    @Override
    public ScopeState getStoreCache() {
        return loggerProvider.b();
    }

    @Override
    public FlagSet getResourceProvider() {
        return analyticsProvider.b();
    }

    @Override
    public ToolbarUIManager getToolbarManager() {
        return toolbarManagerProvider.b();
    }

    @Override
    public ToolbarContainer getUiManager() {
        return navigationManagerProvider.b();
    }

    @Override
    public ConnectionManager getRepository() {
        return localCacheSourceProvider.b();
    }

    @Override
    public MapInitializer getSettings() {
        return settingsProvider.b();
    }

    @Override
    public ScopeState2 getNavigator() {
        return validatorProvider.b();
    }

    /**
     * Both setters must be called before build(), because neither module has a default.
     */
    public static final class Builder {
        private RegisterTnCFactory.RegisterTnCModule tnCModuleBuilder;

        private AppModule appModule;

        /**
         * Private, so a Builder is obtained only through builder().
         */
        private Builder() {
        }

        public Builder setAppModule(AppModule appModule) {
            this.appModule = a.a.d_2.a(appModule);
            return this;
        }

        public Builder setTnCModuleBuilder(
                RegisterTnCFactory.RegisterTnCModule tnCModuleBuilder) {
            this.tnCModuleBuilder = a.a.d_2.a(tnCModuleBuilder);
            return this;
        }

        /**
         * tnCModuleBuilder is checked first, so when both are missing the exception names
         * RegisterTnCModule. The return type is LoginBinding, so callers never hold this class
         * directly.
         */
        public LoginBinding build() {
            if (tnCModuleBuilder == null) {
                throw new IllegalStateException(
                        RegisterTnCFactory.RegisterTnCModule.class.getCanonicalName() + " must be set");
            }
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            return new RegisterTnCComponent(this);
        }
    }
}

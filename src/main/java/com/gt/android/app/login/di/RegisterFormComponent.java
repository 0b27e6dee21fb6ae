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
 * Wires the register form screen. Every interface getter forwards to the AppModule handed to the
 * builder, and the two inject methods fill a RegisterPresenter or a RegisterFormFragment.
 * Instances come only from builder().build(). Field names do not follow their types
 * (preferencesProvider yields AuthApi, eventBusProvider yields LanguageStrings, loggerProvider
 * yields ScopeState), so match by type, not by name, when rewiring.
 */
public final class RegisterFormComponent implements RegisterFormSubcomponent {
    private a.a_2<MatchRuleBuilder> authStoreProvider;

    private b.a.a_2<MatchRuleBuilder> authStore;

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

    private a.a_2<RegisterPresenter> registerPresenterInjector;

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

    private b.a.a_2<RegisterPresenter> presenter;

    private a.a_2<RegisterFormFragment> registerFormInjector;

    private b.a.a_2<MenuRepository> tokenStore;

    private b.a.a_2<ItemRepository> cryptoHelper;

    private a.a_2<PromotionMapper> httpClientProvider;

    private a.a_2<MenuItemMapper> authServiceProvider;

    private b.a.a_2<MenuItemMapper> authService;

    private b.a.a_2<PromotionMapper> httpClient;

    private a.a_2<MatchRuleConverter> loginRequestHandlerProvider;

    private b.a.a_2<MatchRuleConverter> loginRequestHandler;

    /**
     * Only build() calls this, after both module checks pass. The assert runs only with assertions
     * enabled, so build() is the guard that always applies.
     */
    private RegisterFormComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Every field is assigned exactly once here, in dependency order. Each create or of call
     * receives the value its named fields hold at that moment, so moving a line above the
     * assignment of a field it reads would pass that call null. registerPresenterInjector comes
     * last because it reads nine fields set earlier.
     */
    private void initialize(final Builder builder) {
        // Each of these providers delegates to the parent component.
        this.preferencesProvider =
                new a.a.a_2() {
                    // This value is captured when the provider object is created inside
                    // initialize. A later setAppModule on the same builder therefore does not
                    // change what this component reaches.
                    private final AppModule appModule = builder.appModule;

                    // The module is asked again on every request and nothing is kept here, so each
                    // getter below costs one AppModule call. The message passed with the value
                    // states that this method may not yield null.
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
        // The presenter handed to the fragment is built from builder.networkModuleBuilder, which
        // build() requires to be set. It must stay ahead of registerFormInjector, which takes it.
        this.presenter = a.a.e_2.a(RegisterModule.create(builder.networkModuleBuilder));
        this.registerFormInjector =
                RegisterFormFragmentMembersInjector.create(
                        presenter, eventBusProvider, toolbarManagerProvider, handlerProvider);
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
        // httpClient feeds both loginRequestHandlerProvider and sessionStoreProvider, so those two
        // must come after it.
        this.httpClient = PromotionMapperFactory.create(httpClientProvider, authService);
        this.loginRequestHandlerProvider =
                MatchRuleConverterInjector.create(httpClient, CouponMapperFactory.provider());
        this.loginRequestHandler =
                MatchRuleConverterFactory.create(
                        loginRequestHandlerProvider,
                        authService,
                        OrderSettingMapperFactory.provider(),
                        StoreInfoMapperFactory.provider());
        this.authStoreProvider = MatchRuleBuilderInjector.create(CartItemMapperFactory.provider());
        this.authStore = MatchRuleBuilderFactory.create(authStoreProvider);
        this.sessionStoreProvider =
                MatchRuleCartMembersInjector.create(httpClient, CouponMapperFactory.provider());
        this.sessionStore =
                MatchRuleCartMapperProvider.create(
                        sessionStoreProvider,
                        authService,
                        OrderSettingMapperFactory.provider(),
                        StoreInfoMapperFactory.provider());
        // This reads apiServiceProvider, tokenStore, cryptoHelper, loginRequestHandler, authStore
        // and sessionStore. It can run only after all six are assigned.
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
        // This is the injector used by inject(RegisterPresenter). It is a different object from
        // the presenter field above, which comes from RegisterModule.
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
     * sessionProvider, settingsProvider, analyticsProvider, userRepositoryProvider,
     * retrofitProvider and navigationManagerProvider reach callers only through these getters. No
     * injector in this class takes them.
     */
    @Override
    public LoginManager getDataLoader() {
        return sessionProvider.b();
    }

    /**
     * This fills an instance the caller already created. The injector is fixed when the component
     * is constructed, so repeated calls reuse it.
     */
    public void inject(RegisterPresenter registerPresenter) {
        registerPresenterInjector.a(registerPresenter);
    }

    /**
     * The fragment receives the presenter built from networkModuleBuilder, together with the
     * eventBusProvider, toolbarManagerProvider and handlerProvider backed by AppModule.
     */
    public void inject(RegisterFormFragment registerFormFragment) {
        registerFormInjector.a(registerFormFragment);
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
        private AppModule appModule;

        private NetworkModule.Builder networkModuleBuilder;

        /**
         * Private, so a Builder is obtained only through builder().
         */
        private Builder() {
        }

        public Builder setAppModule(AppModule appModule) {
            this.appModule = a.a.d_2.a(appModule);
            return this;
        }

        public Builder setNetworkModuleBuilder(NetworkModule.Builder networkModuleBuilder) {
            this.networkModuleBuilder = a.a.d_2.a(networkModuleBuilder);
            return this;
        }

        /**
         * networkModuleBuilder is checked first, so when both modules are missing the exception
         * names NetworkModule.Builder. The return type is the interface, so callers never hold
         * this class directly.
         */
        public RegisterFormSubcomponent build() {
            if (networkModuleBuilder == null) {
                throw new IllegalStateException(
                        NetworkModule.Builder.class.getCanonicalName() + " must be set");
            }
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            return new RegisterFormComponent(this);
        }
    }
}

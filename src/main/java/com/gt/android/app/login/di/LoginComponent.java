/*
 * Builds and holds the object graph for the login screen. A Builder collects an AppModule and a
 * LoginFragmentModule, and build() rejects either one if it is missing. The private constructor
 * then runs initialize once, which stores every provider and members injector in a field.
 * Providers for app-wide objects forward each get() to the AppModule and reject null results. The
 * cart, address, mapper and repository providers are chained from those in dependency order.
 * Callers pull single objects through the getters, or fill a LoginPresenter or LoginFragment with
 * the two inject overloads, and no field is reassigned after initialize.
 */
package com.gt.android.app.login.di;

import android.content.Context;
import android.os.Handler;

import com.gt.android.app.data.FlagSet;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.data.ScopeState2;
import com.gt.android.app.data.UserSessionManager;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.ItemRepositoryProvider;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.data.store.MenuRepositoryProvider;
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
import com.gt.android.app.location.MapInitializer;
import com.gt.android.app.api.AuthApi;
import com.gt.android.app.api.ConnectionManager;
import com.gt.android.app.login.LoginPresenter;
import com.gt.android.app.login.LoginPresenterMembersInjector;
import com.gt.android.app.service.OrderingApi;
import com.gt.android.app.ui.manager.ToolbarContainer;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.login.LoginFragment;
import com.gt.android.app.ui.screen.login.LoginFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements LoginSubcomponent; because the constructor is private, an instance can only come from
 * builder() followed by build().
 */
public final class LoginComponent implements LoginSubcomponent {
    /**
     * For each type in this group, one field holds a members injector that fills its fields and
     * the other holds a provider built around that injector; other wiring reads the provider
     * fields, and the injectors are only handed to their own provider or used by inject.
     */
    private MembersInjector<PromotionMapper> promotionMapperMembersInjector;
    private Provider<PromotionMapper> promotionMapperProvider;
    private MembersInjector<CartRepository> cartRepositoryMembersInjector;
    private Provider<CartRepository> cartRepositoryProvider;
    private MembersInjector<TncManager> tncManagerMembersInjector;
    private Provider<TncManager> tncManagerProvider;
    private MembersInjector<MenuItemMapper> menuItemMapperMembersInjector;
    private Provider<MenuItemMapper> menuItemMapperProvider;
    private MembersInjector<MatchRuleConverter> matchRuleConverterMembersInjector;
    private Provider<MatchRuleConverter> matchRuleConverterProvider;
    private MembersInjector<MatchRuleBuilder> matchRuleBuilderMembersInjector;
    private Provider<MatchRuleBuilder> matchRuleBuilderProvider;
    private MembersInjector<MatchRuleCartMapper> matchRuleCartMapperMembersInjector;
    private Provider<MatchRuleCartMapper> matchRuleCartMapperProvider;
    private MembersInjector<FoodItemMapper> foodItemMapperMembersInjector;
    private Provider<FoodItemMapper> foodItemMapperProvider;
    private MembersInjector<AddressRepository> addressRepositoryMembersInjector;
    private Provider<AddressRepository> addressRepositoryProvider;
    private MembersInjector<LoginPresenter> loginPresenterMembersInjector;
    private Provider<LoginPresenter> loginPresenterProvider;
    private MembersInjector<LoginFragment> loginFragmentMembersInjector;
    /**
     * Providers for objects supplied by the AppModule; this class does not cache them, so each
     * get() calls the module method again.
     */
    private Provider<AuthApi> authApiProvider;
    private Provider<OrderingApi> orderingApiProvider;
    private Provider<Context> contextProvider;
    private Provider<UserSessionManager> userSessionManagerProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<Handler> handlerProvider;
    private Provider<LanguageStrings> languageStringsProvider;
    private Provider<ScopeState> scopeStateProvider;
    private Provider<FlagSet> flagSetProvider;
    private Provider<ToolbarUIManager> toolbarUIManagerProvider;
    private Provider<ToolbarContainer> toolbarContainerProvider;
    private Provider<ConnectionManager> connectionManagerProvider;
    private Provider<MapInitializer> mapInitializerProvider;
    private Provider<LoginManager> loginManagerProvider;
    private Provider<ScopeState2> scopeState2Provider;
    /**
     * Repository providers that are passed into many of the mappers and repositories below, so all
     * of those are wired against these same two provider objects.
     */
    private Provider<MenuRepository> menuRepositoryProvider;
    private Provider<ItemRepository> itemRepositoryProvider;

    /**
     * Forwards to appModule.loginManager() on every call and throws NullPointerException with the
     * shown message if the module returns null.
     */
    @Override
    public LoginManager getDataLoader() {
        return loginManagerProvider.get();
    }

    /**
     * Fills the fields of a presenter created elsewhere; the injector was built from the handler,
     * cart repository, address repository, menu repository, scope state, item repository, login
     * manager and second scope state providers.
     */
    public void inject(LoginPresenter presenter) {
        loginPresenterMembersInjector.injectMembers(presenter);
    }

    /**
     * Fills a fragment's fields from the presenter, language strings, toolbar manager and handler
     * providers; the presenter comes from the DoubleCheck-wrapped provider set up at the end of
     * initialize.
     */
    public void inject(LoginFragment fragment) {
        loginFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * This getter and each one after it return get() on a provider that forwards to the AppModule
     * method of the same type, so their results are only as stable as what the module returns.
     */
    @Override
    public AuthApi getCartApi() {
        return authApiProvider.get();
    }

    @Override
    public OrderingApi getServiceApi() {
        return orderingApiProvider.get();
    }

    @Override
    public Context getContext() {
        return contextProvider.get();
    }

    @Override
    public UserSessionManager getCartCache() {
        return userSessionManagerProvider.get();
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
        return languageStringsProvider.get();
    }

    @Override
    public ScopeState getStoreCache() {
        return scopeStateProvider.get();
    }

    @Override
    public FlagSet getResourceProvider() {
        return flagSetProvider.get();
    }

    @Override
    public ToolbarUIManager getToolbarManager() {
        return toolbarUIManagerProvider.get();
    }

    @Override
    public ToolbarContainer getUiManager() {
        return toolbarContainerProvider.get();
    }

    @Override
    public ConnectionManager getRepository() {
        return connectionManagerProvider.get();
    }

    @Override
    public MapInitializer getSettings() {
        return mapInitializerProvider.get();
    }

    @Override
    public ScopeState2 getNavigator() {
        return scopeState2Provider.get();
    }

    /**
     * Reached only from Builder.build(), which has already checked both modules, so initialize
     * reads them without null checks; the assert is evaluated only when the JVM runs with
     * assertions enabled.
     */
    private LoginComponent(LoginComponent.Builder builder) {
        assert builder != null;

        this.initialize(builder);
    }

    /**
     * Returns a new Builder on each call, so two components built from separate builders have
     * separate provider fields.
     */
    public static LoginComponent.Builder builder() {
        return new LoginComponent.Builder();
    }

    /**
     * The order of assignment matters, because each create call receives the value the dependency
     * fields hold at that moment, and a field not yet assigned would be passed as null. For
     * example, cartRepositoryProvider needs matchRuleConverterProvider, which needs
     * promotionMapperProvider, which needs menuItemMapperProvider, which needs
     * menuRepositoryProvider, so they are assigned in the reverse of that order.
     */
    private void initialize(final LoginComponent.Builder builder) {
        // Providers that delegate to the app-level component
        this.authApiProvider = new Factory<AuthApi>() {
            // The module reference is copied into the factory when the factory is created, so
            // calling module(...) on the builder after build() does not change this component.
            private final AppModule appModule = builder.appModule;

            @Override
            public AuthApi get() {
                // Calls the module method again on every get(); a null result makes
                // Preconditions.checkNotNull throw NullPointerException with this message instead
                // of handing null to the caller.
                return Preconditions.checkNotNull(this.appModule.authApi(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.orderingApiProvider = new Factory<OrderingApi>() {
            private final AppModule appModule = builder.appModule;

            @Override
            public OrderingApi get() {
                return Preconditions.checkNotNull(this.appModule.orderingApi(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.contextProvider = new Factory<Context>() {
            private final AppModule appModule = builder.appModule;

            @Override
            public Context get() {
                return Preconditions.checkNotNull(this.appModule.context(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.userSessionManagerProvider = new Factory<UserSessionManager>() {
            private final AppModule appModule = builder.appModule;

            @Override
            public UserSessionManager get() {
                return Preconditions.checkNotNull(this.appModule.userSessionManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.retrofitProvider = new Factory<Retrofit>() {
            private final AppModule appModule = builder.appModule;

            @Override
            public Retrofit get() {
                return Preconditions.checkNotNull(this.appModule.retrofit(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.handlerProvider = new Factory<Handler>() {
            private final AppModule appModule = builder.appModule;

            @Override
            public Handler get() {
                return Preconditions.checkNotNull(this.appModule.handler(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.languageStringsProvider = new Factory<LanguageStrings>() {
            private final AppModule appModule = builder.appModule;

            @Override
            public LanguageStrings get() {
                return Preconditions.checkNotNull(this.appModule.languageStrings(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.scopeStateProvider = new Factory<ScopeState>() {
            private final AppModule appModule = builder.appModule;

            @Override
            public ScopeState get() {
                return Preconditions.checkNotNull(this.appModule.scopeState(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.flagSetProvider = new Factory<FlagSet>() {
            private final AppModule appModule = builder.appModule;

            @Override
            public FlagSet get() {
                return Preconditions.checkNotNull(this.appModule.flagSet(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.toolbarUIManagerProvider = new Factory<ToolbarUIManager>() {
            private final AppModule appModule = builder.appModule;

            @Override
            public ToolbarUIManager get() {
                return Preconditions.checkNotNull(this.appModule.toolbarUIManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.toolbarContainerProvider = new Factory<ToolbarContainer>() {
            private final AppModule appModule = builder.appModule;

            @Override
            public ToolbarContainer get() {
                return Preconditions.checkNotNull(this.appModule.toolbarContainer(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.connectionManagerProvider = new Factory<ConnectionManager>() {
            private final AppModule appModule = builder.appModule;

            @Override
            public ConnectionManager get() {
                return Preconditions.checkNotNull(this.appModule.connectionManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.mapInitializerProvider = new Factory<MapInitializer>() {
            private final AppModule appModule = builder.appModule;

            @Override
            public MapInitializer get() {
                return Preconditions.checkNotNull(this.appModule.mapInitializer(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Same forwarding pattern; this provider backs getDataLoader and is also the login manager
        // argument of the presenter injector.
        this.loginManagerProvider = new Factory<LoginManager>() {
            private final AppModule appModule = builder.appModule;

            @Override
            public LoginManager get() {
                return Preconditions.checkNotNull(this.appModule.loginManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.scopeState2Provider = new Factory<ScopeState2>() {
            private final AppModule appModule = builder.appModule;

            @Override
            public ScopeState2 get() {
                return Preconditions.checkNotNull(this.appModule.scopeState2(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Both repository providers are given a members injector that injects nothing, so this
        // component performs no field injection on the repositories.
        this.menuRepositoryProvider = MenuRepositoryProvider.of(MembersInjectors.noOp());
        this.itemRepositoryProvider = ItemRepositoryProvider.of(MembersInjectors.noOp());
        // The coupon mapper dependency comes from CouponMapperFactory's static provider() accessor
        // rather than from a field of this class.
        this.promotionMapperMembersInjector = PromotionMapperMembersInjector.create(CouponMapperFactory.provider());
        // Wired before everything that uses it; the injector and the factory on the next line both
        // receive the menu, item and language string providers, because the factory takes the
        // injector as well as the same dependencies.
        this.menuItemMapperMembersInjector = MenuItemMapperMembersInjector.create(this.menuRepositoryProvider, this.itemRepositoryProvider, this.languageStringsProvider);
        this.menuItemMapperProvider = MenuItemMapperFactory.create(this.menuItemMapperMembersInjector, this.menuRepositoryProvider, this.itemRepositoryProvider, this.languageStringsProvider);
        // Depends on menuItemMapperProvider, so it has to come after the menu item mapper wiring.
        this.promotionMapperProvider = PromotionMapperFactory.create(this.promotionMapperMembersInjector, this.menuItemMapperProvider);
        // The converter's injector needs the promotion mapper provider that was just assigned,
        // plus the shared coupon mapper provider.
        this.matchRuleConverterMembersInjector = MatchRuleConverterInjector.create(this.promotionMapperProvider, CouponMapperFactory.provider());
        // Order setting and store info mapper providers come from static accessors; the same pair
        // is later given to the cart mapper and to the address repository injector.
        this.matchRuleConverterProvider = MatchRuleConverterFactory.create(this.matchRuleConverterMembersInjector, this.menuItemMapperProvider, OrderSettingMapperFactory.provider(), StoreInfoMapperFactory.provider());
        // Depends only on the cart item mapper provider, so the rule builder only has to be wired
        // before the cart repository.
        this.matchRuleBuilderMembersInjector = MatchRuleBuilderInjector.create(CartItemMapperFactory.provider());
        this.matchRuleBuilderProvider = MatchRuleBuilderFactory.create(this.matchRuleBuilderMembersInjector);
        // Uses the same four kinds of dependency as the converter wiring above, producing the
        // match rule cart mapper.
        this.matchRuleCartMapperMembersInjector = MatchRuleCartMembersInjector.create(this.promotionMapperProvider, CouponMapperFactory.provider());
        this.matchRuleCartMapperProvider = MatchRuleCartMapperProvider.create(this.matchRuleCartMapperMembersInjector, this.menuItemMapperProvider, OrderSettingMapperFactory.provider(), StoreInfoMapperFactory.provider());
        // The cart repository injector takes seven providers, including all three match rule
        // providers, so those must already be assigned.
        this.cartRepositoryMembersInjector = HomeMembersInjector.create(this.orderingApiProvider, this.menuRepositoryProvider, this.itemRepositoryProvider, this.matchRuleConverterProvider, CartItemMapperFactory.provider(), this.matchRuleBuilderProvider, this.matchRuleCartMapperProvider);
        // Besides the injector, the provider takes the menu item mapper directly.
        this.cartRepositoryProvider = CartRepositoryProvider.create(this.cartRepositoryMembersInjector, this.menuItemMapperProvider);
        // The food item mapper is wired here because the TncManager injector just below needs its
        // provider.
        this.foodItemMapperMembersInjector = FoodItemMapperMembersInjector.create(this.menuRepositoryProvider, this.itemRepositoryProvider);
        this.foodItemMapperProvider = FoodItemMapperProvider.create(this.foodItemMapperMembersInjector, this.menuRepositoryProvider, this.itemRepositoryProvider);
        this.tncManagerMembersInjector = TncManagerMembersInjector.create(this.orderingApiProvider, this.languageStringsProvider, this.foodItemMapperProvider);
        this.tncManagerProvider = TncManagerProvider.create(this.tncManagerMembersInjector);
        // The address repository injector depends on the TncManager provider assigned just above,
        // as well as the connection manager and context from the AppModule.
        this.addressRepositoryMembersInjector = AddressRepositoryMembersInjector.create(this.orderingApiProvider, this.connectionManagerProvider, this.tncManagerProvider, this.menuRepositoryProvider, this.contextProvider, OrderSettingMapperFactory.provider(), StoreInfoMapperFactory.provider());
        this.addressRepositoryProvider = AddressRepositoryFactory.create(this.addressRepositoryMembersInjector);
        // The injector used by inject(LoginPresenter); it needs the cart and address repository
        // providers, so it comes after both.
        this.loginPresenterMembersInjector = LoginPresenterMembersInjector.create(this.handlerProvider, this.cartRepositoryProvider, this.addressRepositoryProvider, this.menuRepositoryProvider, this.scopeStateProvider, this.itemRepositoryProvider, this.loginManagerProvider, this.scopeState2Provider);
        // DoubleCheck makes get() create the presenter on first use and return that same instance
        // for the rest of this component's life. The factory reads builder.loginFragmentModule,
        // which build() has already checked is set.
        this.loginPresenterProvider = DoubleCheck.provider(LoginFragmentFactory.create(builder.loginFragmentModule));
        // Assigned last because it needs the cached presenter provider; the other three
        // dependencies are AppModule-backed providers.
        this.loginFragmentMembersInjector = LoginFragmentMembersInjector.create(this.loginPresenterProvider, this.languageStringsProvider, this.toolbarUIManagerProvider, this.handlerProvider);
    }

    /**
     * Collects the two required modules; each setter returns the builder so calls can be chained.
     */
    public static final class Builder {
        private LoginFragmentBinder.LoginFragmentModule loginFragmentModule;
        private AppModule appModule;

        private Builder() {
        }

        /**
         * Overloaded by parameter type; a second call replaces the earlier module, and
         * Preconditions.checkNotNull throws NullPointerException on a null argument, so null never
         * reaches build().
         */
        public LoginComponent.Builder module(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public LoginComponent.Builder module(LoginFragmentBinder.LoginFragmentModule loginFragmentModule) {
            this.loginFragmentModule = Preconditions.checkNotNull(loginFragmentModule);
            return this;
        }

        /**
         * Checks the fragment module before the app module, so when both are missing the error
         * names the fragment module. For example, builder().module(appModule).build() throws an
         * IllegalStateException whose message is LoginFragmentModule's canonical name followed by
         * " must be set".
         */
        public LoginSubcomponent build() {
            if(this.loginFragmentModule == null) {
                throw new IllegalStateException(LoginFragmentBinder.LoginFragmentModule.class.getCanonicalName() + " must be set");
            } else if(this.appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            } else {
                return new LoginComponent(this);
            }
        }
    }
}

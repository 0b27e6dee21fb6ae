/*
 * Builds and holds the object graph for the SMS verification step of registration. A Builder takes
 * an AppModule and a RegVerifySMSModule, build() refuses to proceed without both, and the private
 * constructor runs initialize once to fill every provider and injector field. The app-wide objects
 * are read through providers that call the AppModule on each get() and reject null. The presenter
 * provider and fragment injector are wired first, and the cart, address, mapper and repository
 * chain is wired after them. Callers use the getters for single objects, or the two inject
 * overloads to fill a RegVerifySMSPresenter or a RegVerifySMSFragment.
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
import com.gt.android.app.login.RegVerifySMSPresenter;
import com.gt.android.app.login.RegisterPresenterInjector;
import com.gt.android.app.service.OrderingApi;
import com.gt.android.app.ui.manager.ToolbarContainer;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.login.RegVerifySMSFragment;
import com.gt.android.app.ui.screen.login.RegVerifySMSFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements RegVerifySMSSubcomponent; because the constructor is private, builder() followed by
 * build() is the only way to obtain one.
 */
public final class RegVerifySMSComponent implements RegVerifySMSSubcomponent {
    /**
     * For each type in this group, one field holds a members injector and the other a provider
     * built from it; only the provider fields are passed on to other wiring, apart from the
     * presenter injector that inject uses.
     */
    private MembersInjector<MatchRuleConverter> matchRuleConverterMembersInjector;
    private Provider<MatchRuleConverter> matchRuleConverterProvider;
    private MembersInjector<MenuItemMapper> menuItemMapperMembersInjector;
    private Provider<MenuItemMapper> menuItemMapperProvider;
    private MembersInjector<MatchRuleBuilder> matchRuleBuilderMembersInjector;
    private Provider<MatchRuleBuilder> matchRuleBuilderProvider;
    private MembersInjector<MatchRuleCartMapper> matchRuleCartMapperMembersInjector;
    private Provider<MatchRuleCartMapper> matchRuleCartMapperProvider;
    private MembersInjector<FoodItemMapper> foodItemMapperMembersInjector;
    private Provider<FoodItemMapper> foodItemMapperProvider;
    private MembersInjector<TncManager> tncManagerMembersInjector;
    private Provider<TncManager> tncManagerProvider;
    private MembersInjector<AddressRepository> addressRepositoryMembersInjector;
    private Provider<AddressRepository> addressRepositoryProvider;
    private MembersInjector<PromotionMapper> promotionMapperMembersInjector;
    private Provider<PromotionMapper> promotionMapperProvider;
    private MembersInjector<CartRepository> cartRepositoryMembersInjector;
    private Provider<CartRepository> cartRepositoryProvider;
    private MembersInjector<RegVerifySMSPresenter> regVerifySMSPresenterMembersInjector;
    private Provider<RegVerifySMSPresenter> regVerifySMSPresenterProvider;
    /**
     * The fragment injector; unlike the presenter, the fragment has no provider here and is only
     * filled through inject.
     */
    private MembersInjector<RegVerifySMSFragment> regVerifySMSFragmentMembersInjector;
    /**
     * Providers backed by the AppModule; nothing is cached in this class, so each get() reaches
     * the module method again.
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
     * Repository providers passed to many of the mappers and repositories, so those all share
     * these two provider objects.
     */
    private Provider<MenuRepository> menuRepositoryProvider;
    private Provider<ItemRepository> itemRepositoryProvider;

    /**
     * Forwards to appModule.loginManager() on every call and throws NullPointerException with the
     * shown message when the module returns null.
     */
    @Override
    public LoginManager getDataLoader() {
        return this.loginManagerProvider.get();
    }

    /**
     * Fills an existing presenter using an injector built from nine providers: handler, cart
     * repository, address repository, menu repository, scope state, item repository, second scope
     * state, the auth API and the login manager.
     */
    public void inject(RegVerifySMSPresenter presenter) {
        this.regVerifySMSPresenterMembersInjector.injectMembers(presenter);
    }

    /**
     * Fills the fragment from the cached presenter provider together with the language strings,
     * toolbar manager and handler providers.
     */
    public void inject(RegVerifySMSFragment fragment) {
        this.regVerifySMSFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * This getter and each one after it return get() on a provider that forwards to the AppModule
     * method of the same type, so each call goes back to the module.
     */
    @Override
    public AuthApi getCartApi() {
        return this.authApiProvider.get();
    }

    @Override
    public OrderingApi getServiceApi() {
        return this.orderingApiProvider.get();
    }

    @Override
    public Context getContext() {
        return this.contextProvider.get();
    }

    @Override
    public UserSessionManager getCartCache() {
        return this.userSessionManagerProvider.get();
    }

    @Override
    public Retrofit getRetrofit() {
        return this.retrofitProvider.get();
    }

    @Override
    public Handler getHandler() {
        return this.handlerProvider.get();
    }

    @Override
    public LanguageStrings getPreferences() {
        return this.languageStringsProvider.get();
    }

    @Override
    public ScopeState getStoreCache() {
        return this.scopeStateProvider.get();
    }

    @Override
    public FlagSet getResourceProvider() {
        return this.flagSetProvider.get();
    }

    @Override
    public ToolbarUIManager getToolbarManager() {
        return this.toolbarUIManagerProvider.get();
    }

    @Override
    public ToolbarContainer getUiManager() {
        return this.toolbarContainerProvider.get();
    }

    @Override
    public ConnectionManager getRepository() {
        return this.connectionManagerProvider.get();
    }

    @Override
    public MapInitializer getSettings() {
        return this.mapInitializerProvider.get();
    }

    @Override
    public ScopeState2 getNavigator() {
        return this.scopeState2Provider.get();
    }

    /**
     * Called only from Builder.build() after both modules have been checked, so initialize does
     * not recheck them; the assert has an effect only when assertions are enabled.
     */
    private RegVerifySMSComponent(RegVerifySMSComponent.Builder builder) {
        assert builder != null;

        this.initialize(builder);
    }

    /**
     * Each call returns an independent Builder, so components built from different builders do not
     * share provider fields.
     */
    public static RegVerifySMSComponent.Builder builder() {
        return new RegVerifySMSComponent.Builder();
    }

    /**
     * Dependencies must be assigned before they are passed on, because each create call captures
     * the field value at that moment. The presenter provider can come first since it needs only
     * builder.regVerifySMSModule. By contrast, the presenter injector at the end needs
     * cartRepositoryProvider and addressRepositoryProvider, which in turn sit on top of the mapper
     * and repository chain.
     */
    private void initialize(final RegVerifySMSComponent.Builder builder) {
        // Providers that delegate to the app-level component
        this.authApiProvider = new Factory<AuthApi>() {
            // Captured when the factory is created, so later module(...) calls on the same builder
            // do not reach this component.
            private final AppModule appModule = builder.appModule;

            @Override
            public AuthApi get() {
                // Each get() calls the module again, and Preconditions.checkNotNull converts a
                // null result into a NullPointerException with this message.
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
        // Backs getDataLoader and is passed as the last argument of the presenter injector.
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
        // DoubleCheck creates the presenter lazily on the first get() and then returns that one
        // instance for this component's lifetime; the factory reads the RegVerifySMSModule that
        // build() has already required.
        this.regVerifySMSPresenterProvider = DoubleCheck.provider(RegVerifySMSFactory.create(builder.regVerifySMSModule));
        // Needs only the presenter provider and three AppModule-backed providers, all assigned
        // above, so it can be wired before the repository chain.
        this.regVerifySMSFragmentMembersInjector = RegVerifySMSFragmentMembersInjector.create(this.regVerifySMSPresenterProvider, this.languageStringsProvider, this.toolbarUIManagerProvider, this.handlerProvider);
        // Both repository providers use a members injector that injects nothing, so this component
        // performs no field injection on them.
        this.menuRepositoryProvider = MenuRepositoryProvider.of(MembersInjectors.noOp());
        this.itemRepositoryProvider = ItemRepositoryProvider.of(MembersInjectors.noOp());
        // The coupon mapper provider comes from a static accessor rather than from a field, so it
        // does not depend on the assignment order.
        this.promotionMapperMembersInjector = PromotionMapperMembersInjector.create(CouponMapperFactory.provider());
        // Wired early because the promotion mapper, converter, cart mapper and cart repository
        // below all need menuItemMapperProvider; the factory receives the injector plus the same
        // three dependencies.
        this.menuItemMapperMembersInjector = MenuItemMapperMembersInjector.create(this.menuRepositoryProvider, this.itemRepositoryProvider, this.languageStringsProvider);
        this.menuItemMapperProvider = MenuItemMapperFactory.create(this.menuItemMapperMembersInjector, this.menuRepositoryProvider, this.itemRepositoryProvider, this.languageStringsProvider);
        // Must follow the menu item mapper wiring, since it receives that provider.
        this.promotionMapperProvider = PromotionMapperFactory.create(this.promotionMapperMembersInjector, this.menuItemMapperProvider);
        // The converter injector depends on the promotion mapper provider just assigned.
        this.matchRuleConverterMembersInjector = MatchRuleConverterInjector.create(this.promotionMapperProvider, CouponMapperFactory.provider());
        // The order setting and store info providers come from static accessors, and the same two
        // are passed again to the cart mapper and the address repository.
        this.matchRuleConverterProvider = MatchRuleConverterFactory.create(this.matchRuleConverterMembersInjector, this.menuItemMapperProvider, OrderSettingMapperFactory.provider(), StoreInfoMapperFactory.provider());
        // The rule builder depends only on the cart item mapper provider.
        this.matchRuleBuilderMembersInjector = MatchRuleBuilderInjector.create(CartItemMapperFactory.provider());
        this.matchRuleBuilderProvider = MatchRuleBuilderFactory.create(this.matchRuleBuilderMembersInjector);
        // Wired the same way as the converter, with the promotion mapper, coupon mapper, menu item
        // mapper, order setting and store info providers.
        this.matchRuleCartMapperMembersInjector = MatchRuleCartMembersInjector.create(this.promotionMapperProvider, CouponMapperFactory.provider());
        this.matchRuleCartMapperProvider = MatchRuleCartMapperProvider.create(this.matchRuleCartMapperMembersInjector, this.menuItemMapperProvider, OrderSettingMapperFactory.provider(), StoreInfoMapperFactory.provider());
        // Seven providers go into the cart repository injector, among them all three match rule
        // providers, so the three must be assigned before this point.
        this.cartRepositoryMembersInjector = HomeMembersInjector.create(this.orderingApiProvider, this.menuRepositoryProvider, this.itemRepositoryProvider, this.matchRuleConverterProvider, CartItemMapperFactory.provider(), this.matchRuleBuilderProvider, this.matchRuleCartMapperProvider);
        // The provider receives the menu item mapper directly in addition to the injector.
        this.cartRepositoryProvider = CartRepositoryProvider.create(this.cartRepositoryMembersInjector, this.menuItemMapperProvider);
        // The food item mapper is wired just before the TncManager injector, which takes its
        // provider.
        this.foodItemMapperMembersInjector = FoodItemMapperMembersInjector.create(this.menuRepositoryProvider, this.itemRepositoryProvider);
        this.foodItemMapperProvider = FoodItemMapperProvider.create(this.foodItemMapperMembersInjector, this.menuRepositoryProvider, this.itemRepositoryProvider);
        // TncManager receives the ordering API, language strings and food item mapper providers.
        this.tncManagerMembersInjector = TncManagerMembersInjector.create(this.orderingApiProvider, this.languageStringsProvider, this.foodItemMapperProvider);
        this.tncManagerProvider = TncManagerProvider.create(this.tncManagerMembersInjector);
        // The address repository needs tncManagerProvider along with the connection manager,
        // context and the shared mapper providers, so it follows the TncManager wiring.
        this.addressRepositoryMembersInjector = AddressRepositoryMembersInjector.create(this.orderingApiProvider, this.connectionManagerProvider, this.tncManagerProvider, this.menuRepositoryProvider, this.contextProvider, OrderSettingMapperFactory.provider(), StoreInfoMapperFactory.provider());
        this.addressRepositoryProvider = AddressRepositoryFactory.create(this.addressRepositoryMembersInjector);
        // Assigned last because it needs both the cart and address repository providers; it also
        // takes the auth API provider, which the login screen's presenter injector does not.
        this.regVerifySMSPresenterMembersInjector = RegisterPresenterInjector.create(this.handlerProvider, this.cartRepositoryProvider, this.addressRepositoryProvider, this.menuRepositoryProvider, this.scopeStateProvider, this.itemRepositoryProvider, this.scopeState2Provider, this.authApiProvider, this.loginManagerProvider);
    }

    /**
     * Gathers both required modules; each setter returns the builder, so calls can be chained
     * before build().
     */
    public static final class Builder {
        private RegVerifySMSBinder.RegVerifySMSModule regVerifySMSModule;
        private AppModule appModule;

        private Builder() {
        }

        /**
         * Overloaded by parameter type; a repeated call replaces the earlier value, and a null
         * argument makes Preconditions.checkNotNull throw NullPointerException at once.
         */
        public RegVerifySMSComponent.Builder module(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public RegVerifySMSComponent.Builder module(RegVerifySMSBinder.RegVerifySMSModule regVerifySMSModule) {
            this.regVerifySMSModule = Preconditions.checkNotNull(regVerifySMSModule);
            return this;
        }

        /**
         * Checks the SMS module first and the app module second, so when neither is set the
         * message names the SMS module. For example, builder().module(regVerifySMSModule).build()
         * throws an IllegalStateException whose message is AppModule's canonical name followed by
         * " must be set".
         */
        public RegVerifySMSSubcomponent build() {
            if(this.regVerifySMSModule == null) {
                throw new IllegalStateException(RegVerifySMSBinder.RegVerifySMSModule.class.getCanonicalName() + " must be set");
            } else if(this.appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            } else {
                return new RegVerifySMSComponent(this);
            }
        }
    }
}

/*
 * Builds the object graph for the enlarged food photo screen from an ActivityComponent and an
 * EnlargePhotoScreenModule.ProviderHolder, which a Builder collects before build() runs initialize
 * once. Thirteen providers forward to the matching ActivityComponent getters and reject null, and
 * every EnlargePhotoDependencies getter here passes through one of them on each call. The
 * remaining fields chain repositories, mappers and managers into members injectors, ending in the
 * two inject methods, which fill the fields of an existing FoodEnlargePhotoPresenter or
 * FoodEnlargePhotoFragment. The presenter provider given to the fragment injector comes from the
 * view module and is wrapped in DoubleCheck, so one component instance reuses the first presenter
 * it creates.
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
import com.gt.android.app.foodmenu.presenter.FoodEnlargePhotoPresenter;
import com.gt.android.app.foodmenu.presenter.FoodEnlargePresenterInjector;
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
import com.gt.android.app.ui.screen.foodmenu.FoodEnlargePhotoFragment;
import com.gt.android.app.ui.screen.foodmenu.FoodEnlargePhotoFragmentMembers;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FoodDetailComponent2 implements EnlargePhotoDependencies {
    /**
     * Each MembersInjector field fills the fields of an object that already exists, and each
     * Provider field yields instances on get(); all are assigned once in initialize and never
     * reassigned.
     */
    private MembersInjector<CartRepository> foodMenuPresenter;
    private Provider<CartRepository> lazyFoodMenuPresenter;
    private MembersInjector<FoodItemMapper> foodMenuMapper;
    private Provider<FoodItemMapper> lazyFoodMenuMapper;
    private MembersInjector<TncManager> lazyTncManager;
    private Provider<TncManager> tncManagerProvider;
    private MembersInjector<AddressRepository> lazyAddressRepository;
    private Provider<AddressRepository> addressRepositoryProvider;
    private MembersInjector<FoodMapper> lazyFoodMapper;
    private Provider<FoodMapper> foodMapperProvider;
    private MembersInjector<OrderGroupManager> lazyOrderGroupManager;
    private Provider<OrderGroupManager> orderGroupManagerProvider;
    /**
     * Built from foodMenuModule and foodServiceProvider, and used only as an input to
     * fooodMenuInjector.
     */
    private Provider<CurrencyFormatter> currencyFormatterProvider;
    private MembersInjector<FoodEnlargePhotoPresenter> fooodMenuInjector;
    private Provider<FoodEnlargePhotoPresenter> foodEnlargePresenterProvider;
    private MembersInjector<FoodEnlargePhotoFragment> foodEnlargeInjector;
    /**
     * This field and the twelve after it through analyticsProvider forward straight to
     * ActivityComponent; match them by generic type, since the getter each one calls does not
     * share its name.
     */
    private Provider<AuthApi> eventDispatcherProvider;
    private Provider<OrderingApi> apiServiceProvider;
    private Provider<Context> contextProvider;
    private Provider<UserSessionManager> repositoryProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<Handler> handlerProvider;
    private Provider<LanguageStrings> foodServiceProvider;
    private Provider<ScopeState> foodCacheProvider;
    private Provider<FlagSet> foodMenuSettingsProvider;
    private Provider<ToolbarUIManager> toolbarManagerProvider;
    private Provider<ToolbarContainer> uiManagerProvider;
    private Provider<ConnectionManager> sessionManagerProvider;
    private Provider<MapInitializer> analyticsProvider;
    /**
     * Both repository providers are inputs to many of the mappers and injectors below, so they are
     * assigned before any of those.
     */
    private Provider<MenuRepository> foodMenuApiModule;
    private Provider<ItemRepository> foodMenuModule;
    private MembersInjector<PromotionMapper> lazyPromotionMapper;
    private MembersInjector<MenuItemMapper> lazyMenuItemMapper;
    private Provider<MenuItemMapper> menuItemMapperProvider;
    private Provider<PromotionMapper> promotionMapperProvider;
    private MembersInjector<MatchRuleConverter> lazyMatchRuleConverter;
    private Provider<MatchRuleConverter> matchRuleConverterProvider;
    private MembersInjector<MatchRuleBuilder> lazyMatchRuleBuilder;
    private Provider<MatchRuleBuilder> matchRuleBuilderProvider;
    private MembersInjector<MatchRuleCartMapper> lazyMatchRuleCartMapper;
    private Provider<MatchRuleCartMapper> matchRuleCartMapperProvider;

    /**
     * Only Builder.build calls this, after both inputs are checked, so the assert only restates
     * that; it runs only when Java assertions are enabled.
     */
    private FoodDetailComponent2(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns fields in dependency order. Java passes a field's current value, so a provider
     * handed to a factory before it is assigned would be captured as null; for example
     * menuItemMapperProvider is set before promotionMapperProvider, which takes it, and that in
     * turn before lazyMatchRuleConverter and lazyMatchRuleCartMapper.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Each anonymous Factory copies builder.appComponent into a final field when it is
        // created, so later setter calls on the same Builder do not reach it; get() asks that
        // component again every time with no caching, and Preconditions.checkNotNull turns a null
        // answer into a NullPointerException carrying the given message.
        this.eventDispatcherProvider = new Factory<AuthApi>() {
            private final ActivityComponent component = builder.appComponent;

            @Override
            public AuthApi get() {
                return Preconditions.checkNotNull(component.getCartApi(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.apiServiceProvider = new Factory<OrderingApi>() {
            private final ActivityComponent component = builder.appComponent;

            @Override
            public OrderingApi get() {
                return Preconditions.checkNotNull(component.getServiceApi(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.contextProvider = new Factory<Context>() {
            private final ActivityComponent component = builder.appComponent;

            @Override
            public Context get() {
                return Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // The UserSessionManager comes from the component's getCartCache(), and getCartCache() on
        // this class returns it the same way.
        this.repositoryProvider = new Factory<UserSessionManager>() {
            private final ActivityComponent component = builder.appComponent;

            @Override
            public UserSessionManager get() {
                return Preconditions.checkNotNull(component.getCartCache(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.retrofitProvider = new Factory<Retrofit>() {
            private final ActivityComponent component = builder.appComponent;

            @Override
            public Retrofit get() {
                return Preconditions.checkNotNull(component.getRetrofit(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.handlerProvider = new Factory<Handler>() {
            private final ActivityComponent component = builder.appComponent;

            @Override
            public Handler get() {
                return Preconditions.checkNotNull(component.getHandler(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.foodServiceProvider = new Factory<LanguageStrings>() {
            private final ActivityComponent component = builder.appComponent;

            @Override
            public LanguageStrings get() {
                return Preconditions.checkNotNull(component.getPreferences(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.foodCacheProvider = new Factory<ScopeState>() {
            private final ActivityComponent component = builder.appComponent;

            @Override
            public ScopeState get() {
                return Preconditions.checkNotNull(component.getStoreCache(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.foodMenuSettingsProvider = new Factory<FlagSet>() {
            private final ActivityComponent component = builder.appComponent;

            @Override
            public FlagSet get() {
                return Preconditions.checkNotNull(component.getResourceProvider(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.toolbarManagerProvider = new Factory<ToolbarUIManager>() {
            private final ActivityComponent component = builder.appComponent;

            @Override
            public ToolbarUIManager get() {
                return Preconditions.checkNotNull(component.getToolbarManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.uiManagerProvider = new Factory<ToolbarContainer>() {
            private final ActivityComponent component = builder.appComponent;

            @Override
            public ToolbarContainer get() {
                return Preconditions.checkNotNull(component.getUiManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.sessionManagerProvider = new Factory<ConnectionManager>() {
            private final ActivityComponent component = builder.appComponent;

            @Override
            public ConnectionManager get() {
                return Preconditions.checkNotNull(component.getRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.analyticsProvider = new Factory<MapInitializer>() {
            private final ActivityComponent component = builder.appComponent;

            @Override
            public MapInitializer get() {
                return Preconditions.checkNotNull(component.getSettings(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Both repository providers receive MembersInjectors.noOp(), the Dagger injector that does
        // nothing, so no extra field injection is asked of them here.
        this.foodMenuApiModule = MenuRepositoryProvider.of(MembersInjectors.<MenuRepository>noOp());
        this.foodMenuModule = ItemRepositoryProvider.of(MembersInjectors.<ItemRepository>noOp());
        // Needs only the static CouponMapperFactory provider, so it can be built before any mapper
        // that depends on the repositories.
        this.lazyPromotionMapper =
                PromotionMapperMembersInjector.create(
                        CouponMapperFactory.provider());
        // Reads foodServiceProvider, which is why the forwarding providers above are all assigned
        // first.
        this.lazyMenuItemMapper =
                MenuItemMapperMembersInjector.create(
                        foodMenuApiModule, foodMenuModule, foodServiceProvider);
        // Takes its own injector plus the same three providers; it then feeds
        // promotionMapperProvider, both match rule providers, lazyFoodMenuPresenter and
        // lazyOrderGroupManager, so it must stay ahead of all of them.
        this.menuItemMapperProvider =
                MenuItemMapperFactory.create(
                        lazyMenuItemMapper, foodMenuApiModule, foodMenuModule, foodServiceProvider);
        this.promotionMapperProvider =
                PromotionMapperFactory.create(lazyPromotionMapper, menuItemMapperProvider);
        // The converter and the cart mapper are wired with identical inputs:
        // promotionMapperProvider and the coupon provider for their injectors, then
        // menuItemMapperProvider and the order setting and store info providers for their
        // factories.
        this.lazyMatchRuleConverter =
                MatchRuleConverterInjector.create(
                        promotionMapperProvider, CouponMapperFactory.provider());
        this.matchRuleConverterProvider =
                MatchRuleConverterFactory.create(
                        lazyMatchRuleConverter,
                        menuItemMapperProvider,
                        OrderSettingMapperFactory.provider(),
                        StoreInfoMapperFactory.provider());
        // The builder chain depends only on the static cart item mapper provider, so its position
        // relative to the mapper chain above is free as long as it precedes foodMenuPresenter.
        this.lazyMatchRuleBuilder =
                MatchRuleBuilderInjector.create(CartItemMapperFactory.provider());
        this.matchRuleBuilderProvider = MatchRuleBuilderFactory.create(lazyMatchRuleBuilder);
        this.lazyMatchRuleCartMapper =
                MatchRuleCartMembersInjector.create(
                        promotionMapperProvider, CouponMapperFactory.provider());
        this.matchRuleCartMapperProvider =
                MatchRuleCartMapperProvider.create(
                        lazyMatchRuleCartMapper,
                        menuItemMapperProvider,
                        OrderSettingMapperFactory.provider(),
                        StoreInfoMapperFactory.provider());
        // This MembersInjector of CartRepository combines the ordering api, both repositories and
        // the three match rule providers; it is the last consumer of those match rule providers in
        // this class.
        this.foodMenuPresenter =
                HomeMembersInjector.create(
                        apiServiceProvider,
                        foodMenuApiModule,
                        foodMenuModule,
                        matchRuleConverterProvider,
                        CartItemMapperFactory.provider(),
                        matchRuleBuilderProvider,
                        matchRuleCartMapperProvider);
        // Pairs that injector with menuItemMapperProvider to supply CartRepository instances,
        // which reach fooodMenuInjector as lazyFoodMenuPresenter.
        this.lazyFoodMenuPresenter =
                CartRepositoryProvider.create(foodMenuPresenter, menuItemMapperProvider);
        // FoodItemMapper needs only the two repositories; its provider exists so that
        // lazyTncManager can take it.
        this.foodMenuMapper =
                FoodItemMapperMembersInjector.create(foodMenuApiModule, foodMenuModule);
        this.lazyFoodMenuMapper =
                FoodItemMapperProvider.create(foodMenuMapper, foodMenuApiModule, foodMenuModule);
        // tncManagerProvider has to be assigned before lazyAddressRepository below, which takes it
        // as an input.
        this.lazyTncManager =
                TncManagerMembersInjector.create(
                        apiServiceProvider, foodServiceProvider, lazyFoodMenuMapper);
        this.tncManagerProvider = TncManagerProvider.create(lazyTncManager);
        // The address repository injector draws on the ordering api, the ConnectionManager
        // forward, the terms manager, the menu repository, the Context forward and the two static
        // shop providers.
        this.lazyAddressRepository =
                AddressRepositoryMembersInjector.create(
                        apiServiceProvider,
                        sessionManagerProvider,
                        tncManagerProvider,
                        foodMenuApiModule,
                        contextProvider,
                        OrderSettingMapperFactory.provider(),
                        StoreInfoMapperFactory.provider());
        this.addressRepositoryProvider = AddressRepositoryFactory.create(lazyAddressRepository);
        // FoodMapper is consumed only by lazyOrderGroupManager, through foodMapperProvider.
        this.lazyFoodMapper =
                FoodMapperMembersInjector.create(foodMenuApiModule, foodMenuModule);
        this.foodMapperProvider =
                FoodMapperFactory.create(lazyFoodMapper, foodMenuApiModule, foodMenuModule);
        // OrderGroupManager is wired through the Account injector and provider types; the injector
        // takes seven providers, and the provider adds the Context forward.
        this.lazyOrderGroupManager =
                AccountMembersInjector.create(
                        apiServiceProvider,
                        foodMenuApiModule,
                        foodMenuModule,
                        foodServiceProvider,
                        promotionMapperProvider,
                        menuItemMapperProvider,
                        foodMapperProvider);
        this.orderGroupManagerProvider =
                AccountProvider.create(lazyOrderGroupManager, contextProvider);
        this.currencyFormatterProvider =
                CurrencyFormatterFactory.create(foodMenuModule, foodServiceProvider);
        // Gathers ten providers, including the cart, address, order group and currency chains
        // built above; it is used only by inject(FoodEnlargePhotoPresenter) and does not take part
        // in creating the presenter.
        this.fooodMenuInjector =
                FoodEnlargePresenterInjector.create(
                        handlerProvider,
                        lazyFoodMenuPresenter,
                        addressRepositoryProvider,
                        foodMenuApiModule,
                        foodCacheProvider,
                        foodMenuModule,
                        orderGroupManagerProvider,
                        foodMenuSettingsProvider,
                        apiServiceProvider,
                        currencyFormatterProvider);
        // The presenter given to fragments comes from builder.viewModule, read here once, and
        // DoubleCheck keeps the first instance get() returns for the life of this component.
        this.foodEnlargePresenterProvider =
                dagger.internal.DoubleCheck.provider(
                    EnlargePhotoProvidesFactory.create(builder.viewModule));

        // Combines the cached presenter provider with the LanguageStrings, ToolbarUIManager and
        // Handler forwards.
        this.foodEnlargeInjector =
                FoodEnlargePhotoFragmentMembers.create(
                        foodEnlargePresenterProvider,
                        foodServiceProvider,
                        toolbarManagerProvider,
                        handlerProvider);
    }

    /**
     * Fills the members of a presenter created elsewhere; the instance itself is never built here.
     */
    @SuppressWarnings("unchecked")
    public void inject(FoodEnlargePhotoPresenter originalEnlargePresenter) {
        fooodMenuInjector.injectMembers(originalEnlargePresenter);
    }

    /**
     * Fragments injected through one component instance draw on the same cached presenter
     * provider.
     */
    @SuppressWarnings("unchecked")
    public void inject(FoodEnlargePhotoFragment fragment) {
        foodEnlargeInjector.injectMembers(fragment);
    }

    /**
     * Each getter below calls its forwarding provider, so each call reaches ActivityComponent
     * again and throws NullPointerException if that returns null.
     */
    @Override
    public AuthApi getCartApi() {
        return eventDispatcherProvider.get();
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
        return repositoryProvider.get();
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
        return foodServiceProvider.get();
    }

    @Override
    public ScopeState getStoreCache() {
        return foodCacheProvider.get();
    }

    @Override
    public FlagSet getResourceProvider() {
        return foodMenuSettingsProvider.get();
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
        return sessionManagerProvider.get();
    }

    @Override
    public MapInitializer getSettings() {
        return analyticsProvider.get();
    }

    /**
     * Setters may be called in any order and more than once, and the last value wins; only build
     * checks that both were set.
     */
    public static final class Builder {
        private Builder() {
        }

        /**
         * viewModule is checked first, so when both inputs are missing the IllegalStateException
         * names EnlargePhotoScreenModule.ProviderHolder; each build call makes a new component
         * with its own cached presenter.
         */
        public EnlargePhotoDependencies build() {
            if (viewModule == null) {
                throw new IllegalStateException(EnlargePhotoScreenModule.ProviderHolder.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
            }
            return new FoodDetailComponent2(this);
        }

        private EnlargePhotoScreenModule.ProviderHolder viewModule;

        /**
         * Preconditions.checkNotNull rejects null here at once with a NullPointerException, so the
         * null check in build only catches a setter that was never called.
         */
        public Builder setViewModule(EnlargePhotoScreenModule.ProviderHolder providerHolder) {
            viewModule = Preconditions.checkNotNull(providerHolder);
            return this;
        }

        private ActivityComponent appComponent;

        /**
         * Same rule as setViewModule: a null argument fails immediately, not at build time.
         */
        public Builder setAppComponent(ActivityComponent params) {
            appComponent = Preconditions.checkNotNull(params);
            return this;
        }
    }
}

/*
 * Builds the dependency graph for the setting web view screen from a parent ActivityComponent and
 * a SettingWebViewModule, both required by the Builder. initialize wraps each needed
 * ActivityComponent accessor in a null-checking Factory and creates one cached
 * SettingWebViewController provider. It then chains the mapper, cart, T&C and address repository
 * providers into the controller's members injector. Callers fill existing objects through
 * injectWebViewFragment and injectSettingWebView, and the overridden getters re-expose the
 * parent's objects by calling through to it on each call.
 */
package com.gt.android.app.di.setting;

import android.content.Context;
import android.os.Handler;

import com.gt.android.app.ActivityComponent;
import com.gt.android.app.data.FlagSet;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.data.UserSessionManager;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.cart.AddressRepositoryMembersInjector;
import com.gt.android.app.cart.AddressRepositoryFactory;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.cart.HomeMembersInjector;
import com.gt.android.app.cart.CartRepositoryProvider;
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
import com.gt.android.app.api.AuthApi;
import com.gt.android.app.api.ConnectionManager;
import com.gt.android.app.service.OrderingApi;
import com.gt.android.app.setting.channel.SettingWebViewController;
import com.gt.android.app.setting.channel.SettingWebViewMembersInjectorFactory;
import com.gt.android.app.ui.manager.ToolbarContainer;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.setting.SettingWebViewFragment;
import com.gt.android.app.ui.screen.setting.SettingWebViewFragmentInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Component for the setting web view: exposes the activity component's objects
 * and wires the web view controller and its fragment.
 */
public final class SettingComponent implements SettingComponentBase {
    /**
     * Each get*Provider field below reads one ActivityComponent accessor again on every get() and
     * throws NullPointerException if that returns null; none of them caches the result.
     */
    private Provider<AuthApi> getAuthApiProvider;
    private Provider<OrderingApi> getOrderingApiProvider;
    private Provider<Context> getContextProvider;
    private Provider<FlagSet> getFlagSetProvider;
    private Provider<Retrofit> getRetrofitProvider;
    private Provider<Handler> getHandlerProvider;
    private Provider<UserSessionManager> getUserSessionManagerProvider;
    private Provider<LanguageStrings> getLanguageStringsProvider;
    private Provider<ScopeState> getScopeStateProvider;
    private Provider<ToolbarUIManager> getToolbarUIManagerProvider;
    private Provider<ToolbarContainer> getToolbarContainerProvider;
    private Provider<ConnectionManager> getConnectionManagerProvider;
    private Provider<MapInitializer> getMapInitializerProvider;
    /**
     * Wrapped in DoubleCheck, so the first get() creates the controller and every later get() on
     * this component returns that same instance.
     */
    private Provider<SettingWebViewController> settingWebViewControllerProvider;
    /**
     * Fills a SettingWebViewFragment's members from the controller, language strings, toolbar
     * manager and handler providers.
     */
    private MembersInjector<SettingWebViewFragment> settingWebViewFragmentMembersInjector;
    /**
     * The repository and mapper providers from here down exist to feed
     * settingWebViewControllerMembersInjector, either directly or through the cart and address
     * repository providers.
     */
    private Provider<ItemRepository> itemRepositoryProvider;
    private Provider<MenuRepository> menuRepositoryProvider;
    private MembersInjector<MatchRuleBuilder> matchRuleBuilderMembersInjector;
    private MembersInjector<MatchRuleCartMapper> matchRuleCartMapperMembersInjector;
    private Provider<MatchRuleCartMapper> matchRuleCartMapperProvider;
    private Provider<MatchRuleBuilder> matchRuleBuilderProvider;
    private MembersInjector<MenuItemMapper> menuItemMapperMembersInjector;
    private Provider<MenuItemMapper> menuItemMapperProvider;
    private MembersInjector<PromotionMapper> promotionMapperMembersInjector;
    private Provider<PromotionMapper> promotionMapperProvider;
    private MembersInjector<FoodItemMapper> foodItemMapperMembersInjector;
    private Provider<FoodItemMapper> foodItemMapperProvider;
    private MembersInjector<TncManager> tncManagerMembersInjector;
    private Provider<TncManager> tncManagerProvider;
    private MembersInjector<MatchRuleConverter> matchRuleConverterMembersInjector;
    private Provider<MatchRuleConverter> matchRuleConverterProvider;
    private MembersInjector<CartRepository> cartRepositoryMembersInjector;
    private Provider<CartRepository> cartRepositoryProvider;
    private MembersInjector<AddressRepository> addressRepositoryMembersInjector;
    private Provider<AddressRepository> addressRepositoryProvider;
    /**
     * Used only by injectSettingWebView; this class never passes the controller made by
     * settingWebViewControllerProvider through it.
     */
    private MembersInjector<SettingWebViewController> settingWebViewControllerMembersInjector;

    /**
     * Private, so instances come only from Builder.build(), which has already checked both inputs.
     */
    private SettingComponent(Builder builder) {
        // Runs only when assertions are enabled; build() always passes itself, so this never sees
        // null from there.
        assert builder != null;
        initialize(builder);
    }

    /**
     * Starts an empty Builder; both setters must be called before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each create or of call receives the provider references held at that moment,
     * so a provider must be assigned before any line that passes it on. Moving a line above its
     * inputs would hand a null into the chain.
     */
    private void initialize(final Builder builder) {
        this.getAuthApiProvider = new Factory<AuthApi>() {
            // Copied from the builder when this Factory is created, as in every Factory below, so
            // later changes to the builder do not reach it.
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public AuthApi get() {
                // AuthApi is read through the parent's getCartApi(); a null from the parent fails
                // at this get() with NullPointerException rather than later at the caller.
                return Preconditions.checkNotNull(activityComponent.getCartApi(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.getOrderingApiProvider = new Factory<OrderingApi>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public OrderingApi get() {
                // OrderingApi is read through the parent's getServiceApi().
                return Preconditions.checkNotNull(activityComponent.getServiceApi(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.getContextProvider = new Factory<Context>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public Context get() {
                // Each call asks the parent for its Context again; no copy is kept here.
                return Preconditions.checkNotNull(activityComponent.getContext(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.getFlagSetProvider = new Factory<FlagSet>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public FlagSet get() {
                // FlagSet is read through the parent's getResourceProvider().
                return Preconditions.checkNotNull(activityComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.getRetrofitProvider = new Factory<Retrofit>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public Retrofit get() {
                // Retrofit comes straight from the parent, with the same null check as the others.
                return Preconditions.checkNotNull(activityComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.getHandlerProvider = new Factory<Handler>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public Handler get() {
                // Handler comes from the parent; it feeds both the fragment and the controller
                // injectors.
                return Preconditions.checkNotNull(activityComponent.getHandler(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.getUserSessionManagerProvider = new Factory<UserSessionManager>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public UserSessionManager get() {
                // UserSessionManager is read through the parent's getCartCache().
                return Preconditions.checkNotNull(activityComponent.getCartCache(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.getLanguageStringsProvider = new Factory<LanguageStrings>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public LanguageStrings get() {
                // LanguageStrings are read through the parent's getPreferences().
                return Preconditions.checkNotNull(activityComponent.getPreferences(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.getScopeStateProvider = new Factory<ScopeState>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public ScopeState get() {
                // ScopeState is read through the parent's getStoreCache().
                return Preconditions.checkNotNull(activityComponent.getStoreCache(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.getToolbarUIManagerProvider = new Factory<ToolbarUIManager>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public ToolbarUIManager get() {
                // ToolbarUIManager comes from the parent's getToolbarManager() and feeds the
                // fragment injector.
                return Preconditions.checkNotNull(activityComponent.getToolbarManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.getToolbarContainerProvider = new Factory<ToolbarContainer>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public ToolbarContainer get() {
                // ToolbarContainer is read through the parent's getUiManager().
                return Preconditions.checkNotNull(activityComponent.getUiManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.getConnectionManagerProvider = new Factory<ConnectionManager>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public ConnectionManager get() {
                // ConnectionManager is read through the parent's getRepository() and feeds the
                // address repository injector.
                return Preconditions.checkNotNull(activityComponent.getRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.getMapInitializerProvider = new Factory<MapInitializer>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public MapInitializer get() {
                // MapInitializer is read through the parent's getSettings().
                return Preconditions.checkNotNull(activityComponent.getSettings(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // settingWebViewModule is non-null here because build() checked it. DoubleCheck is lazy,
        // so the module's method first runs at the first get(), not now.
        this.settingWebViewControllerProvider = dagger.internal.DoubleCheck.provider(SettingWebViewProvider.create(builder.settingWebViewModule));
        // The controller comes from the DoubleCheck provider, so every fragment this component
        // injects shares one controller.
        this.settingWebViewFragmentMembersInjector = SettingWebViewFragmentInjector.create(settingWebViewControllerProvider, getLanguageStringsProvider, getToolbarUIManagerProvider, getHandlerProvider);
        // Passes Dagger's no-op members injector, as the next line does for the menu repository,
        // so this component adds no field injection of its own for these repositories.
        this.itemRepositoryProvider = ItemRepositoryProvider.of(dagger.internal.MembersInjectors.noOp());
        this.menuRepositoryProvider = MenuRepositoryProvider.of(dagger.internal.MembersInjectors.noOp());
        // The mapper chain is the one of the address search component: menu item and promotion
        // mappers first, then the converter, builder and cart mapper that use them.
        this.promotionMapperMembersInjector = PromotionMapperMembersInjector.create(CouponMapperFactory.provider());
        // The members injector and the factory for MenuItemMapper take the same three inputs: the
        // menu and item repositories plus language strings.
        this.menuItemMapperMembersInjector = MenuItemMapperMembersInjector.create(menuRepositoryProvider, itemRepositoryProvider, getLanguageStringsProvider);
        this.menuItemMapperProvider = MenuItemMapperFactory.create(menuItemMapperMembersInjector, menuRepositoryProvider, itemRepositoryProvider, getLanguageStringsProvider);
        // Takes the menu item mapper provider, so it must come after menuItemMapperProvider is
        // assigned.
        this.promotionMapperProvider = PromotionMapperFactory.create(promotionMapperMembersInjector, menuItemMapperProvider);
        // The converter and the cart mapper both take their members from the promotion mapper and
        // CouponMapperFactory's provider.
        this.matchRuleConverterMembersInjector = MatchRuleConverterInjector.create(promotionMapperProvider, CouponMapperFactory.provider());
        // Constructor inputs are the menu item mapper plus the order setting and store info mapper
        // providers; the cart mapper below takes the same set.
        this.matchRuleConverterProvider = MatchRuleConverterFactory.create(matchRuleConverterMembersInjector, menuItemMapperProvider, OrderSettingMapperFactory.provider(), StoreInfoMapperFactory.provider());
        // MatchRuleBuilder needs only CartItemMapperFactory, so its place here is free as long as
        // it comes before the cart repository.
        this.matchRuleBuilderMembersInjector = MatchRuleBuilderInjector.create(CartItemMapperFactory.provider());
        this.matchRuleBuilderProvider = MatchRuleBuilderFactory.create(matchRuleBuilderMembersInjector);
        this.matchRuleCartMapperMembersInjector = MatchRuleCartMembersInjector.create(promotionMapperProvider, CouponMapperFactory.provider());
        this.matchRuleCartMapperProvider = MatchRuleCartMapperProvider.create(matchRuleCartMapperMembersInjector, menuItemMapperProvider, OrderSettingMapperFactory.provider(), StoreInfoMapperFactory.provider());
        // The cart repository needs all three match rule providers, so they come first.
        this.cartRepositoryMembersInjector = HomeMembersInjector.create(getOrderingApiProvider, menuRepositoryProvider, itemRepositoryProvider, matchRuleConverterProvider, CartItemMapperFactory.provider(), matchRuleBuilderProvider, matchRuleCartMapperProvider);
        // The repository's constructor input is the menu item mapper; its remaining inputs arrive
        // through cartRepositoryMembersInjector.
        this.cartRepositoryProvider = CartRepositoryProvider.create(cartRepositoryMembersInjector, menuItemMapperProvider);
        // FoodItemMapper needs only the two repositories; it sits here because the T&C manager
        // below takes its provider.
        this.foodItemMapperMembersInjector = FoodItemMapperMembersInjector.create(menuRepositoryProvider, itemRepositoryProvider);
        this.foodItemMapperProvider = FoodItemMapperProvider.create(foodItemMapperMembersInjector, menuRepositoryProvider, itemRepositoryProvider);
        // The T&C manager's members come from the ordering API, language strings and the food item
        // mapper.
        this.tncManagerMembersInjector = TncManagerMembersInjector.create(getOrderingApiProvider, getLanguageStringsProvider, foodItemMapperProvider);
        this.tncManagerProvider = TncManagerProvider.create(tncManagerMembersInjector);
        // The address repository takes the T&C manager, so it follows it.
        this.addressRepositoryMembersInjector = AddressRepositoryMembersInjector.create(getOrderingApiProvider, getConnectionManagerProvider, tncManagerProvider, menuRepositoryProvider, getContextProvider, OrderSettingMapperFactory.provider(), StoreInfoMapperFactory.provider());
        // The factory takes only the members injector, so every input of the address repository
        // travels through it.
        this.addressRepositoryProvider = AddressRepositoryFactory.create(addressRepositoryMembersInjector);
        // Assigned last because it consumes the cart and address repository providers built
        // above.
        this.settingWebViewControllerMembersInjector = SettingWebViewMembersInjectorFactory.create(getHandlerProvider, cartRepositoryProvider, addressRepositoryProvider, menuRepositoryProvider, getScopeStateProvider, itemRepositoryProvider);
    }

    /**
     * Fills the members of a controller that already exists; this component never calls this
     * method itself, so the cached controller gets these members only when a caller passes it
     * here.
     */
    public void injectSettingWebView(SettingWebViewController web) {
        settingWebViewControllerMembersInjector.injectMembers(web);
    }

    /**
     * Fills a fragment's members, handing it the component's single cached controller.
     */
    public void injectWebViewFragment(SettingWebViewFragment fragment) {
        settingWebViewFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * The getters below call through their Factory to the parent ActivityComponent on every call,
     * returning the parent's current object and never null.
     */
    @Override
    public AuthApi getCartApi() {
        return getAuthApiProvider.get();
    }

    @Override
    public OrderingApi getServiceApi() {
        return getOrderingApiProvider.get();
    }

    @Override
    public Context getContext() {
        return getContextProvider.get();
    }

    @Override
    public FlagSet getResourceProvider() {
        return getFlagSetProvider.get();
    }

    @Override
    public Retrofit getRetrofit() {
        return getRetrofitProvider.get();
    }

    @Override
    public Handler getHandler() {
        return getHandlerProvider.get();
    }

    @Override
    public UserSessionManager getCartCache() {
        return getUserSessionManagerProvider.get();
    }

    @Override
    public LanguageStrings getPreferences() {
        return getLanguageStringsProvider.get();
    }

    @Override
    public ScopeState getStoreCache() {
        return getScopeStateProvider.get();
    }

    @Override
    public ToolbarUIManager getToolbarManager() {
        return getToolbarUIManagerProvider.get();
    }

    @Override
    public ToolbarContainer getUiManager() {
        return getToolbarContainerProvider.get();
    }

    @Override
    public ConnectionManager getRepository() {
        return getConnectionManagerProvider.get();
    }

    @Override
    public MapInitializer getSettings() {
        return getMapInitializerProvider.get();
    }

    /**
     * Collects the two required inputs. Setters reject null at once with NullPointerException, and
     * build() rejects a missing one with IllegalStateException.
     */
    public static final class Builder {
        private SettingWebViewInjector.SettingWebViewModule settingWebViewModule;
        private ActivityComponent activityComponent;

        private Builder() {}

        /**
         * A second call replaces the earlier module.
         */
        public Builder setModule(SettingWebViewInjector.SettingWebViewModule module) {
            settingWebViewModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * A second call replaces the earlier component.
         */
        public Builder setComponent(ActivityComponent component) {
            activityComponent = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * Checks the module before the activity component, so when both are missing the message
         * names the module.
         */
        public SettingComponentBase build() {
            if (settingWebViewModule == null) {
                throw new IllegalStateException(SettingWebViewInjector.SettingWebViewModule.class.getCanonicalName() + " must be set");
            }
            if (activityComponent == null) {
                throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
            }
            // Hands itself to the private constructor, which reads both fields during initialize.
            return new SettingComponent(this);
        }
    }
}

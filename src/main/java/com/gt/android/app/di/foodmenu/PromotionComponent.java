/*
 * Wires the promotion screen. It adapts the parent ActivityComponent's bindings into providers,
 * builds a chain of mappers, repositories and managers on them, and uses the result to inject
 * PromotionFragmentInjector and PromotionFragment. Builder collects the PromotionModule and
 * ActivityComponent, and build() checks both; the private constructor then runs initialize once,
 * which assigns every provider and injector in dependency order. The getter methods re-expose the
 * parent's bindings through this component. Only the PromotionFragmentInjector provider is wrapped
 * in DoubleCheck here; every other provider is used as its factory returns it.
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
import com.gt.android.app.foodmenu.presenter.PromotionFragmentInjector;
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
import com.gt.android.app.ui.screen.foodmenu.PromotionFragment;
import com.gt.android.app.ui.screen.foodmenu.PromotionFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Instances exist only through Builder.build(). Every field below is set exactly once by
 * initialize and never reassigned afterwards.
 */
public final class PromotionComponent implements PromotionSubcomponent {
    /**
     * homeInjector fills a CartRepository's fields, and cartRepositoryProvider is built from it.
     * The mapper, repository and manager pairs below follow the same pattern: each injector is
     * handed to the matching factory's create.
     */
    private MembersInjector<CartRepository> homeInjector;
    private Provider<CartRepository> cartRepositoryProvider;
    private MembersInjector<FoodItemMapper> foodItemInjector;
    private Provider<FoodItemMapper> foodItemMapperProvider;
    private MembersInjector<TncManager> tncInjector;
    private Provider<TncManager> tncManagerProvider;
    private MembersInjector<AddressRepository> addressInjector;
    private Provider<AddressRepository> addressRepositoryProvider;
    private MembersInjector<FoodMapper> foodMapperInjector;
    private Provider<FoodMapper> foodMapperProvider;
    /**
     * Typed for OrderGroupManager, though built through AccountMembersInjector and
     * AccountProvider.
     */
    private MembersInjector<OrderGroupManager> accountInjector;
    private Provider<OrderGroupManager> accountProvider;
    private Provider<CurrencyFormatter> currencyFormatterProvider;
    /**
     * Not passed to promotionFragmentInjectorProvider; it is used only by
     * inject(PromotionFragmentInjector) to fill an instance the caller supplies.
     */
    private MembersInjector<PromotionFragmentInjector> promotionInjector;
    private Provider<PromotionFragmentInjector> promotionFragmentInjectorProvider;
    /**
     * Fills PromotionFragment fields and is the only consumer of
     * promotionFragmentInjectorProvider.
     */
    private MembersInjector<PromotionFragment> promotionFragmentInjector;
    /**
     * The providers from here to mapInitializerProvider each forward to one ActivityComponent
     * method. Several of them, such as authApiProvider, retrofitProvider and
     * mapInitializerProvider, are read only by the getter methods below.
     */
    private Provider<AuthApi> authApiProvider;
    private Provider<OrderingApi> orderingApiProvider;
    private Provider<Context> contextProvider;
    private Provider<UserSessionManager> userSessionProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<Handler> handlerProvider;
    private Provider<LanguageStrings> stringsProvider;
    private Provider<ScopeState> scopeStateProvider;
    private Provider<FlagSet> flagSetProvider;
    private Provider<ToolbarUIManager> toolbarManagerProvider;
    private Provider<ToolbarContainer> toolbarContainerProvider;
    private Provider<ConnectionManager> connectionManagerProvider;
    private Provider<MapInitializer> mapInitializerProvider;
    /**
     * Both repositories are shared by most of the mappers, the cart, address and account
     * injectors, and the currency formatter.
     */
    private Provider<MenuRepository> menuRepositoryProvider;
    private Provider<ItemRepository> itemRepositoryProvider;
    private MembersInjector<PromotionMapper> promotionMapperInjector;
    private MembersInjector<MenuItemMapper> menuItemMapperInjector;
    private Provider<MenuItemMapper> menuItemMapperProvider;
    private Provider<PromotionMapper> promotionMapperProvider;
    private MembersInjector<MatchRuleConverter> matchRuleConverterInjector;
    private Provider<MatchRuleConverter> matchRuleConverterProvider;
    private MembersInjector<MatchRuleBuilder> matchRuleBuilderInjector;
    private Provider<MatchRuleBuilder> matchRuleBuilderProvider;
    private MembersInjector<MatchRuleCartMapper> matchRuleCartInjector;
    private Provider<MatchRuleCartMapper> matchRuleCartProvider;

    private PromotionComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns fields so that every provider exists before any factory or injector that takes it is
     * created, because create() receives the field's current value; moving a line above the one
     * that assigns its input would pass null. The parent-backed providers come first, then the
     * repositories and mappers, then the cart, terms, address and account objects, and last the
     * two screen injectors.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Bindings exposed by the parent component
        this.authApiProvider =
                new Factory<AuthApi>() {
                    // The ActivityComponent is read from the builder once, when this factory is
                    // created. Each get() then calls getCartApi on it anew with no caching, and a
                    // null answer raises NullPointerException with the message shown; every
                    // parent-backed factory below works the same way.
                    private final ActivityComponent component = builder.activityComponent;

                    @Override
                    public AuthApi get() {
                        return Preconditions.checkNotNull(
                                component.getCartApi(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.orderingApiProvider =
                new Factory<OrderingApi>() {
                    private final ActivityComponent component = builder.activityComponent;

                    @Override
                    public OrderingApi get() {
                        return Preconditions.checkNotNull(
                                component.getServiceApi(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Context reaches the address repository injector and AccountProvider.
        this.contextProvider =
                new Factory<Context>() {
                    private final ActivityComponent component = builder.activityComponent;

                    @Override
                    public Context get() {
                        return Preconditions.checkNotNull(
                                component.getContext(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.userSessionProvider =
                new Factory<UserSessionManager>() {
                    private final ActivityComponent component = builder.activityComponent;

                    @Override
                    public UserSessionManager get() {
                        return Preconditions.checkNotNull(
                                component.getCartCache(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.retrofitProvider =
                new Factory<Retrofit>() {
                    private final ActivityComponent component = builder.activityComponent;

                    @Override
                    public Retrofit get() {
                        return Preconditions.checkNotNull(
                                component.getRetrofit(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        // The Handler goes to both screen injectors, the PromotionFragmentInjector one and the
        // PromotionFragment one.
        this.handlerProvider =
                new Factory<Handler>() {
                    private final ActivityComponent component = builder.activityComponent;

                    @Override
                    public Handler get() {
                        return Preconditions.checkNotNull(
                                component.getHandler(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        // LanguageStrings from getPreferences feed the menu item mapper, the terms manager, the
        // account injector, the currency formatter and the fragment injector.
        this.stringsProvider =
                new Factory<LanguageStrings>() {
                    private final ActivityComponent component = builder.activityComponent;

                    @Override
                    public LanguageStrings get() {
                        return Preconditions.checkNotNull(
                                component.getPreferences(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Scope state is consumed only by the PromotionFragmentInjector injector and by
        // getStoreCache.
        this.scopeStateProvider =
                new Factory<ScopeState>() {
                    private final ActivityComponent component = builder.activityComponent;

                    @Override
                    public ScopeState get() {
                        return Preconditions.checkNotNull(
                                component.getStoreCache(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        // FlagSet from getResourceProvider goes only to the PromotionFragmentInjector injector and
        // getResourceProvider.
        this.flagSetProvider =
                new Factory<FlagSet>() {
                    private final ActivityComponent component = builder.activityComponent;

                    @Override
                    public FlagSet get() {
                        return Preconditions.checkNotNull(
                                component.getResourceProvider(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        // The toolbar manager is needed by the PromotionFragment injector.
        this.toolbarManagerProvider =
                new Factory<ToolbarUIManager>() {
                    private final ActivityComponent component = builder.activityComponent;

                    @Override
                    public ToolbarUIManager get() {
                        return Preconditions.checkNotNull(
                                component.getToolbarManager(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.toolbarContainerProvider =
                new Factory<ToolbarContainer>() {
                    private final ActivityComponent component = builder.activityComponent;

                    @Override
                    public ToolbarContainer get() {
                        return Preconditions.checkNotNull(
                                component.getUiManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Besides getRepository, only the address repository injector consumes this.
        this.connectionManagerProvider =
                new Factory<ConnectionManager>() {
                    private final ActivityComponent component = builder.activityComponent;

                    @Override
                    public ConnectionManager get() {
                        return Preconditions.checkNotNull(
                                component.getRepository(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.mapInitializerProvider =
                new Factory<MapInitializer>() {
                    private final ActivityComponent component = builder.activityComponent;

                    @Override
                    public MapInitializer get() {
                        return Preconditions.checkNotNull(
                                component.getSettings(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Both repositories are created with MembersInjectors.noOp(), so no field injection runs
        // on them, and they take nothing else from this component.
        this.menuRepositoryProvider = MenuRepositoryProvider.of(MembersInjectors.<MenuRepository>noOp());
        this.itemRepositoryProvider = ItemRepositoryProvider.of(MembersInjectors.<ItemRepository>noOp());
        // The promotion mapper's injector needs only the coupon mapper factory's provider.
        this.promotionMapperInjector =
                PromotionMapperMembersInjector.create(CouponMapperFactory.provider());
        // The same three providers, both repositories and the strings, go to the menu item
        // mapper's injector and to its factory.
        this.menuItemMapperInjector =
                MenuItemMapperMembersInjector.create(
                        menuRepositoryProvider, itemRepositoryProvider, stringsProvider);
        this.menuItemMapperProvider =
                MenuItemMapperFactory.create(
                        menuItemMapperInjector,
                        menuRepositoryProvider,
                        itemRepositoryProvider,
                        stringsProvider);
        // Depends on menuItemMapperProvider assigned just above. promotionMapperProvider in turn
        // feeds the converter, the cart mapper and the account injector, so it must precede all
        // three.
        this.promotionMapperProvider =
                PromotionMapperFactory.create(promotionMapperInjector, menuItemMapperProvider);
        // The converter and the cart mapper each take the promotion mapper plus a coupon mapper
        // factory. CouponMapperFactory.provider() is called again for each consumer rather than
        // shared through a field.
        this.matchRuleConverterInjector =
                MatchRuleConverterInjector.create(
                        promotionMapperProvider, CouponMapperFactory.provider());
        // Built from its injector, the menu item mapper and new order-setting and store-info
        // mapper providers; the cart mapper below repeats this shape.
        this.matchRuleConverterProvider =
                MatchRuleConverterFactory.create(
                        matchRuleConverterInjector,
                        menuItemMapperProvider,
                        OrderSettingMapperFactory.provider(),
                        StoreInfoMapperFactory.provider());
        // The rule builder depends only on the cart item mapper provider.
        this.matchRuleBuilderInjector =
                MatchRuleBuilderInjector.create(CartItemMapperFactory.provider());
        this.matchRuleBuilderProvider = MatchRuleBuilderFactory.create(matchRuleBuilderInjector);
        // Takes the same inputs as the converter's injector.
        this.matchRuleCartInjector =
                MatchRuleCartMembersInjector.create(
                        promotionMapperProvider, CouponMapperFactory.provider());
        this.matchRuleCartProvider =
                MatchRuleCartMapperProvider.create(
                        matchRuleCartInjector,
                        menuItemMapperProvider,
                        OrderSettingMapperFactory.provider(),
                        StoreInfoMapperFactory.provider());
        // Gathers the ordering API, both repositories, the converter, the rule builder, the cart
        // mapper and a cart item mapper provider, so each of those fields must already be assigned
        // at this point.
        this.homeInjector =
                HomeMembersInjector.create(
                        orderingApiProvider,
                        menuRepositoryProvider,
                        itemRepositoryProvider,
                        matchRuleConverterProvider,
                        CartItemMapperFactory.provider(),
                        matchRuleBuilderProvider,
                        matchRuleCartProvider);
        // CartRepository instances come from homeInjector plus the menu item mapper; this provider
        // is later handed to the PromotionFragmentInjector injector.
        this.cartRepositoryProvider = CartRepositoryProvider.create(homeInjector, menuItemMapperProvider);
        // The food item mapper is consumed only by the terms manager injector.
        this.foodItemInjector =
                FoodItemMapperMembersInjector.create(menuRepositoryProvider, itemRepositoryProvider);
        this.foodItemMapperProvider =
                FoodItemMapperProvider.create(
                        foodItemInjector, menuRepositoryProvider, itemRepositoryProvider);
        // The terms chain goes tncInjector, then tncManagerProvider, which the address repository
        // injector needs next.
        this.tncInjector =
                TncManagerMembersInjector.create(orderingApiProvider, stringsProvider, foodItemMapperProvider);
        this.tncManagerProvider = TncManagerProvider.create(tncInjector);
        // Needs tncManagerProvider created just above, so this block cannot move ahead of the
        // terms chain.
        this.addressInjector =
                AddressRepositoryMembersInjector.create(
                        orderingApiProvider,
                        connectionManagerProvider,
                        tncManagerProvider,
                        menuRepositoryProvider,
                        contextProvider,
                        OrderSettingMapperFactory.provider(),
                        StoreInfoMapperFactory.provider());
        this.addressRepositoryProvider = AddressRepositoryFactory.create(addressInjector);
        // The food mapper feeds only the account injector.
        this.foodMapperInjector =
                FoodMapperMembersInjector.create(menuRepositoryProvider, itemRepositoryProvider);
        this.foodMapperProvider =
                FoodMapperFactory.create(
                        foodMapperInjector, menuRepositoryProvider, itemRepositoryProvider);
        // OrderGroupManager injection reuses promotionMapperProvider and menuItemMapperProvider
        // from the mapper chain, plus foodMapperProvider.
        this.accountInjector =
                AccountMembersInjector.create(
                        orderingApiProvider,
                        menuRepositoryProvider,
                        itemRepositoryProvider,
                        stringsProvider,
                        promotionMapperProvider,
                        menuItemMapperProvider,
                        foodMapperProvider);
        // The factory receives contextProvider in addition to the injector.
        this.accountProvider = AccountProvider.create(accountInjector, contextProvider);
        // Currency formatting draws on the item repository and the strings.
        this.currencyFormatterProvider =
                CurrencyFormatterFactory.create(itemRepositoryProvider, stringsProvider);
        // Fully qualified because the PromotionFragmentMembersInjector imported at the top is the
        // one for the fragment; this one, from the presenter package, injects
        // PromotionFragmentInjector. It takes the cart, address, account and currency providers
        // built above.
        this.promotionInjector =
                com.gt.android.app.foodmenu.presenter.PromotionFragmentMembersInjector.create(
                        handlerProvider,
                        cartRepositoryProvider,
                        addressRepositoryProvider,
                        menuRepositoryProvider,
                        scopeStateProvider,
                        itemRepositoryProvider,
                        accountProvider,
                        flagSetProvider,
                        orderingApiProvider,
                        currencyFormatterProvider);
        // DoubleCheck memoizes: the first get() asks PromotionProvider for an instance built from
        // the builder's module, and later calls, from any thread, return that same instance for
        // the life of this component.
        this.promotionFragmentInjectorProvider =
                DoubleCheck.<PromotionFragmentInjector>provider(PromotionProvider.create(builder.promotionModule));
        // The fragment receives the memoized provider, so on one component its get() always yields
        // one PromotionFragmentInjector.
        this.promotionFragmentInjector =
                PromotionFragmentMembersInjector.create(
                        promotionFragmentInjectorProvider,
                        stringsProvider,
                        toolbarManagerProvider,
                        handlerProvider);
    }

    /**
     * Fills the fields of an instance the caller supplies; it does not create one.
     */
    public void inject(PromotionFragmentInjector promotionFragmentInjector) {
        promotionInjector.injectMembers(promotionFragmentInjector);
    }

    /**
     * Runs the fragment injector on a fragment the caller already created.
     */
    public void inject(PromotionFragment promotionFragment) {
        promotionFragmentInjector.injectMembers(promotionFragment);
    }

    /**
     * Each getter below calls its provider, which asks the parent ActivityComponent again each
     * time; nothing is stored here.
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
        return userSessionProvider.get();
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
        return stringsProvider.get();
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
        return toolbarManagerProvider.get();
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

    /**
     * Collects the two required inputs. Setters return the builder for chaining, and each rejects
     * null at once with NullPointerException through Preconditions.checkNotNull.
     */
    public static final class Builder {
        private PromotionBinder.PromotionModule promotionModule;
        private ActivityComponent activityComponent;

        private Builder() {
        }

        public Builder promotionModule(PromotionBinder.PromotionModule promotionModule) {
            this.promotionModule = Preconditions.checkNotNull(promotionModule);
            return this;
        }

        public Builder activityComponent(ActivityComponent activityComponent) {
            this.activityComponent = Preconditions.checkNotNull(activityComponent);
            return this;
        }

        /**
         * Checks promotionModule before activityComponent, so when both are missing the error
         * names PromotionBinder.PromotionModule. For example,
         * builder().activityComponent(c).build() throws IllegalStateException with the module's
         * canonical name followed by " must be set".
         */
        public PromotionSubcomponent build() {
            if (promotionModule == null) {
                throw new IllegalStateException(PromotionBinder.PromotionModule.class.getCanonicalName()
                        + " must be set");
            }
            if (activityComponent == null) {
                throw new IllegalStateException(ActivityComponent.class.getCanonicalName()
                        + " must be set");
            }
            // The builder itself is passed on, and initialize reads activityComponent and
            // promotionModule from it.
            return new PromotionComponent(this);
        }
    }
}

/*
 * Builds the object graph for the shopping cart summary screen from Dagger providers and members
 * injectors. The Builder collects a parent ScreenSubcomponent and a
 * SummaryScreenFactory.SummaryModule, and build rejects either one if it is missing before the
 * constructor runs initialize. initialize first wraps each parent accessor in a Factory that asks
 * the parent on every get and rejects null. It then chains those factories into mapper,
 * repository, presenter, adapter and fragment bindings, so each provider must be assigned before
 * it is passed on. The getters re-expose parent bindings, and the two inject methods fill fields
 * on instances created elsewhere.
 */
package com.gt.android.app.shoppingcart.di;

import android.content.Context;
import android.os.Handler;

import com.gt.android.app.data.CurrencyFormatter;
import com.gt.android.app.data.CurrencyFormatterFactory;
import com.gt.android.app.data.FlagSet;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.data.StateHolder;
import com.gt.android.app.data.UserSessionManager;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.cart.AddressRepositoryFactory;
import com.gt.android.app.cart.AddressRepositoryMembersInjector;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.cart.CartRepositoryProvider;
import com.gt.android.app.cart.HomeMembersInjector;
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
import com.gt.android.app.cart2.ShoppingCartSummaryPresenter;
import com.gt.android.app.cart2.ShoppingCartSummaryPresenter_MembersInjector;
import com.gt.android.app.service.OrderingApi;
import com.gt.android.app.ui.manager.ToolbarContainer;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartAdapterMembersInjector;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartAdapterProvider;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartLandingRecyclerAdapter;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartSummaryFragment;
import com.gt.android.app.ui.screen.shoppingcart.SummaryFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * All state lives in provider fields that initialize sets once, and the private constructor means
 * an instance can only come from the Builder.
 */
public final class DaggerShoppingCartComponent2 implements SummarySubcomponent {
    /**
     * Each Provider field is either a pass-through to one parent accessor or a chain built in
     * initialize; read the generic type rather than the field name to know what a field supplies.
     */
    private Provider<AuthApi> settingsProvider;
    private Provider<OrderingApi> apiServiceProvider;
    private Provider<Context> contextProvider;
    private Provider<UserSessionManager> sessionManagerProvider;
    private Provider<Retrofit> retrofitProvider;
    private MembersInjector<CartRepository> cartProvider;
    private MembersInjector<FoodItemMapper> pricingProvider;
    private Provider<FoodItemMapper> pricingServiceProvider;
    private MembersInjector<TncManager> itemProvider;
    private Provider<TncManager> itemServiceProvider;
    private MembersInjector<AddressRepository> cartItemProvider;
    private Provider<AddressRepository> cartItemServiceProvider;
    private MembersInjector<ShoppingCartSummaryPresenter> cartPresenterProvider;
    private Provider<Handler> handlerProvider;
    private Provider<LanguageStrings> cartStoreProvider;
    private Provider<ScopeState> cartRepositoryProvider;
    private Provider<FlagSet> userProvider;
    private Provider<ToolbarUIManager> toolbarManagerProvider;
    private Provider<ToolbarContainer> navigationManagerProvider;
    private Provider<ConnectionManager> preferenceProvider;
    private Provider<MapInitializer> analyticsProvider;
    private Provider<StateHolder> priceCalculatorProvider;
    private Provider<MatchRuleCartMapper> totalProvider;
    private Provider<ShoppingCartLandingRecyclerAdapter> landingAdapterFactoryProvider;
    private MembersInjector<ShoppingCartSummaryFragment> summaryFragmentProvider;
    private Provider<CurrencyFormatter> couponProvider;
    private Provider<ItemRepository> cartFormatter;
    private Provider<MenuRepository> cartMapper;
    private Provider<MenuItemMapper> discountCalculator;
    private Provider<PromotionMapper> pricingCalculator;
    private Provider<MatchRuleConverter> taxCalculator;
    private Provider<CartRepository> cartCheckoutProvider;
    private Provider<ShoppingCartSummaryPresenter> cartViewProvider;
    private Provider<MatchRuleBuilder> shippingCalculator;

    /**
     * Private so that instances come only from Builder.build, which has already checked both
     * inputs; the assert runs only when assertions are enabled.
     */
    private DaggerShoppingCartComponent2(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Returns a fresh Builder with both inputs unset.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters: passing a field to create hands over the value it holds at that
     * moment, so a provider read here before it is assigned would be passed as null. Parent
     * pass-throughs come first, then the mapper chain, then repositories, presenter, adapter and
     * fragment.
     */
    private void initialize(final Builder builder) {
        // Pass-through binding: get calls getCartApi on the parent each time with no caching, so
        // any scoping the parent applies is kept. The same pattern repeats for each parent
        // accessor below.
        this.settingsProvider = new Factory<AuthApi> (){
            private final ScreenSubcomponent component;

            @Override
            public AuthApi get() {
                // Preconditions.checkNotNull throws NullPointerException with this message when
                // the parent returns null.
                return Preconditions.checkNotNull(this.component.getCartApi(), "Cannot return null from a non-@Nullable component method");
            }
            {
                // The instance initializer runs when the anonymous Factory is built, so it copies
                // builder.appComponent once; build has already ensured that value is non-null.
                this.component = builder.appComponent;
            }
        }
        ;
        this.apiServiceProvider = new Factory<OrderingApi> (){
            private final ScreenSubcomponent component;

            @Override
            public OrderingApi get() {
                return Preconditions.checkNotNull(this.component.getServiceApi(), "Cannot return null from a non-@Nullable component method");
            }
            {
                this.component = builder.appComponent;
            }
        }
        ;
        this.contextProvider = new Factory<Context> (){
            private final ScreenSubcomponent component;

            @Override
            public Context get() {
                return Preconditions.checkNotNull(this.component.getContext(), "Cannot return null from a non-@Nullable component method");
            }
            {
                this.component = builder.appComponent;
            }
        }
        ;
        this.sessionManagerProvider = new Factory<UserSessionManager> (){
            private final ScreenSubcomponent component;

            @Override
            public UserSessionManager get() {
                return Preconditions.checkNotNull(this.component.getCartCache(), "Cannot return null from a non-@Nullable component method");
            }
            {
                this.component = builder.appComponent;
            }
        }
        ;
        this.retrofitProvider = new Factory<Retrofit> (){
            private final ScreenSubcomponent component;

            @Override
            public Retrofit get() {
                return Preconditions.checkNotNull(this.component.getRetrofit(), "Cannot return null from a non-@Nullable component method");
            }
            {
                this.component = builder.appComponent;
            }
        }
        ;
        this.handlerProvider = new Factory<Handler> (){
            private final ScreenSubcomponent component;

            @Override
            public Handler get() {
                return Preconditions.checkNotNull(this.component.getHandler(), "Cannot return null from a non-@Nullable component method");
            }
            {
                this.component = builder.appComponent;
            }
        }
        ;
        this.cartStoreProvider = new Factory<LanguageStrings> (){
            private final ScreenSubcomponent component;

            @Override
            public LanguageStrings get() {
                return Preconditions.checkNotNull(this.component.getPreferences(), "Cannot return null from a non-@Nullable component method");
            }
            {
                this.component = builder.appComponent;
            }
        }
        ;
        // ScopeState comes from the parent's getStoreCache and is passed to the presenter members
        // injector below.
        this.cartRepositoryProvider = new Factory<ScopeState> (){
            private final ScreenSubcomponent component;

            @Override
            public ScopeState get() {
                return Preconditions.checkNotNull(this.component.getStoreCache(), "Cannot return null from a non-@Nullable component method");
            }
            {
                this.component = builder.appComponent;
            }
        }
        ;
        this.userProvider = new Factory<FlagSet> (){
            private final ScreenSubcomponent component;

            @Override
            public FlagSet get() {
                return Preconditions.checkNotNull(this.component.getResourceProvider(), "Cannot return null from a non-@Nullable component method");
            }
            {
                this.component = builder.appComponent;
            }
        }
        ;
        this.toolbarManagerProvider = new Factory<ToolbarUIManager> (){
            private final ScreenSubcomponent component;

            @Override
            public ToolbarUIManager get() {
                return Preconditions.checkNotNull(this.component.getToolbarManager(), "Cannot return null from a non-@Nullable component method");
            }
            {
                this.component = builder.appComponent;
            }
        }
        ;
        this.navigationManagerProvider = new Factory<ToolbarContainer> (){
            private final ScreenSubcomponent component;

            @Override
            public ToolbarContainer get() {
                return Preconditions.checkNotNull(this.component.getUiManager(), "Cannot return null from a non-@Nullable component method");
            }
            {
                this.component = builder.appComponent;
            }
        }
        ;
        // ConnectionManager comes from the parent's getRepository and is passed to the
        // AddressRepository injector below.
        this.preferenceProvider = new Factory<ConnectionManager> (){
            private final ScreenSubcomponent component;

            @Override
            public ConnectionManager get() {
                return Preconditions.checkNotNull(this.component.getRepository(), "Cannot return null from a non-@Nullable component method");
            }
            {
                this.component = builder.appComponent;
            }
        }
        ;
        this.analyticsProvider = new Factory<MapInitializer> (){
            private final ScreenSubcomponent component;

            @Override
            public MapInitializer get() {
                return Preconditions.checkNotNull(this.component.getSettings(), "Cannot return null from a non-@Nullable component method");
            }
            {
                this.component = builder.appComponent;
            }
        }
        ;
        // StateHolder comes from the parent's getFlowController and serves both this component's
        // getFlowController and the presenter injector.
        this.priceCalculatorProvider = new Factory<StateHolder> (){
            private final ScreenSubcomponent component;

            @Override
            public StateHolder get() {
                return Preconditions.checkNotNull(this.component.getFlowController(), "Cannot return null from a non-@Nullable component method");
            }
            {
                this.component = builder.appComponent;
            }
        }
        ;
        // cartMapper and cartFormatter are built with a no-op members injector, so they get no
        // field injection after construction. Both must be set before any chain below that takes
        // them.
        this.cartMapper = MenuRepositoryProvider.of(dagger.internal.MembersInjectors.noOp());
        this.cartFormatter = ItemRepositoryProvider.of(dagger.internal.MembersInjectors.noOp());
        // PromotionMapper injection depends only on the coupon mapper provider.
        MembersInjector<PromotionMapper> thePricingCalculatorProvider = PromotionMapperMembersInjector.create(CouponMapperFactory.provider());
        MembersInjector<MenuItemMapper> itemVariantProvider = MenuItemMapperMembersInjector.create(cartMapper, cartFormatter, cartStoreProvider);
        // discountCalculator (MenuItemMapper) is the shared base of the pricing, converter, cart
        // mapper and repository bindings that follow.
        discountCalculator = MenuItemMapperFactory.create(itemVariantProvider, cartMapper, cartFormatter, cartStoreProvider);
        // pricingCalculator takes discountCalculator, so it must be assigned after it.
        pricingCalculator = PromotionMapperFactory.create(thePricingCalculatorProvider, discountCalculator);
        MembersInjector<MatchRuleConverter> membersInjector = MatchRuleConverterInjector.create(pricingCalculator, CouponMapperFactory.provider());

        // taxCalculator combines the converter injector with discountCalculator and the order
        // setting and store info mapper providers.
        taxCalculator = MatchRuleConverterFactory.create(membersInjector, discountCalculator, OrderSettingMapperFactory.provider(), StoreInfoMapperFactory.provider());
        MembersInjector<MatchRuleBuilder> cartItemCustomizeProvider = MatchRuleBuilderInjector.create(CartItemMapperFactory.provider());
        // shippingCalculator (MatchRuleBuilder) needs only the cart item mapper provider.
        shippingCalculator = MatchRuleBuilderFactory.create(cartItemCustomizeProvider);
        MembersInjector<MatchRuleCartMapper> cartAmountCalculatorProvider = MatchRuleCartMembersInjector.create(pricingCalculator, CouponMapperFactory.provider());
        // totalProvider takes the same inputs as taxCalculator, paired with the cart mapper
        // injector.
        totalProvider = MatchRuleCartMapperProvider.create(cartAmountCalculatorProvider, discountCalculator, OrderSettingMapperFactory.provider(), StoreInfoMapperFactory.provider());
        // cartProvider gathers every earlier mapper chain plus apiServiceProvider, so it must come
        // after taxCalculator, shippingCalculator and totalProvider.
        cartProvider = HomeMembersInjector.create(apiServiceProvider, cartMapper, cartFormatter, taxCalculator, CartItemMapperFactory.provider(), shippingCalculator, totalProvider);
        cartCheckoutProvider = CartRepositoryProvider.create(cartProvider, discountCalculator);
        // FoodItemMapper feeds TncManager, which feeds AddressRepository, so these three injector
        // and provider pairs must keep this order.
        this.pricingProvider = FoodItemMapperMembersInjector.create(cartMapper, cartFormatter);
        this.pricingServiceProvider = FoodItemMapperProvider.create(pricingProvider, cartMapper, cartFormatter);
        this.itemProvider = TncManagerMembersInjector.create(apiServiceProvider, cartStoreProvider, pricingServiceProvider);
        this.itemServiceProvider = TncManagerProvider.create(itemProvider);
        // The AddressRepository injector draws on the ordering API, ConnectionManager, TncManager,
        // the menu repository, Context and two mapper providers.
        this.cartItemProvider = AddressRepositoryMembersInjector.create(apiServiceProvider, preferenceProvider, itemServiceProvider, cartMapper, contextProvider, OrderSettingMapperFactory.provider(), StoreInfoMapperFactory.provider());
        this.cartItemServiceProvider = AddressRepositoryFactory.create(cartItemProvider);
        // This presenter members injector is used only by injectCartPresenter, not by
        // cartViewProvider.
        this.cartPresenterProvider = ShoppingCartSummaryPresenter_MembersInjector.create(handlerProvider, cartCheckoutProvider, cartItemServiceProvider, cartMapper, cartRepositoryProvider, cartFormatter, priceCalculatorProvider);
        // The presenter handed to the fragment comes from the module through SummaryDataFactory,
        // not through cartPresenterProvider.
        Provider<ShoppingCartSummaryPresenter> provider2 = SummaryDataFactory.create(builder.checkoutModule);
        // DoubleCheck memoizes the first get behind double-checked locking, so every fragment
        // injected by this component shares one presenter instance, even when the first calls
        // race.
        this.cartViewProvider = dagger.internal.DoubleCheck
                .provider(provider2);

        // couponProvider (CurrencyFormatter) is used only by the landing adapter injector.
        couponProvider = CurrencyFormatterFactory.create(cartFormatter, cartStoreProvider);
        MembersInjector<ShoppingCartLandingRecyclerAdapter> shoppingCartLandingRecyclerAdapterMembersInjector = ShoppingCartAdapterMembersInjector.create(cartStoreProvider, couponProvider);
        landingAdapterFactoryProvider = ShoppingCartAdapterProvider.create(shoppingCartLandingRecyclerAdapterMembersInjector);
        // This comes last because it needs cartViewProvider and landingAdapterFactoryProvider to
        // be assigned already.
        summaryFragmentProvider = SummaryFragmentMembersInjector.create(cartViewProvider, cartStoreProvider, toolbarManagerProvider, handlerProvider, landingAdapterFactoryProvider);
    }

    @Override
    public StateHolder getFlowController() {
        return priceCalculatorProvider.get();
    }

    /**
     * Fills the injected members of a presenter the caller already built; it does not create one.
     */
    public void injectCartPresenter(ShoppingCartSummaryPresenter presenter) {
        cartPresenterProvider.injectMembers(presenter);
    }

    /**
     * The fragment's presenter comes from the memoized cartViewProvider, so repeated injections
     * get the same presenter.
     */
    public void injectSummaryFragment(ShoppingCartSummaryFragment fragment) {
        summaryFragmentProvider.injectMembers(fragment);
    }

    /**
     * From here on, each getter forwards to its pass-through provider, so results come straight
     * from the parent ScreenSubcomponent and a null result throws.
     */
    @Override
    public AuthApi getCartApi() {
        return settingsProvider.get();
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
        return sessionManagerProvider.get();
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
        return cartStoreProvider.get();
    }

    @Override
    public ScopeState getStoreCache() {
        return cartRepositoryProvider.get();
    }

    @Override
    public FlagSet getResourceProvider() {
        return userProvider.get();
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
        return preferenceProvider.get();
    }

    @Override
    public MapInitializer getSettings() {
        return analyticsProvider.get();
    }

    /**
     * Collects the two required inputs; the setters reject null at once, and build rejects any
     * input left unset.
     */
    public static final class Builder {
        private ScreenSubcomponent appComponent;
        private SummaryScreenFactory.SummaryModule checkoutModule;

        private Builder() {
        }

        /**
         * Throws NullPointerException on null instead of waiting for build.
         */
        public Builder appComponent(ScreenSubcomponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder checkoutModule(SummaryScreenFactory.SummaryModule checkoutModule) {
            this.checkoutModule = Preconditions.checkNotNull(checkoutModule);
            return this;
        }

        /**
         * checkoutModule is checked first, so when both inputs are missing the error names
         * SummaryModule.
         */
        public SummarySubcomponent build() {
            if (this.checkoutModule == null) {
                throw new IllegalStateException(SummaryScreenFactory.SummaryModule.class.getCanonicalName() + " must be set");
            }
            if (this.appComponent == null) {
                throw new IllegalStateException(ScreenSubcomponent.class.getCanonicalName() + " must be set");
            }
            // initialize reads the builder's fields during construction, so later setter calls on
            // this builder do not change the component returned here.
            return new DaggerShoppingCartComponent2(this);
        }
    }
}

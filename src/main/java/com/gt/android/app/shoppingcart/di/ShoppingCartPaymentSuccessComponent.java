/*
 * Wires up the objects for the shopping cart payment success screen. Builder takes a
 * ScreenSubcomponent and a PaymentSuccessScreenFactory.PaymentSuccessModule, and build() validates
 * both before calling the private constructor, which assembles everything in initialize(). Objects
 * from the parent are reached through providers that call it on every get(). These providers are
 * combined through mapper, repository, TNC and address factories into members injectors for
 * PaymentSuccessPresenter, the cart recycler adapter and ShoppingCartPaymentSuccessFragment.
 * injectPresenter and injectFragment fill fields on instances the caller creates, and the
 * remaining getters forward to the parent.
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
import com.gt.android.app.cart.AddressRepositoryMembersInjector;
import com.gt.android.app.cart.AddressRepositoryFactory;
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
import com.gt.android.app.cart2.PaymentSuccessPresenter;
import com.gt.android.app.cart2.PaymentSuccessPresenterInjector;
import com.gt.android.app.service.OrderingApi;
import com.gt.android.app.ui.manager.ToolbarContainer;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.shoppingcart.PaymentSuccessFragmentMembersInjector;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartAdapterMembersInjector;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartAdapterProvider;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartLandingRecyclerAdapter;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartPaymentSuccessFragment;

import retrofit2.Retrofit;

/**
 * Built only through Builder.build(), which rejects a missing module. Because of that,
 * initialize() can read both modules without null checks of its own.
 */
public final class ShoppingCartPaymentSuccessComponent implements LandingSubcomponent {
  /**
   * Each provider field is assigned once in initialize(). The ones backed by the parent keep no
   * copy of what they return.
   */
  private javax.inject.Provider<UserSessionManager> preferencesProvider;
  private javax.inject.Provider<ScopeState> cartStoreProvider;
  private javax.inject.Provider<OrderingApi> syncServiceProvider;
  private javax.inject.Provider<StateHolder> cartServiceProvider;
  private javax.inject.Provider<ConnectionManager> accountProvider;
  private javax.inject.Provider<ItemRepository> itemRepositoryProvider;
  private javax.inject.Provider<MenuRepository> menuRepositoryProvider;
  private javax.inject.Provider<ToolbarUIManager> toolbarManagerProvider;
  private javax.inject.Provider<MapInitializer> currencyProvider;
  private javax.inject.Provider<ShoppingCartLandingRecyclerAdapter> cartAdapterFactoryProvider;
  private javax.inject.Provider<AuthApi> analyticsProvider;
  private javax.inject.Provider<Retrofit> retrofitProvider;
  private javax.inject.Provider<ToolbarContainer> toolbarNavigatorProvider;
  private javax.inject.Provider<Context> contextProvider;
  private javax.inject.Provider<Handler> handlerProvider;
  /**
   * The LanguageStrings from getPreferences() are shared by the menu item mapper, the TNC manager,
   * the currency formatter, the adapter and the fragment. They are not passed to the presenter
   * injector in this component.
   */
  private javax.inject.Provider<LanguageStrings> cartRepositoryProvider;
  private javax.inject.Provider<CartRepository> cartViewModelProvider;
  /**
   * The TncManager provider goes to the address repository injector and also straight into the
   * presenter's injector.
   */
  private javax.inject.Provider<TncManager> cartRequestFactoryProvider;
  private javax.inject.Provider<PromotionMapper> promotionMapperProvider;
  private javax.inject.Provider<AddressRepository> cartResponseFactoryProvider;
  private javax.inject.Provider<MatchRuleConverter> matchRuleConverterProvider;
  private javax.inject.Provider<MenuItemMapper> menuItemMapperProvider;
  private javax.inject.Provider<MatchRuleBuilder> matchRuleBuilderProvider;
  private javax.inject.Provider<FlagSet> cartDaoProvider;
  /**
   * Presenter provider, memoized by DoubleCheck, so one PaymentSuccessPresenter serves every
   * fragment this component injects.
   */
  private javax.inject.Provider<PaymentSuccessPresenter> cartNavigatorProvider;
  private javax.inject.Provider<CurrencyFormatter> cartCouponProvider;

  /**
   * Members injectors fill fields on objects that something else constructed. Several of them are
   * handed to the provider of the same type.
   */
  private dagger.MembersInjector<MatchRuleBuilder> matchRuleBuilderFactory;
  private dagger.MembersInjector<MatchRuleCartMapper> matchRuleCartMapperFactory;
  private javax.inject.Provider<MatchRuleCartMapper> matchRuleCartMapperProvider;
  private dagger.MembersInjector<CartRepository> cartRepositoryFactory;
  private dagger.MembersInjector<FoodItemMapper> foodItemMapperFactory;
  private javax.inject.Provider<FoodItemMapper> foodItemMapperProvider;
  private dagger.MembersInjector<TncManager> tncManagerFactory;
  private dagger.MembersInjector<AddressRepository> addressRepositoryFactory;
  private dagger.MembersInjector<PaymentSuccessPresenter> paymentSuccessPresenterFactory;
  private dagger.MembersInjector<ShoppingCartLandingRecyclerAdapter> shoppingCartLandingRecyclerAdapterFactory;
  private dagger.MembersInjector<PromotionMapper> promotionMapperFactory;
  private dagger.MembersInjector<MenuItemMapper> menuItemMapperFactory;
  private dagger.MembersInjector<MatchRuleConverter> matchRuleConverterFactory;
  private dagger.MembersInjector<ShoppingCartPaymentSuccessFragment> paymentSuccessFragmentFactory;

  /**
   * Private, so only build() reaches it. All fields stay null until initialize() returns.
   */
  private ShoppingCartPaymentSuccessComponent(Builder builder) {
    // Only checked when assertions are enabled. Without them, a null builder fails inside
    // initialize() when the first Factory reads builder.appModule.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns an empty Builder. Both setters must be called before build() succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statement order matters here. Each create() call takes the field values as they are at that
   * moment, so any provider must be assigned above the first statement that passes it. For
   * example, assigning the TNC manager provider after the presenter injector would give that
   * injector null.
   */
  private void initialize(final Builder builder) {
    // Each anonymous Factory in this block forwards get() to one ScreenSubcomponent method and
    // guards the result with checkNotNull. A null from the parent therefore surfaces as a
    // NullPointerException with the message shown.
    this.analyticsProvider = new dagger.internal.Factory<AuthApi>() {
        // Read once, when the Factory is created. The parent reference is then fixed for the life
        // of this provider.
        private final ScreenSubcomponent screenSubcomponent = builder.appModule;

        @Override
        public AuthApi get() {
          // Example: a parent whose getCartApi() returns null makes every call to this get()
          // throw, rather than hand out null.
          return dagger.internal.Preconditions.checkNotNull(
              screenSubcomponent.getCartApi(),
              "Cannot return null from a non-@Nullable component method");
        }
      };
    // The OrderingApi reaches three injectors below: the cart repository, TNC manager and address
    // repository injectors.
    this.syncServiceProvider = new dagger.internal.Factory<OrderingApi>() {
        private final ScreenSubcomponent screenSubcomponent = builder.appModule;

        @Override
        public OrderingApi get() {
          return dagger.internal.Preconditions.checkNotNull(
              screenSubcomponent.getServiceApi(),
              "Cannot return null from a non-@Nullable component method");
        }
      };
    this.contextProvider = new dagger.internal.Factory<Context>() {
        private final ScreenSubcomponent screenSubcomponent = builder.appModule;

        @Override
        public Context get() {
          return dagger.internal.Preconditions.checkNotNull(
              screenSubcomponent.getContext(),
              "Cannot return null from a non-@Nullable component method");
        }
      };
    this.preferencesProvider = new dagger.internal.Factory<UserSessionManager>() {
        private final ScreenSubcomponent screenSubcomponent = builder.appModule;

        @Override
        public UserSessionManager get() {
          return dagger.internal.Preconditions.checkNotNull(
              screenSubcomponent.getCartCache(),
              "Cannot return null from a non-@Nullable component method");
        }
      };
    this.retrofitProvider = new dagger.internal.Factory<Retrofit>() {
        private final ScreenSubcomponent screenSubcomponent = builder.appModule;

        @Override
        public Retrofit get() {
          return dagger.internal.Preconditions.checkNotNull(
              screenSubcomponent.getRetrofit(),
              "Cannot return null from a non-@Nullable component method");
        }
      };
    // The Handler goes to the presenter and fragment injectors and also backs getHandler().
    this.handlerProvider = new dagger.internal.Factory<Handler>() {
        private final ScreenSubcomponent screenSubcomponent = builder.appModule;

        @Override
        public Handler get() {
          return dagger.internal.Preconditions.checkNotNull(
              screenSubcomponent.getHandler(),
              "Cannot return null from a non-@Nullable component method");
        }
      };
    // Exposes the parent's getPreferences() result, a LanguageStrings, under this field name.
    this.cartRepositoryProvider = new dagger.internal.Factory<LanguageStrings>() {
        private final ScreenSubcomponent screenSubcomponent = builder.appModule;

        @Override
        public LanguageStrings get() {
          return dagger.internal.Preconditions.checkNotNull(
              screenSubcomponent.getPreferences(),
              "Cannot return null from a non-@Nullable component method");
        }
      };
    // Apart from getStoreCache(), only the presenter injector takes this ScopeState provider.
    this.cartStoreProvider = new dagger.internal.Factory<ScopeState>() {
        private final ScreenSubcomponent screenSubcomponent = builder.appModule;

        @Override
        public ScopeState get() {
          return dagger.internal.Preconditions.checkNotNull(
              screenSubcomponent.getStoreCache(),
              "Cannot return null from a non-@Nullable component method");
        }
      };
    this.cartDaoProvider = new dagger.internal.Factory<FlagSet>() {
        private final ScreenSubcomponent screenSubcomponent = builder.appModule;

        @Override
        public FlagSet get() {
          return dagger.internal.Preconditions.checkNotNull(
              screenSubcomponent.getResourceProvider(),
              "Cannot return null from a non-@Nullable component method");
        }
      };
    this.toolbarManagerProvider = new dagger.internal.Factory<ToolbarUIManager>() {
        private final ScreenSubcomponent screenSubcomponent = builder.appModule;

        @Override
        public ToolbarUIManager get() {
          return dagger.internal.Preconditions.checkNotNull(
              screenSubcomponent.getToolbarManager(),
              "Cannot return null from a non-@Nullable component method");
        }
      };
    this.toolbarNavigatorProvider = new dagger.internal.Factory<ToolbarContainer>() {
        private final ScreenSubcomponent screenSubcomponent = builder.appModule;

        @Override
        public ToolbarContainer get() {
          return dagger.internal.Preconditions.checkNotNull(
              screenSubcomponent.getUiManager(),
              "Cannot return null from a non-@Nullable component method");
        }
      };
    // The ConnectionManager is passed only to the address repository injector, besides backing
    // getRepository().
    this.accountProvider = new dagger.internal.Factory<ConnectionManager>() {
        private final ScreenSubcomponent screenSubcomponent = builder.appModule;

        @Override
        public ConnectionManager get() {
          return dagger.internal.Preconditions.checkNotNull(
              screenSubcomponent.getRepository(),
              "Cannot return null from a non-@Nullable component method");
        }
      };
    this.currencyProvider = new dagger.internal.Factory<MapInitializer>() {
        private final ScreenSubcomponent screenSubcomponent = builder.appModule;

        @Override
        public MapInitializer get() {
          return dagger.internal.Preconditions.checkNotNull(
              screenSubcomponent.getSettings(),
              "Cannot return null from a non-@Nullable component method");
        }
      };
    // The StateHolder from the parent's getFlowController() is read here only by this component's
    // own getFlowController().
    this.cartServiceProvider = new dagger.internal.Factory<StateHolder>() {
        private final ScreenSubcomponent screenSubcomponent = builder.appModule;

        @Override
        public StateHolder get() {
          return dagger.internal.Preconditions.checkNotNull(
              screenSubcomponent.getFlowController(),
              "Cannot return null from a non-@Nullable component method");
        }
      };
    // The menu and item repository providers are assigned before the rest of the graph because
    // almost every later factory takes one or both of them. They are built with Dagger's no-op
    // members injector.
    this.menuRepositoryProvider = MenuRepositoryProvider.of(dagger.internal.MembersInjectors.noOp());
    this.itemRepositoryProvider = ItemRepositoryProvider.of(dagger.internal.MembersInjectors.noOp());
    // The promotion mapper injector needs only the coupon mapper provider. PromotionMapperFactory
    // receives it a few statements later.
    this.promotionMapperFactory =
        PromotionMapperMembersInjector.create(CouponMapperFactory.provider());
    // The MenuItemMapper injector and its provider share the same inputs, both repositories plus
    // LanguageStrings. The provider also receives the injector.
    this.menuItemMapperFactory =
        MenuItemMapperMembersInjector.create(
            this.menuRepositoryProvider,
            this.itemRepositoryProvider,
            this.cartRepositoryProvider);
    this.menuItemMapperProvider =
        MenuItemMapperFactory.create(
            menuItemMapperFactory,
            this.menuRepositoryProvider,
            this.itemRepositoryProvider,
            this.cartRepositoryProvider);
    // The PromotionMapper provider depends on the menu item mapper provider, so it must follow the
    // two statements above.
    this.promotionMapperProvider =
        PromotionMapperFactory.create(promotionMapperFactory, menuItemMapperProvider);
    // The match rule converter injector uses the promotion mapper and the coupon mapper. Its
    // provider adds the menu item, order-setting and store-info mappers.
    this.matchRuleConverterFactory =
        MatchRuleConverterInjector.create(
            promotionMapperProvider,
            CouponMapperFactory.provider());
    this.matchRuleConverterProvider =
        MatchRuleConverterFactory.create(
            this.matchRuleConverterFactory,
            this.menuItemMapperProvider,
            OrderSettingMapperFactory.provider(),
            StoreInfoMapperFactory.provider());
    // The MatchRuleBuilder needs only the cart item mapper, and it is ready before the cart
    // repository injector takes its provider.
    this.matchRuleBuilderFactory =
        MatchRuleBuilderInjector.create(
            CartItemMapperFactory.provider());
    this.matchRuleBuilderProvider =
        MatchRuleBuilderFactory.create(
            matchRuleBuilderFactory);
    // The match rule cart mapper is assembled from the same inputs as the converter, for both its
    // injector and its provider.
    this.matchRuleCartMapperFactory =
        MatchRuleCartMembersInjector.create(
            this.promotionMapperProvider, CouponMapperFactory.provider());
    this.matchRuleCartMapperProvider =
        MatchRuleCartMapperProvider.create(
            matchRuleCartMapperFactory,
            this.menuItemMapperProvider,
            OrderSettingMapperFactory.provider(),
            StoreInfoMapperFactory.provider());
    // The CartRepository injector takes seven providers: the ordering API, both repositories, the
    // converter, the cart item mapper, the builder and the cart mapper. Each is assigned above.
    this.cartRepositoryFactory =
        HomeMembersInjector.create(
            this.syncServiceProvider,
                this.menuRepositoryProvider,
                this.itemRepositoryProvider,
                this.matchRuleConverterProvider,
                CartItemMapperFactory.provider(),
                matchRuleBuilderProvider,
            this.matchRuleCartMapperProvider);
    // The CartRepository provider pairs the injector with the menu item mapper provider, and the
    // presenter injector consumes it.
    this.cartViewModelProvider =
        CartRepositoryProvider.create(this.cartRepositoryFactory, this.menuItemMapperProvider);
    // Starts the chain that runs from the food item mapper through the TNC manager to the address
    // repository, which then feeds the presenter.
    this.foodItemMapperFactory =
        FoodItemMapperMembersInjector.create(
            this.menuRepositoryProvider, this.itemRepositoryProvider);
    this.foodItemMapperProvider =
        FoodItemMapperProvider.create(
            this.foodItemMapperFactory, this.menuRepositoryProvider, this.itemRepositoryProvider);
    this.tncManagerFactory =
        TncManagerMembersInjector.create(
            this.syncServiceProvider, this.cartRepositoryProvider, this.foodItemMapperProvider);
    // The TncManager provider feeds both the address repository injector and, directly, the
    // presenter injector.
    this.cartRequestFactoryProvider = TncManagerProvider.create(tncManagerFactory);
    // The AddressRepository fields draw on the ordering API, ConnectionManager, TncManager, the
    // menu repository, Context, and the order-setting and store-info mappers.
    this.addressRepositoryFactory = AddressRepositoryMembersInjector.create(
        this.syncServiceProvider,
        this.accountProvider,
        this.cartRequestFactoryProvider,
        this.menuRepositoryProvider,
        this.contextProvider,
        OrderSettingMapperFactory.provider(),
        StoreInfoMapperFactory.provider());
    this.cartResponseFactoryProvider = AddressRepositoryFactory.create(addressRepositoryFactory);
    // The presenter injector takes the handler, CartRepository, AddressRepository, the menu
    // repository, ScopeState, the item repository and TncManager. It does not take LanguageStrings
    // or StateHolder.
    this.paymentSuccessPresenterFactory = PaymentSuccessPresenterInjector.create(
        this.handlerProvider,
        this.cartViewModelProvider,
        this.cartResponseFactoryProvider,
        this.menuRepositoryProvider,
        this.cartStoreProvider,
        this.itemRepositoryProvider,
        this.cartRequestFactoryProvider);
    // DoubleCheck caches the first result. The first get() builds the presenter through the
    // factory made from the payment success module, and every later call returns it. Example: two
    // fragments injected here share one presenter.
    this.cartNavigatorProvider =
        dagger.internal.DoubleCheck.provider(PaymentSuccessDataFactory.create(builder.cartModule));
    // The CurrencyFormatter is built from the item repository and LanguageStrings, and only the
    // adapter injector uses it.
    this.cartCouponProvider =
        CurrencyFormatterFactory.create(this.itemRepositoryProvider, this.cartRepositoryProvider);
    this.shoppingCartLandingRecyclerAdapterFactory =
        ShoppingCartAdapterMembersInjector.create(
            this.cartRepositoryProvider, cartCouponProvider);
    // The fragment receives this adapter provider, so it can obtain adapters on demand instead of
    // holding one fixed instance.
    this.cartAdapterFactoryProvider = ShoppingCartAdapterProvider.create(shoppingCartLandingRecyclerAdapterFactory);
    // The fragment injector takes the memoized presenter, LanguageStrings, the toolbar manager,
    // the handler and the adapter provider, all assigned earlier in this method.
    this.paymentSuccessFragmentFactory =
        PaymentSuccessFragmentMembersInjector.create(
            this.cartNavigatorProvider, this.cartRepositoryProvider, this.toolbarManagerProvider, this.handlerProvider, this.cartAdapterFactoryProvider);
  }

  /**
   * Forwards to the parent-backed StateHolder provider, so each call queries the parent again.
   */
  @Override
  public StateHolder getFlowController() {
    return cartServiceProvider.get();
  }

  /**
   * Sets the fields on a PaymentSuccessPresenter that the caller already constructed. Nothing in
   * this component sets them before this call.
   */
  public void injectPresenter(PaymentSuccessPresenter presenter) {
    paymentSuccessPresenterFactory.injectMembers(presenter);
  }

  /**
   * Fills a fragment created elsewhere. Its presenter is the single instance cached by the
   * DoubleCheck provider.
   */
  public void injectFragment(ShoppingCartPaymentSuccessFragment fragment) {
    paymentSuccessFragmentFactory.injectMembers(fragment);
  }

  /**
   * Each call asks the parent's getCartApi() afresh. Nothing is stored in this component.
   */
  @Override
  public AuthApi getCartApi() {
    return analyticsProvider.get();
  }

  @Override
  public OrderingApi getServiceApi() {
    return syncServiceProvider.get();
  }

  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  @Override
  public UserSessionManager getCartCache() {
    return preferencesProvider.get();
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
    return cartRepositoryProvider.get();
  }

  @Override
  public ScopeState getStoreCache() {
    return cartStoreProvider.get();
  }

  @Override
  public FlagSet getResourceProvider() {
    return cartDaoProvider.get();
  }

  @Override
  public ToolbarUIManager getToolbarManager() {
    return toolbarManagerProvider.get();
  }

  @Override
  public ToolbarContainer getUiManager() {
    return toolbarNavigatorProvider.get();
  }

  @Override
  public ConnectionManager getRepository() {
    return accountProvider.get();
  }

  @Override
  public MapInitializer getSettings() {
    return currencyProvider.get();
  }

  /**
   * Collects the parent and the payment success module. Null is refused at each setter, and an
   * unset module is refused at build().
   */
  public static final class Builder {
    private ScreenSubcomponent appModule;

    /**
     * Read only by PaymentSuccessDataFactory.create, which backs the memoized presenter provider.
     */
    private PaymentSuccessScreenFactory.PaymentSuccessModule cartModule;

    private Builder() {
    }

    /**
     * Throws a NullPointerException at once for a null parent, so build() only ever has to check
     * for a module that was never set.
     */
    public Builder setAppModule(ScreenSubcomponent appModule) {
      this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Rejects null the same way as setAppModule.
     */
    public Builder setCartModule(PaymentSuccessScreenFactory.PaymentSuccessModule cartModule) {
      this.cartModule = dagger.internal.Preconditions.checkNotNull(cartModule);
      return this;
    }

    /**
     * The cart module is checked first. Example: calling build() with neither module set reports
     * the PaymentSuccessModule canonical name followed by " must be set", without mentioning
     * ScreenSubcomponent.
     */
    public LandingSubcomponent build() {
      if (cartModule == null) {
        throw new IllegalStateException(PaymentSuccessScreenFactory.PaymentSuccessModule.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        throw new IllegalStateException(ScreenSubcomponent.class.getCanonicalName() + " must be set");
      }
      // Returned as LandingSubcomponent. The inject methods are declared only on this concrete
      // class.
      return new ShoppingCartPaymentSuccessComponent(this);
    }
  }
}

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
import com.gt.android.app.data.cart.AddressRepositoryMembersInjector;
import com.gt.android.app.data.cart.AddressRepositoryProvider;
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
import com.gt.android.app.cart2.ShoppingCartLandingPresenter;
import com.gt.android.app.presentation.shoppingcart.ShoppingCartLandingPresenterMembersInjector;
import com.gt.android.app.service.OrderingApi;
import com.gt.android.app.ui.manager.ToolbarContainer;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartAdapterMembersInjector;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartAdapterProvider;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartLandingFragment;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartLandingFragmentMembersInjector;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartLandingRecyclerAdapter;

import retrofit2.Retrofit;

/**
 * Object graph for the shopping-cart landing screen. It re-exposes what the ScreenSubcomponent
 * given to the Builder provides, and builds the cart, mapper, presenter and fragment wiring on top
 * of that once, in initialize. Instances come only from Builder.build, which requires both
 * modules.
 */
public final class ShoppingCartLandingComponent implements CartItemsSubcomponent {
  private b.a.a_2<UserSessionManager> preferencesProvider;
  private b.a.a_2<ScopeState> cartStoreProvider;
  private b.a.a_2<OrderingApi> syncServiceProvider;
  private b.a.a_2<StateHolder> cartServiceProvider;
  private b.a.a_2<ConnectionManager> accountProvider;
  private b.a.a_2<ItemRepository> itemRepositoryProvider;
  private b.a.a_2<MenuRepository> menuRepositoryProvider;
  private b.a.a_2<ToolbarUIManager> toolbarManagerProvider;
  private b.a.a_2<MapInitializer> currencyProvider;
  private b.a.a_2<ShoppingCartLandingRecyclerAdapter> cartAdapterFactoryProvider;
  private b.a.a_2<AuthApi> analyticsProvider;
  private b.a.a_2<Retrofit> retrofitProvider;
  private b.a.a_2<ToolbarContainer> toolbarNavigatorProvider;
  private b.a.a_2<Context> contextProvider;
  private b.a.a_2<Handler> handlerProvider;
  /**
   * This field supplies LanguageStrings, read through getPreferences, not a cart repository. The
   * CartRepository is in cartViewModelProvider. Several names here differ from their types, so
   * wire by the declared type.
   */
  private b.a.a_2<LanguageStrings> cartRepositoryProvider;
  private b.a.a_2<CartRepository> cartViewModelProvider;
  private b.a.a_2<TncManager> cartRequestFactoryProvider;
  private b.a.a_2<PromotionMapper> promotionMapperProvider;
  private b.a.a_2<AddressRepository> cartResponseFactoryProvider;
  private b.a.a_2<MatchRuleConverter> matchRuleConverterProvider;
  private b.a.a_2<MenuItemMapper> menuItemMapperProvider;
  private b.a.a_2<MatchRuleBuilder> matchRuleBuilderProvider;
  private b.a.a_2<FlagSet> cartDaoProvider;
  private b.a.a_2<ShoppingCartLandingPresenter> cartNavigatorProvider;
  private b.a.a_2<CurrencyFormatter> cartCouponProvider;
  
  private a.a_2<MatchRuleBuilder> matchRuleBuilderFactory;
  private a.a_2<MatchRuleCartMapper> matchRuleCartMapperFactory;
  private b.a.a_2<MatchRuleCartMapper> matchRuleCartMapperProvider;
  private a.a_2<CartRepository> cartRepositoryFactory;
  private a.a_2<FoodItemMapper> foodItemMapperFactory;
  private b.a.a_2<FoodItemMapper> foodItemMapperProvider;
  private a.a_2<TncManager> tncManagerFactory;
  private a.a_2<AddressRepository> addressRepositoryFactory;
  private a.a_2<ShoppingCartLandingPresenter> shoppingCartLandingPresenterFactory;
  private a.a_2<ShoppingCartLandingRecyclerAdapter> shoppingCartLandingRecyclerAdapterFactory;
  private a.a_2<PromotionMapper> promotionMapperFactory;
  private a.a_2<MenuItemMapper> menuItemMapperFactory;
  private a.a_2<MatchRuleConverter> matchRuleConverterFactory;
  private a.a_2<ShoppingCartLandingFragment> shoppingCartLandingFragmentFactory;

  /**
   * The constructor is private, so only Builder.build reaches it, and build has already rejected a
   * missing module. The assert runs only when assertions are enabled.
   */
  private ShoppingCartLandingComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. Each create call receives the current value of the fields it is passed, so a
   * field must be assigned before any line that passes it. Moving a line above its inputs would
   * hand that call null.
   */
  private void initialize(final Builder builder) {
    // Each provider below copies builder.appModule when it is created, so a later setAppModule on
    // the same builder does not reach this component. Every b() call goes back to the screen
    // subcomponent; no result is kept here.
    this.analyticsProvider = new a.a.a_2<AuthApi>() {
        private final ScreenSubcomponent screenSubcomponent = builder.appModule;

        @Override
        public AuthApi b() {
          return a.a.d_2.a(
              screenSubcomponent.getCartApi(), 
              "Cannot return null from a non-@Nullable component method");
        }
      };
    this.syncServiceProvider = new a.a.a_2<OrderingApi>() {
        private final ScreenSubcomponent screenSubcomponent = builder.appModule;

        @Override
        public OrderingApi b() {
          return a.a.d_2.a(
              screenSubcomponent.getServiceApi(), 
              "Cannot return null from a non-@Nullable component method");
        }
      };
    this.contextProvider = new a.a.a_2<Context>() {
        private final ScreenSubcomponent screenSubcomponent = builder.appModule;

        @Override
        public Context b() {
          return a.a.d_2.a(
              screenSubcomponent.getContext(), 
              "Cannot return null from a non-@Nullable component method");
        }
      };
    this.preferencesProvider = new a.a.a_2<UserSessionManager>() {
        private final ScreenSubcomponent screenSubcomponent = builder.appModule;

        @Override
        public UserSessionManager b() {
          return a.a.d_2.a(
              screenSubcomponent.getCartCache(), 
              "Cannot return null from a non-@Nullable component method");
        }
      };
    this.retrofitProvider = new a.a.a_2<Retrofit>() {
        private final ScreenSubcomponent screenSubcomponent = builder.appModule;

        @Override
        public Retrofit b() {
          return a.a.d_2.a(
              screenSubcomponent.getRetrofit(), 
              "Cannot return null from a non-@Nullable component method");
        }
      };
    this.handlerProvider = new a.a.a_2<Handler>() {
        private final ScreenSubcomponent screenSubcomponent = builder.appModule;

        @Override
        public Handler b() {
          return a.a.d_2.a(
              screenSubcomponent.getHandler(), 
              "Cannot return null from a non-@Nullable component method");
        }
      };
    this.cartRepositoryProvider = new a.a.a_2<LanguageStrings>() {
        private final ScreenSubcomponent screenSubcomponent = builder.appModule;

        @Override
        public LanguageStrings b() {
          return a.a.d_2.a(
              screenSubcomponent.getPreferences(), 
              "Cannot return null from a non-@Nullable component method");
        }
      };
    this.cartStoreProvider = new a.a.a_2<ScopeState>() {
        private final ScreenSubcomponent screenSubcomponent = builder.appModule;

        @Override
        public ScopeState b() {
          return a.a.d_2.a(
              screenSubcomponent.getStoreCache(), 
              "Cannot return null from a non-@Nullable component method");
        }
      };
    this.cartDaoProvider = new a.a.a_2<FlagSet>() {
        private final ScreenSubcomponent screenSubcomponent = builder.appModule;

        @Override
        public FlagSet b() {
          return a.a.d_2.a(
              screenSubcomponent.getResourceProvider(), 
              "Cannot return null from a non-@Nullable component method");
        }
      };
    this.toolbarManagerProvider = new a.a.a_2<ToolbarUIManager>() {
        private final ScreenSubcomponent screenSubcomponent = builder.appModule;

        @Override
        public ToolbarUIManager b() {
          return a.a.d_2.a(
              screenSubcomponent.getToolbarManager(), 
              "Cannot return null from a non-@Nullable component method");
        }
      };
    this.toolbarNavigatorProvider = new a.a.a_2<ToolbarContainer>() {
        private final ScreenSubcomponent screenSubcomponent = builder.appModule;

        @Override
        public ToolbarContainer b() {
          return a.a.d_2.a(
              screenSubcomponent.getUiManager(), 
              "Cannot return null from a non-@Nullable component method");
        }
      };
    this.accountProvider = new a.a.a_2<ConnectionManager>() {
        private final ScreenSubcomponent screenSubcomponent = builder.appModule;

        @Override
        public ConnectionManager b() {
          return a.a.d_2.a(
              screenSubcomponent.getRepository(), 
              "Cannot return null from a non-@Nullable component method");
        }
      };
    this.currencyProvider = new a.a.a_2<MapInitializer>() {
        private final ScreenSubcomponent screenSubcomponent = builder.appModule;

        @Override
        public MapInitializer b() {
          return a.a.d_2.a(
              screenSubcomponent.getSettings(), 
              "Cannot return null from a non-@Nullable component method");
        }
      };
    this.cartServiceProvider = new a.a.a_2<StateHolder>() {
        private final ScreenSubcomponent screenSubcomponent = builder.appModule;

        @Override
        public StateHolder b() {
          return a.a.d_2.a(
              screenSubcomponent.getFlowController(), 
              "Cannot return null from a non-@Nullable component method");
        }
      };
    // The menu and item repository providers come first because most mappers, repositories and
    // presenters below take them.
    this.menuRepositoryProvider = MenuRepositoryProvider.of(a.a.c_2.a());
    this.itemRepositoryProvider = ItemRepositoryProvider.of(a.a.c_2.a());
    this.promotionMapperFactory =
        PromotionMapperMembersInjector.create(CouponMapperFactory.provider());
    this.menuItemMapperFactory =
        MenuItemMapperMembersInjector.create(
            this.menuRepositoryProvider, this.itemRepositoryProvider, this.cartRepositoryProvider);
    // The menu-item mapper is built before the promotion mapper because the promotion mapper is
    // given menuItemMapperProvider.
    this.menuItemMapperProvider =
        MenuItemMapperFactory.create(
            menuItemMapperFactory,
            this.menuRepositoryProvider,
            this.itemRepositoryProvider,
            this.cartRepositoryProvider);
    this.promotionMapperProvider =
        PromotionMapperFactory.create(promotionMapperFactory, menuItemMapperProvider);
    // The converter depends on promotionMapperProvider, so it has to follow that assignment.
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
    this.matchRuleBuilderFactory =
        MatchRuleBuilderInjector.create(
            CartItemMapperFactory.provider());
    this.matchRuleBuilderProvider =
        MatchRuleBuilderFactory.get(
            matchRuleBuilderFactory);
    // The cart mapper reads promotionMapperProvider and menuItemMapperProvider, both assigned
    // above.
    this.matchRuleCartMapperFactory =
        MatchRuleCartMembersInjector.create(
            this.promotionMapperProvider, CouponMapperFactory.provider());
    this.matchRuleCartMapperProvider =
        MatchRuleCartMapperProvider.create(
            matchRuleCartMapperFactory,
            this.menuItemMapperProvider,
            OrderSettingMapperFactory.provider(),
            StoreInfoMapperFactory.provider());
    // The CartRepository wiring takes the ordering API, both repositories and all three match-rule
    // providers, so it must follow every one of them.
    this.cartRepositoryFactory =
        HomeMembersInjector.create(
            this.syncServiceProvider,
                this.menuRepositoryProvider,
                this.itemRepositoryProvider,
                this.matchRuleConverterProvider,
                CartItemMapperFactory.provider(),
                matchRuleBuilderProvider,
            this.matchRuleCartMapperProvider);
    // This is the CartRepository source later handed to the presenter wiring.
    this.cartViewModelProvider =
        CartRepositoryProvider.create(this.cartRepositoryFactory, this.menuItemMapperProvider);
    this.foodItemMapperFactory =
        FoodItemMapperMembersInjector.create(
            this.menuRepositoryProvider, this.itemRepositoryProvider);
    this.foodItemMapperProvider =
        FoodItemMapperProvider.create(
            this.foodItemMapperFactory, this.menuRepositoryProvider, this.itemRepositoryProvider);
    // TncManager needs foodItemMapperProvider, so the food-item mapper is built just before it.
    this.tncManagerFactory =
        TncManagerMembersInjector.create(
            this.syncServiceProvider, this.cartRepositoryProvider, this.foodItemMapperProvider);
    this.cartRequestFactoryProvider = TncManagerProvider.create(tncManagerFactory);
    // AddressRepository takes the TncManager provider (cartRequestFactoryProvider), so it must
    // come after that field is set.
    this.addressRepositoryFactory = AddressRepositoryMembersInjector.create(
        this.syncServiceProvider,
        this.accountProvider,
        this.cartRequestFactoryProvider,
        this.menuRepositoryProvider,
        this.contextProvider,
        OrderSettingMapperFactory.provider(),
        StoreInfoMapperFactory.provider());
    this.cartResponseFactoryProvider = AddressRepositoryProvider.create(addressRepositoryFactory);
    // The presenter takes the CartRepository and AddressRepository providers, so it follows both.
    // It also reads the StateHolder and LanguageStrings providers, which the payment-success
    // presenter does not.
    this.shoppingCartLandingPresenterFactory = ShoppingCartLandingPresenterMembersInjector.create(
        this.handlerProvider,
        this.cartViewModelProvider,
        this.cartResponseFactoryProvider,
        this.menuRepositoryProvider,
        this.cartStoreProvider,
        this.itemRepositoryProvider,
        this.cartServiceProvider,
            this.cartRepositoryProvider);
    // This is the only place cartModule is read. The check in build is what keeps it from being
    // passed null.
    this.cartNavigatorProvider =
        a.a.e_2.a(ScreenFactory_CartModule_CartPresenter.provider(builder.cartModule));
    // This CurrencyFormatter is used only by the adapter wiring below.
    this.cartCouponProvider =
        CurrencyFormatterFactory.create(this.itemRepositoryProvider, this.cartRepositoryProvider);
    this.shoppingCartLandingRecyclerAdapterFactory =
        ShoppingCartAdapterMembersInjector.create(
            this.cartRepositoryProvider, cartCouponProvider);
    this.cartAdapterFactoryProvider = ShoppingCartAdapterProvider.create(this.shoppingCartLandingRecyclerAdapterFactory);
    // The fragment receives the presenter provider that comes from cartModule. The presenter
    // wiring above is reached only through injectPresenter.
    this.shoppingCartLandingFragmentFactory =
        ShoppingCartLandingFragmentMembersInjector.create(
            this.cartNavigatorProvider, this.cartRepositoryProvider, this.toolbarManagerProvider, this.handlerProvider, this.cartAdapterFactoryProvider);
  }

  /**
   * This getter, like the ones below, asks the screen subcomponent on every call.
   */
  @Override
  public StateHolder getFlowController() {
    return cartServiceProvider.b();
  }

  /**
   * The presenter is created outside this component. This method only passes it to the wiring set
   * up in initialize.
   */
  public void injectPresenter(ShoppingCartLandingPresenter presenter) {
    shoppingCartLandingPresenterFactory.a(presenter);
  }

  /**
   * The fragment is created outside this component. Its dependencies, including the presenter from
   * cartModule, come from the wiring set up in initialize.
   */
  public void injectFragment(ShoppingCartLandingFragment fragment) {
    shoppingCartLandingFragmentFactory.a(fragment);
  }

  @Override
  public AuthApi getCartApi() {
    return analyticsProvider.b();
  }

  @Override
  public OrderingApi getServiceApi() {
    return syncServiceProvider.b();
  }

  @Override
  public Context getContext() {
    return contextProvider.b();
  }

  @Override
  public UserSessionManager getCartCache() {
    return preferencesProvider.b();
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
    return cartRepositoryProvider.b();
  }

  @Override
  public ScopeState getStoreCache() {
    return cartStoreProvider.b();
  }

  @Override
  public FlagSet getResourceProvider() {
    return cartDaoProvider.b();
  }

  @Override
  public ToolbarUIManager getToolbarManager() {
    return toolbarManagerProvider.b();
  }

  @Override
  public ToolbarContainer getUiManager() {
    return toolbarNavigatorProvider.b();
  }

  @Override
  public ConnectionManager getRepository() {
    return accountProvider.b();
  }

  @Override
  public MapInitializer getSettings() {
    return currencyProvider.b();
  }

  /**
   * Both modules must be set before build. Each setter returns this so calls can be chained in any
   * order.
   */
  public static final class Builder {
    private ScreenSubcomponent appModule;

    private LandingScreenFactory.LandingModule cartModule;

    private Builder() {
    }

    public Builder setAppModule(ScreenSubcomponent appModule) {
      // The pass-through providers read this value when the component is constructed, so it must
      // be set before build.
      this.appModule = a.a.d_2.a(appModule);
      return this;
    }

    public Builder setCartModule(LandingScreenFactory.LandingModule cartModule) {
      this.cartModule = a.a.d_2.a(cartModule);
      return this;
    }

    /**
     * cartModule is checked before appModule, so when both are missing the exception names
     * LandingModule.
     */
    public CartItemsSubcomponent build() {
      if (cartModule == null) {
        throw new IllegalStateException(LandingScreenFactory.LandingModule.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        throw new IllegalStateException(ScreenSubcomponent.class.getCanonicalName() + " must be set");
      }
      return new ShoppingCartLandingComponent(this);
    }
  }
}

/*
 * Assembles the objects the shopping cart landing screen needs. Builder collects a
 * ScreenSubcomponent and a LandingScreenFactory.LandingModule, and build() passes itself to the
 * private constructor, which runs initialize() once. initialize() wraps each object the parent
 * exposes in a provider that asks the parent on every get(). It then feeds those providers through
 * mapper and repository factories into members injectors for the presenter, the recycler adapter
 * and the fragment. Callers create the presenter and fragment themselves and hand them to
 * injectPresenter and injectFragment, while the interface getters forward to the parent.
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
import com.gt.android.app.cart2.ShoppingCartLandingPresenter;
import com.gt.android.app.cart2.ShoppingCartLandingPresenterMembersInjector;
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
 * Instances come only from Builder.build(), which has already rejected a missing module, so
 * initialize() reads both modules without checking them again.
 */
public final class ShoppingCartLandingComponent implements CartItemsSubcomponent {
  /**
   * Every provider field is assigned exactly once, inside initialize(), and only read afterwards.
   * The ones filled from the parent keep nothing between calls, so each get() reaches back to the
   * ScreenSubcomponent.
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
   * Holds the LanguageStrings from the parent's getPreferences(). It is the most widely shared
   * input here, going to the menu item mapper, the TNC manager, the presenter, the currency
   * formatter, the adapter and the fragment.
   */
  private javax.inject.Provider<LanguageStrings> cartRepositoryProvider;
  private javax.inject.Provider<CartRepository> cartViewModelProvider;
  private javax.inject.Provider<TncManager> cartRequestFactoryProvider;
  private javax.inject.Provider<PromotionMapper> promotionMapperProvider;
  private javax.inject.Provider<AddressRepository> cartResponseFactoryProvider;
  private javax.inject.Provider<MatchRuleConverter> matchRuleConverterProvider;
  private javax.inject.Provider<MenuItemMapper> menuItemMapperProvider;
  private javax.inject.Provider<MatchRuleBuilder> matchRuleBuilderProvider;
  private javax.inject.Provider<FlagSet> cartDaoProvider;
  /**
   * Presenter provider. It is the one field wrapped in DoubleCheck, so every fragment injected by
   * this component receives the same presenter instance.
   */
  private javax.inject.Provider<ShoppingCartLandingPresenter> cartNavigatorProvider;
  private javax.inject.Provider<CurrencyFormatter> cartCouponProvider;
  
  /**
   * Members injectors set the injected fields of an object that has already been constructed.
   * Several of them are passed into the provider of the same type further down.
   */
  private dagger.MembersInjector<MatchRuleBuilder> matchRuleBuilderFactory;
  private dagger.MembersInjector<MatchRuleCartMapper> matchRuleCartMapperFactory;
  private javax.inject.Provider<MatchRuleCartMapper> matchRuleCartMapperProvider;
  private dagger.MembersInjector<CartRepository> cartRepositoryFactory;
  private dagger.MembersInjector<FoodItemMapper> foodItemMapperFactory;
  private javax.inject.Provider<FoodItemMapper> foodItemMapperProvider;
  private dagger.MembersInjector<TncManager> tncManagerFactory;
  private dagger.MembersInjector<AddressRepository> addressRepositoryFactory;
  private dagger.MembersInjector<ShoppingCartLandingPresenter> shoppingCartLandingPresenterFactory;
  private dagger.MembersInjector<ShoppingCartLandingRecyclerAdapter> shoppingCartLandingRecyclerAdapterFactory;
  private dagger.MembersInjector<PromotionMapper> promotionMapperFactory;
  private dagger.MembersInjector<MenuItemMapper> menuItemMapperFactory;
  private dagger.MembersInjector<MatchRuleConverter> matchRuleConverterFactory;
  private dagger.MembersInjector<ShoppingCartLandingFragment> shoppingCartLandingFragmentFactory;

  /**
   * Only build() calls this. Every field starts out null, so initialize() must finish before any
   * getter or inject method can be used.
   */
  private ShoppingCartLandingComponent(Builder builder) {
    // The assert only fires when the JVM runs with assertions enabled. Otherwise a null builder
    // fails with a NullPointerException as soon as the first anonymous Factory reads
    // builder.appModule.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for assembling the component: set both modules on the returned Builder, then call
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments is load-bearing. Each create() call receives the field values as they
   * stand at that moment, so a provider must be assigned above the first statement that passes it
   * on. For example, moving the menu repository assignment below the menu item mapper statements
   * would hand those factories null instead of a provider.
   */
  private void initialize(final Builder builder) {
    // Each anonymous Factory in this block follows one pattern. It forwards get() to the matching
    // ScreenSubcomponent method and runs the result through checkNotNull, so a null from the
    // parent becomes a NullPointerException instead of flowing into the graph.
    this.analyticsProvider = new dagger.internal.Factory<AuthApi>() {
        // Read once, when this Factory instance is created. A later setAppModule call on the same
        // Builder therefore does not change a component that is already built.
        private final ScreenSubcomponent screenSubcomponent = builder.appModule;

        @Override
        public AuthApi get() {
          // Example: if the parent's getCartApi() returns null, this get() throws a
          // NullPointerException carrying the message below rather than returning null.
          return dagger.internal.Preconditions.checkNotNull(
              screenSubcomponent.getCartApi(), 
              "Cannot return null from a non-@Nullable component method");
        }
      };
    // The ordering API provider feeds three injectors further down: the cart repository injector,
    // the TNC manager injector and the address repository injector.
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
    // The Handler goes to both the presenter injector and the fragment injector, and it also backs
    // getHandler().
    this.handlerProvider = new dagger.internal.Factory<Handler>() {
        private final ScreenSubcomponent screenSubcomponent = builder.appModule;

        @Override
        public Handler get() {
          return dagger.internal.Preconditions.checkNotNull(
              screenSubcomponent.getHandler(), 
              "Cannot return null from a non-@Nullable component method");
        }
      };
    // The parent's getPreferences() supplies LanguageStrings, which the anonymous Factory exposes
    // under this field name.
    this.cartRepositoryProvider = new dagger.internal.Factory<LanguageStrings>() {
        private final ScreenSubcomponent screenSubcomponent = builder.appModule;

        @Override
        public LanguageStrings get() {
          return dagger.internal.Preconditions.checkNotNull(
              screenSubcomponent.getPreferences(), 
              "Cannot return null from a non-@Nullable component method");
        }
      };
    // Besides getStoreCache(), only the presenter injector reads this provider.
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
    // Apart from getRepository(), the ConnectionManager is passed only to the address repository
    // injector.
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
    // The StateHolder from the parent's getFlowController() goes to the presenter injector and
    // also backs this component's own getFlowController().
    this.cartServiceProvider = new dagger.internal.Factory<StateHolder>() {
        private final ScreenSubcomponent screenSubcomponent = builder.appModule;

        @Override
        public StateHolder get() {
          return dagger.internal.Preconditions.checkNotNull(
              screenSubcomponent.getFlowController(), 
              "Cannot return null from a non-@Nullable component method");
        }
      };
    // The menu and item repository providers come first because nearly every mapper, repository
    // and injector below takes one or both of them. Each is built with Dagger's no-op members
    // injector.
    this.menuRepositoryProvider = MenuRepositoryProvider.of(dagger.internal.MembersInjectors.noOp());
    this.itemRepositoryProvider = ItemRepositoryProvider.of(dagger.internal.MembersInjectors.noOp());
    // The PromotionMapper injector depends only on the coupon mapper provider. It has to exist
    // before PromotionMapperFactory.create, two statements later, can receive it.
    this.promotionMapperFactory =
        PromotionMapperMembersInjector.create(CouponMapperFactory.provider());
    // The MenuItemMapper injector and its provider take the same three inputs: the menu
    // repository, the item repository and LanguageStrings. The provider additionally receives this
    // injector.
    this.menuItemMapperFactory =
        MenuItemMapperMembersInjector.create(
            this.menuRepositoryProvider, this.itemRepositoryProvider, this.cartRepositoryProvider);
    this.menuItemMapperProvider =
        MenuItemMapperFactory.create(
            menuItemMapperFactory,
            this.menuRepositoryProvider,
            this.itemRepositoryProvider,
            this.cartRepositoryProvider);
    // The PromotionMapper provider needs the menu item mapper provider, so the menu item mapper
    // statements must stay above it.
    this.promotionMapperProvider =
        PromotionMapperFactory.create(promotionMapperFactory, menuItemMapperProvider);
    // The match rule converter and the match rule cart mapper below are built the same way. Each
    // injector takes the promotion mapper and the coupon mapper, and each provider adds the menu
    // item, order-setting and store-info mappers.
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
    // The MatchRuleBuilder needs only the cart item mapper. It is assembled here so the cart
    // repository injector can take its provider.
    this.matchRuleBuilderFactory =
        MatchRuleBuilderInjector.create(
            CartItemMapperFactory.provider());
    this.matchRuleBuilderProvider =
        MatchRuleBuilderFactory.create(
            matchRuleBuilderFactory);
    this.matchRuleCartMapperFactory =
        MatchRuleCartMembersInjector.create(
            this.promotionMapperProvider, CouponMapperFactory.provider());
    this.matchRuleCartMapperProvider =
        MatchRuleCartMapperProvider.create(
            matchRuleCartMapperFactory,
            this.menuItemMapperProvider,
            OrderSettingMapperFactory.provider(),
            StoreInfoMapperFactory.provider());
    // Collects seven inputs for the CartRepository fields: the ordering API, both repositories,
    // the match rule converter, the cart item mapper, the match rule builder and the match rule
    // cart mapper. Each of them is assigned above.
    this.cartRepositoryFactory =
        HomeMembersInjector.create(
            this.syncServiceProvider,
                this.menuRepositoryProvider,
                this.itemRepositoryProvider,
                this.matchRuleConverterProvider,
                CartItemMapperFactory.provider(),
                matchRuleBuilderProvider,
            this.matchRuleCartMapperProvider);
    // Combines the CartRepository injector with the menu item mapper provider. The resulting
    // provider is consumed by the presenter injector.
    this.cartViewModelProvider =
        CartRepositoryProvider.create(this.cartRepositoryFactory, this.menuItemMapperProvider);
    // Starts a second chain, separate from the match-rule one. The food item mapper feeds the TNC
    // manager, which feeds the address repository, which ends in the presenter injector.
    this.foodItemMapperFactory =
        FoodItemMapperMembersInjector.create(
            this.menuRepositoryProvider, this.itemRepositoryProvider);
    this.foodItemMapperProvider =
        FoodItemMapperProvider.create(
            this.foodItemMapperFactory, this.menuRepositoryProvider, this.itemRepositoryProvider);
    this.tncManagerFactory =
        TncManagerMembersInjector.create(
            this.syncServiceProvider, this.cartRepositoryProvider, this.foodItemMapperProvider);
    // The TncManager provider is built from its injector and then handed to the address repository
    // injector on the next statement.
    this.cartRequestFactoryProvider = TncManagerProvider.create(tncManagerFactory);
    // The AddressRepository fields come from the ordering API, ConnectionManager, TncManager, the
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
    // Both chains meet here. The presenter injector takes the handler, CartRepository,
    // AddressRepository, both repositories, ScopeState, StateHolder and LanguageStrings, and
    // injectPresenter later applies it.
    this.shoppingCartLandingPresenterFactory = ShoppingCartLandingPresenterMembersInjector.create(
        this.handlerProvider,
        this.cartViewModelProvider,
        this.cartResponseFactoryProvider,
        this.menuRepositoryProvider,
        this.cartStoreProvider,
        this.itemRepositoryProvider,
        this.cartServiceProvider,
            this.cartRepositoryProvider);
    // DoubleCheck memoizes. The first get() asks the factory built from the landing module, and
    // later calls return that same object. Example: injecting two fragments through one component
    // gives both of them the same presenter.
    this.cartNavigatorProvider =
        dagger.internal.DoubleCheck.provider(LandingDataFactory.create(builder.cartModule));
    // The CurrencyFormatter provider draws on the item repository and LanguageStrings, and only
    // the adapter injector consumes it.
    this.cartCouponProvider =
        CurrencyFormatterFactory.create(this.itemRepositoryProvider, this.cartRepositoryProvider);
    this.shoppingCartLandingRecyclerAdapterFactory =
        ShoppingCartAdapterMembersInjector.create(
            this.cartRepositoryProvider, cartCouponProvider);
    // The adapter provider wraps the adapter injector. The fragment receives this provider rather
    // than a single adapter instance.
    this.cartAdapterFactoryProvider = ShoppingCartAdapterProvider.create(this.shoppingCartLandingRecyclerAdapterFactory);
    // The fragment gets the memoized presenter, LanguageStrings, the toolbar manager, the handler
    // and the adapter provider. All of them must be assigned earlier in this method.
    this.shoppingCartLandingFragmentFactory =
        ShoppingCartLandingFragmentMembersInjector.create(
            this.cartNavigatorProvider, this.cartRepositoryProvider, this.toolbarManagerProvider, this.handlerProvider, this.cartAdapterFactoryProvider);
  }

  /**
   * Like the other interface getters below, this forwards to a parent-backed provider. It returns
   * whatever the parent returns at call time, and never null.
   */
  @Override
  public StateHolder getFlowController() {
    return cartServiceProvider.get();
  }

  /**
   * Sets the injected fields on a presenter the caller has already constructed. This component
   * sets none of those fields until this method runs.
   */
  public void injectPresenter(ShoppingCartLandingPresenter presenter) {
    shoppingCartLandingPresenterFactory.injectMembers(presenter);
  }

  /**
   * Fills the fields of a fragment that was created elsewhere. The presenter it receives is the
   * shared instance held by the DoubleCheck provider.
   */
  public void injectFragment(ShoppingCartLandingFragment fragment) {
    shoppingCartLandingFragmentFactory.injectMembers(fragment);
  }

  /**
   * Each call goes back to the parent's getCartApi(), because nothing is cached in this component.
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

  /**
   * Returns LanguageStrings from the same provider that the mapper chain, the adapter and the
   * fragment share.
   */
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
   * Mutable holder for the two modules. Neither setter accepts null, and build() refuses to run
   * until both have been set.
   */
  public static final class Builder {
    private ScreenSubcomponent appModule;

    /**
     * This module is read only by LandingDataFactory.create, which supplies the memoized
     * presenter.
     */
    private LandingScreenFactory.LandingModule cartModule;

    private Builder() {
    }

    /**
     * Rejects null immediately with a NullPointerException, so a null parent never reaches build()
     * or initialize().
     */
    public Builder setAppModule(ScreenSubcomponent appModule) {
      this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Applies the same null rejection as setAppModule, which leaves build() to catch only a module
     * that was never set.
     */
    public Builder setCartModule(LandingScreenFactory.LandingModule cartModule) {
      this.cartModule = dagger.internal.Preconditions.checkNotNull(cartModule);
      return this;
    }

    /**
     * Checks the cart module before the app module. Example:
     * builder().setAppModule(parent).build() throws an IllegalStateException whose message is the
     * LandingModule canonical name followed by " must be set".
     */
    public CartItemsSubcomponent build() {
      if (cartModule == null) {
        throw new IllegalStateException(LandingScreenFactory.LandingModule.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        throw new IllegalStateException(ScreenSubcomponent.class.getCanonicalName() + " must be set");
      }
      // Returned as CartItemsSubcomponent, so callers reach the inject methods only through the
      // concrete type.
      return new ShoppingCartLandingComponent(this);
    }
  }
}

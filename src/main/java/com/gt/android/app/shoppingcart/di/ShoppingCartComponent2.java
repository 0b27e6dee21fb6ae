/*
 * Builds the payment-failure screen's graph as a child of a ScreenSubcomponent: every service
 * getter, getFlowController included, forwards to the parent's getter and rejects null. On top of
 * those it wires a chain of mappers and repositories ending in CartRepository and
 * AddressRepository. injectPaymentFailFragment fills a PaymentFailFragment using the one cached
 * PaymentFailPresenter. injectCartView fills a PaymentFailPresenter from the handler, the
 * repositories and the scope state. Builder.build needs both the payment-fail module and the
 * parent before initialize wires everything once.
 */
package com.gt.android.app.shoppingcart.di;

import android.content.Context;
import android.os.Handler;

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
import com.gt.android.app.cart.TncManagerProvider;
import com.gt.android.app.cart.TncManagerMembersInjector;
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
import com.gt.android.app.i.coupon.FoodItemMapperProvider;
import com.gt.android.app.i.coupon.FoodItemMapperMembersInjector;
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
import com.gt.android.app.cart2.CartMembersInjector;
import com.gt.android.app.cart2.PaymentFailPresenter;
import com.gt.android.app.service.OrderingApi;
import com.gt.android.app.ui.manager.ToolbarContainer;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.shoppingcart.PaymentFailFragment;
import com.gt.android.app.ui.screen.shoppingcart.PaymentFailFragmentMembersInjector;

import retrofit2.Retrofit;

/**
 * Only paymentFailPresenterProvider is cached in this class. Every other provider either forwards
 * to the parent or is built without DoubleCheck, so any reuse of mapper or repository instances
 * depends on their own factories, not on this component.
 */
@SuppressWarnings("unchecked")
public final class ShoppingCartComponent2 implements PaymentFailSubcomponent {
  /**
   * Cached through DoubleCheck: one PaymentFailPresenter per component, created from
   * builder.module on the first get.
   */
  private javax.inject.Provider<PaymentFailPresenter> paymentFailPresenterProvider;

  /**
   * Takes the cached presenter plus language strings, toolbar manager and handler; used only by
   * injectPaymentFailFragment.
   */
  private dagger.MembersInjector<PaymentFailFragment> paymentFailFragmentMembersInjector;

  /**
   * Both repository providers are created with a no-op members injector, so no field injection is
   * applied to what they return. They feed most of the mappers and repositories below.
   */
  private javax.inject.Provider<MenuRepository> menuRepositoryProvider;

  private javax.inject.Provider<ItemRepository> itemRepositoryProvider;

  /**
   * Each MembersInjector field pairs with a Provider field below it. The injector is built first
   * and then passed into that type's factory, so in initialize the injector assignment must come
   * before its provider.
   */
  private dagger.MembersInjector<PromotionMapper> promotionMapperMembersInjector;

  private dagger.MembersInjector<MenuItemMapper> menuItemMapperMembersInjector;

  private javax.inject.Provider<MenuItemMapper> menuItemMapperProvider;

  private javax.inject.Provider<PromotionMapper> promotionMapperProvider;

  private dagger.MembersInjector<MatchRuleConverter> matchRuleConverterMembersInjector;

  private javax.inject.Provider<MatchRuleConverter> matchRuleConverterProvider;

  private dagger.MembersInjector<MatchRuleBuilder> matchRuleBuilderMembersInjector;

  private javax.inject.Provider<MatchRuleBuilder> matchRuleBuilderProvider;

  private dagger.MembersInjector<MatchRuleCartMapper> matchRuleCartMapperMembersInjector;

  private javax.inject.Provider<MatchRuleCartMapper> matchRuleCartMapperProvider;

  /**
   * CartRepository's injector takes the three match-rule providers, which is why it is wired after
   * all of them.
   */
  private dagger.MembersInjector<CartRepository> cartRepositoryMembersInjector;

  private javax.inject.Provider<CartRepository> cartRepositoryProvider;

  /**
   * FoodItemMapper feeds TncManager, which in turn feeds AddressRepository, so these three
   * injector/provider pairs are wired in that order.
   */
  private dagger.MembersInjector<FoodItemMapper> foodItemMapperMembersInjector;

  private javax.inject.Provider<FoodItemMapper> foodItemMapperProvider;

  private dagger.MembersInjector<TncManager> tncManagerMembersInjector;

  private javax.inject.Provider<TncManager> tncManagerProvider;

  private dagger.MembersInjector<AddressRepository> addressRepositoryMembersInjector;

  private javax.inject.Provider<AddressRepository> addressRepositoryProvider;

  /**
   * Applied only by injectCartView; within this class the presenter returned by
   * paymentFailPresenterProvider is not passed through it.
   */
  private dagger.MembersInjector<PaymentFailPresenter> paymentFailPresenterMembersInjector;

  /**
   * Private, so instances come only from Builder.build after both inputs are checked.
   */
  private ShoppingCartComponent2(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every create call reads provider fields at that moment, so a field used before its assignment
   * would be captured as null; keep each assignment ahead of every factory or injector that takes
   * it. Each forwarding factory copies builder.appComponent into its own final field, which fixes
   * the parent at build time.
   */
  private void initialize(final Builder builder) {
    // Providers that delegate to the parent component.
    this.authApiProvider =
        new dagger.internal.Factory<AuthApi>() {
          private final ScreenSubcomponent appComponent = builder.appComponent;

          @Override
          public AuthApi get() {
            // A null from the parent becomes a NullPointerException with this message on each get,
            // not at build time; all forwarding providers below behave this way.
            return dagger.internal.Preconditions.checkNotNull(appComponent.getCartApi(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.orderingApiProvider =
        new dagger.internal.Factory<OrderingApi>() {
          private final ScreenSubcomponent appComponent = builder.appComponent;

          @Override
          public OrderingApi get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.getServiceApi(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.contextProvider =
        new dagger.internal.Factory<Context>() {
          private final ScreenSubcomponent appComponent = builder.appComponent;

          @Override
          public Context get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.userSessionManagerProvider =
        new dagger.internal.Factory<UserSessionManager>() {
          private final ScreenSubcomponent appComponent = builder.appComponent;

          @Override
          public UserSessionManager get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.getCartCache(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.retrofitProvider =
        new dagger.internal.Factory<Retrofit>() {
          private final ScreenSubcomponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.handlerProvider =
        new dagger.internal.Factory<Handler>() {
          private final ScreenSubcomponent appComponent = builder.appComponent;

          @Override
          public Handler get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.getHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.languageStringsProvider =
        new dagger.internal.Factory<LanguageStrings>() {
          private final ScreenSubcomponent appComponent = builder.appComponent;

          @Override
          public LanguageStrings get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.getPreferences(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.scopeStateProvider =
        new dagger.internal.Factory<ScopeState>() {
          private final ScreenSubcomponent appComponent = builder.appComponent;

          @Override
          public ScopeState get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.getStoreCache(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.flagSetProvider =
        new dagger.internal.Factory<FlagSet>() {
          private final ScreenSubcomponent appComponent = builder.appComponent;

          @Override
          public FlagSet get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.toolbarUIManagerProvider =
        new dagger.internal.Factory<ToolbarUIManager>() {
          private final ScreenSubcomponent appComponent = builder.appComponent;

          @Override
          public ToolbarUIManager get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.getToolbarManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.toolbarContainerProvider =
        new dagger.internal.Factory<ToolbarContainer>() {
          private final ScreenSubcomponent appComponent = builder.appComponent;

          @Override
          public ToolbarContainer get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.getUiManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.connectionManagerProvider =
        new dagger.internal.Factory<ConnectionManager>() {
          private final ScreenSubcomponent appComponent = builder.appComponent;

          @Override
          public ConnectionManager get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.mapInitializerProvider =
        new dagger.internal.Factory<MapInitializer>() {
          private final ScreenSubcomponent appComponent = builder.appComponent;

          @Override
          public MapInitializer get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.getSettings(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Forwards to the parent's getFlowController rather than creating a StateHolder. If the parent
    // is a DaggerAppComponent, this returns that parent's single cached instance, and both
    // components share it.
    this.stateHolderProvider =
        new dagger.internal.Factory<StateHolder>() {
          private final ScreenSubcomponent appComponent = builder.appComponent;

          @Override
          public StateHolder get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.getFlowController(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // DoubleCheck makes this the component's single presenter. The fragment injector created next
    // captures it, so every fragment injected here gets the same presenter.
    this.paymentFailPresenterProvider = dagger.internal.DoubleCheck.provider(PaymentFailDataFactory.create(builder.module));
    this.paymentFailFragmentMembersInjector =
        PaymentFailFragmentMembersInjector.create(
            paymentFailPresenterProvider, languageStringsProvider, toolbarUIManagerProvider, handlerProvider);
    // The repository providers are built with nothing to inject into the repositories' fields.
    this.menuRepositoryProvider = MenuRepositoryProvider.of(dagger.internal.MembersInjectors.noOp());
    this.itemRepositoryProvider = ItemRepositoryProvider.of(dagger.internal.MembersInjectors.noOp());
    // PromotionMapper's injector needs only the coupon mapper. Its provider below also needs
    // MenuItemMapper, so menuItemMapperProvider must be assigned first.
    this.promotionMapperMembersInjector = PromotionMapperMembersInjector.create(CouponMapperFactory.provider());
    this.menuItemMapperMembersInjector =
        MenuItemMapperMembersInjector.create(menuRepositoryProvider, itemRepositoryProvider, languageStringsProvider);
    // MenuItemMapper is the base of the mapper chain: the promotion, match-rule converter,
    // match-rule cart mapper and CartRepository providers all take it.
    this.menuItemMapperProvider =
        MenuItemMapperFactory.create(
            menuItemMapperMembersInjector, menuRepositoryProvider, itemRepositoryProvider, languageStringsProvider);
    this.promotionMapperProvider = PromotionMapperFactory.create(promotionMapperMembersInjector, menuItemMapperProvider);
    // The converter and the cart mapper are wired the same way. Each injector takes the promotion
    // and coupon mappers, and each provider adds the menu-item, order-setting and store-info
    // mappers. They stay separate providers with separate injectors.
    this.matchRuleConverterMembersInjector =
        MatchRuleConverterInjector.create(
            promotionMapperProvider, CouponMapperFactory.provider());
    this.matchRuleConverterProvider =
        MatchRuleConverterFactory.create(
            matchRuleConverterMembersInjector,
            menuItemMapperProvider,
            OrderSettingMapperFactory.provider(),
            StoreInfoMapperFactory.provider());
    // The match-rule builder depends only on the cart-item mapper, so it has no link to the other
    // providers here.
    this.matchRuleBuilderMembersInjector = MatchRuleBuilderInjector.create(CartItemMapperFactory.provider());
    this.matchRuleBuilderProvider = MatchRuleBuilderFactory.create(matchRuleBuilderMembersInjector);
    this.matchRuleCartMapperMembersInjector =
        MatchRuleCartMembersInjector.create(promotionMapperProvider, CouponMapperFactory.provider());
    this.matchRuleCartMapperProvider =
        MatchRuleCartMapperProvider.create(
            matchRuleCartMapperMembersInjector,
            menuItemMapperProvider,
            OrderSettingMapperFactory.provider(),
            StoreInfoMapperFactory.provider());
    // CartRepository gets the ordering API, both repositories, the cart-item mapper and the three
    // match-rule providers by field injection. It gets MenuItemMapper through
    // CartRepositoryProvider on the next line.
    this.cartRepositoryMembersInjector =
        HomeMembersInjector.create(
            orderingApiProvider,
            menuRepositoryProvider,
            itemRepositoryProvider,
            matchRuleConverterProvider,
            CartItemMapperFactory.provider(),
            matchRuleBuilderProvider,
            matchRuleCartMapperProvider);
    this.cartRepositoryProvider = CartRepositoryProvider.create(cartRepositoryMembersInjector, menuItemMapperProvider);
    this.foodItemMapperMembersInjector = FoodItemMapperMembersInjector.create(menuRepositoryProvider, itemRepositoryProvider);
    this.foodItemMapperProvider =
        FoodItemMapperProvider.create(foodItemMapperMembersInjector, menuRepositoryProvider, itemRepositoryProvider);
    this.tncManagerMembersInjector =
        TncManagerMembersInjector.create(orderingApiProvider, languageStringsProvider, foodItemMapperProvider);
    this.tncManagerProvider = TncManagerProvider.create(tncManagerMembersInjector);
    // AddressRepository draws on the ordering API, the parent's ConnectionManager and Context,
    // TncManager, the menu repository, and the order-setting and store-info mappers.
    this.addressRepositoryMembersInjector =
        AddressRepositoryMembersInjector.create(
            orderingApiProvider,
            connectionManagerProvider,
            tncManagerProvider,
            menuRepositoryProvider,
            contextProvider,
            OrderSettingMapperFactory.provider(),
            StoreInfoMapperFactory.provider());
    this.addressRepositoryProvider = AddressRepositoryFactory.create(addressRepositoryMembersInjector);
    // This must stay last because it draws on both the cart and address repositories. It comes
    // from CartMembersInjector and is applied to PaymentFailPresenter instances in
    // injectCartView.
    this.paymentFailPresenterMembersInjector =
        CartMembersInjector.create(
            handlerProvider,
            cartRepositoryProvider,
            addressRepositoryProvider,
            menuRepositoryProvider,
            scopeStateProvider,
            itemRepositoryProvider);
  }

  /**
   * Returns whatever the parent's getFlowController returns, checked for null on each call.
   */
  @Override
  public StateHolder getFlowController() {
    return stateHolderProvider.get();
  }

  /**
   * Fills a PaymentFailPresenter's members with the handler, the cart and address repositories,
   * the menu and item repositories and the scope state. This class adds no caching to those
   * providers, so each call runs their factories again.
   */
  public void injectCartView(PaymentFailPresenter cartView) {
    paymentFailPresenterMembersInjector.injectMembers(cartView);
  }

  /**
   * Fills the fragment from the cached presenter, language strings, toolbar manager and handler,
   * so every fragment injected through one component gets the same presenter.
   */
  public void injectPaymentFailFragment(PaymentFailFragment paymentFailFragment) {
    paymentFailFragmentMembersInjector.injectMembers(paymentFailFragment);
  }

  /**
   * The getters from here down pass straight through the forwarding providers, so each call
   * queries the parent again.
   */
  private javax.inject.Provider<AuthApi> authApiProvider;

  @Override
  public AuthApi getCartApi() {
    return authApiProvider.get();
  }

  private javax.inject.Provider<OrderingApi> orderingApiProvider;

  @Override
  public OrderingApi getServiceApi() {
    return orderingApiProvider.get();
  }

  private javax.inject.Provider<Context> contextProvider;

  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  private javax.inject.Provider<UserSessionManager> userSessionManagerProvider;

  @Override
  public UserSessionManager getCartCache() {
    return userSessionManagerProvider.get();
  }

  private javax.inject.Provider<Retrofit> retrofitProvider;

  @Override
  public Retrofit getRetrofit() {
    return retrofitProvider.get();
  }

  private javax.inject.Provider<Handler> handlerProvider;

  @Override
  public Handler getHandler() {
    return handlerProvider.get();
  }

  private javax.inject.Provider<LanguageStrings> languageStringsProvider;

  @Override
  public LanguageStrings getPreferences() {
    return languageStringsProvider.get();
  }

  private javax.inject.Provider<ScopeState> scopeStateProvider;

  @Override
  public ScopeState getStoreCache() {
    return scopeStateProvider.get();
  }

  private javax.inject.Provider<FlagSet> flagSetProvider;

  @Override
  public FlagSet getResourceProvider() {
    return flagSetProvider.get();
  }

  private javax.inject.Provider<ToolbarUIManager> toolbarUIManagerProvider;

  @Override
  public ToolbarUIManager getToolbarManager() {
    return toolbarUIManagerProvider.get();
  }

  private javax.inject.Provider<ToolbarContainer> toolbarContainerProvider;

  @Override
  public ToolbarContainer getUiManager() {
    return toolbarContainerProvider.get();
  }

  private javax.inject.Provider<ConnectionManager> connectionManagerProvider;

  @Override
  public ConnectionManager getRepository() {
    return connectionManagerProvider.get();
  }

  private javax.inject.Provider<MapInitializer> mapInitializerProvider;

  @Override
  public MapInitializer getSettings() {
    return mapInitializerProvider.get();
  }

  private javax.inject.Provider<StateHolder> stateHolderProvider;

  /**
   * Collects the two inputs that initialize reads; obtain it through builder(), since its
   * constructor is private.
   */
  public static final class Builder {
    private PaymentFailScreenFactory.PaymentFailModule module;

    private ScreenSubcomponent appComponent;

    private Builder() {
    }

    public Builder module(PaymentFailScreenFactory.PaymentFailModule module) {
      // Rejects null at once with a NullPointerException; setting a value again replaces the
      // earlier one.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(ScreenSubcomponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the module before the parent, so when both are missing the error names
     * PaymentFailModule. Each call makes an independent component with its own cached presenter,
     * while the services still come from the given parent.
     */
    public PaymentFailSubcomponent build() {
      if (module == null) {
        throw new IllegalStateException(PaymentFailScreenFactory.PaymentFailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(ScreenSubcomponent.class.getCanonicalName() + " must be set");
      }
      return new ShoppingCartComponent2(this);
    }
  }
}

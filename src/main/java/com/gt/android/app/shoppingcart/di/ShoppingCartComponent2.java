package com.gt.android.app.shoppingcart.di;

import android.content.Context;
import android.os.Handler;

import com.gt.android.app.data.FlagSet;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.data.StateHolder;
import com.gt.android.app.data.UserSessionManager;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.data.cart.AddressRepositoryFactory;
import com.gt.android.app.data.cart.AddressRepository_Injector;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.data.cart.CartRepositoryFactory;
import com.gt.android.app.data.cart.CartRepository_Injector;
import com.gt.android.app.cart.TncManager;
import com.gt.android.app.data.cart.TncManagerFactory;
import com.gt.android.app.data.cart.TncManager_Injector;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.ItemRepositoryProvider;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.data.store.MenuRepositoryProvider;
import com.gt.android.app.location.MapInitializer;
import com.gt.android.app.i.cart.CartItemMapperFactory;
import com.gt.android.app.i.cart.MatchRuleBuilder;
import com.gt.android.app.i.cart.MatchRuleBuilderFactory;
import com.gt.android.app.mapper.cart.MatchRuleBuilder_Injector;
import com.gt.android.app.i.cart.MatchRuleCartMapper;
import com.gt.android.app.mapper.cart.MatchRuleCartMapperFactory;
import com.gt.android.app.mapper.cart.MatchRuleCartMapper_MembersInjector;
import com.gt.android.app.i.cart.MatchRuleConverter;
import com.gt.android.app.i.cart.MatchRuleConverterFactory;
import com.gt.android.app.mapper.cart.MatchRuleConverter_Injector;
import com.gt.android.app.mapper.coupon.CouponMapperFactory_Factory;
import com.gt.android.app.i.coupon.FoodItemMapper;
import com.gt.android.app.i.coupon.FoodItemMapperProvider;
import com.gt.android.app.mapper.coupon.FoodItemMapper_MembersInjector;
import com.gt.android.app.i.coupon.MenuItemMapper;
import com.gt.android.app.i.coupon.MenuItemMapperFactory;
import com.gt.android.app.mapper.coupon.MenuItemMapper_MembersInjector;
import com.gt.android.app.i.coupon.PromotionMapper;
import com.gt.android.app.i.coupon.PromotionMapperFactory;
import com.gt.android.app.mapper.coupon.PromotionMapper_MembersInjector;
import com.gt.android.app.mapper.shop.OrderSettingMapperFactory_Factory;
import com.gt.android.app.mapper.shop.StoreInfoMapperFactory_Factory;
import com.gt.android.app.api.AuthApi;
import com.gt.android.app.api.ConnectionManager;
import com.gt.android.app.presentation.shoppingcart.CartPresenter_Injector;
import com.gt.android.app.cart2.PaymentFailPresenter;
import com.gt.android.app.service.OrderingApi;
import com.gt.android.app.ui.manager.ToolbarContainer;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.shoppingcart.PaymentFailFragment;
import com.gt.android.app.ui.screen.shoppingcart.PaymentFailFragment_MembersInjector;

import retrofit2.Retrofit;

/**
 * Component for the payment-fail screen. It can only be created through Builder, which needs a
 * PaymentFailModule and a parent ScreenSubcomponent. Every public getter here forwards to a
 * provider that initialize sets up.
 */
@SuppressWarnings("unchecked")
public final class ShoppingCartComponent2 implements PaymentFailSubcomponent {
  /**
   * All provider fields start as null and are assigned once, in initialize. Each factory call
   * there takes the reference the field holds at that moment, so a field must be assigned before
   * any line that passes it on.
   */
  private b.a.a_2<PaymentFailPresenter> paymentFailPresenterProvider;

  private a.a_2<PaymentFailFragment> paymentFailFragmentMembersInjector;

  private b.a.a_2<MenuRepository> menuRepositoryProvider;

  private b.a.a_2<ItemRepository> itemRepositoryProvider;

  private a.a_2<PromotionMapper> promotionMapperMembersInjector;

  private a.a_2<MenuItemMapper> menuItemMapperMembersInjector;

  private b.a.a_2<MenuItemMapper> menuItemMapperProvider;

  private b.a.a_2<PromotionMapper> promotionMapperProvider;

  private a.a_2<MatchRuleConverter> matchRuleConverterMembersInjector;

  private b.a.a_2<MatchRuleConverter> matchRuleConverterProvider;

  private a.a_2<MatchRuleBuilder> matchRuleBuilderMembersInjector;

  private b.a.a_2<MatchRuleBuilder> matchRuleBuilderProvider;

  private a.a_2<MatchRuleCartMapper> matchRuleCartMapperMembersInjector;

  private b.a.a_2<MatchRuleCartMapper> matchRuleCartMapperProvider;

  private a.a_2<CartRepository> cartRepositoryMembersInjector;

  private b.a.a_2<CartRepository> cartRepositoryProvider;

  private a.a_2<FoodItemMapper> foodItemMapperMembersInjector;

  private b.a.a_2<FoodItemMapper> foodItemMapperProvider;

  private a.a_2<TncManager> tncManagerMembersInjector;

  private b.a.a_2<TncManager> tncManagerProvider;

  private a.a_2<AddressRepository> addressRepositoryMembersInjector;

  private b.a.a_2<AddressRepository> addressRepositoryProvider;

  private a.a_2<PaymentFailPresenter> paymentFailPresenterMembersInjector;

  /**
   * The constructor is private, so build() is the only way in, and build() has already rejected a
   * missing module or parent. The assert only runs when assertions are enabled.
   */
  private ShoppingCartComponent2(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of steps matters. A provider handed to a factory before it is assigned would be
   * passed as null, so every dependency is built above the line that uses it.
   */
  private void initialize(final Builder builder) {
    // Providers that delegate to the parent component.
    this.authApiProvider =
        new a.a.a_2<AuthApi>() {
          // Each provider copies the parent reference into its own final field when it is created,
          // so changing the builder afterwards has no effect. The parent method is called again on
          // every b(), and nothing is kept here.
          private final ScreenSubcomponent appComponent = builder.appComponent;

          @Override
          public AuthApi b() {
            return a.a.d_2.a(appComponent.getCartApi(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.orderingApiProvider =
        new a.a.a_2<OrderingApi>() {
          private final ScreenSubcomponent appComponent = builder.appComponent;

          @Override
          public OrderingApi b() {
            return a.a.d_2.a(appComponent.getServiceApi(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.contextProvider =
        new a.a.a_2<Context>() {
          private final ScreenSubcomponent appComponent = builder.appComponent;

          @Override
          public Context b() {
            return a.a.d_2.a(appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.userSessionManagerProvider =
        new a.a.a_2<UserSessionManager>() {
          private final ScreenSubcomponent appComponent = builder.appComponent;

          @Override
          public UserSessionManager b() {
            return a.a.d_2.a(appComponent.getCartCache(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.retrofitProvider =
        new a.a.a_2<Retrofit>() {
          private final ScreenSubcomponent appComponent = builder.appComponent;

          @Override
          public Retrofit b() {
            return a.a.d_2.a(appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.handlerProvider =
        new a.a.a_2<Handler>() {
          private final ScreenSubcomponent appComponent = builder.appComponent;

          @Override
          public Handler b() {
            return a.a.d_2.a(appComponent.getHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.languageStringsProvider =
        new a.a.a_2<LanguageStrings>() {
          private final ScreenSubcomponent appComponent = builder.appComponent;

          @Override
          public LanguageStrings b() {
            return a.a.d_2.a(appComponent.getPreferences(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.scopeStateProvider =
        new a.a.a_2<ScopeState>() {
          private final ScreenSubcomponent appComponent = builder.appComponent;

          @Override
          public ScopeState b() {
            return a.a.d_2.a(appComponent.getStoreCache(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.flagSetProvider =
        new a.a.a_2<FlagSet>() {
          private final ScreenSubcomponent appComponent = builder.appComponent;

          @Override
          public FlagSet b() {
            return a.a.d_2.a(appComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.toolbarUIManagerProvider =
        new a.a.a_2<ToolbarUIManager>() {
          private final ScreenSubcomponent appComponent = builder.appComponent;

          @Override
          public ToolbarUIManager b() {
            return a.a.d_2.a(appComponent.getToolbarManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.toolbarContainerProvider =
        new a.a.a_2<ToolbarContainer>() {
          private final ScreenSubcomponent appComponent = builder.appComponent;

          @Override
          public ToolbarContainer b() {
            return a.a.d_2.a(appComponent.getUiManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.connectionManagerProvider =
        new a.a.a_2<ConnectionManager>() {
          private final ScreenSubcomponent appComponent = builder.appComponent;

          @Override
          public ConnectionManager b() {
            return a.a.d_2.a(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.mapInitializerProvider =
        new a.a.a_2<MapInitializer>() {
          private final ScreenSubcomponent appComponent = builder.appComponent;

          @Override
          public MapInitializer b() {
            return a.a.d_2.a(appComponent.getSettings(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.stateHolderProvider =
        new a.a.a_2<StateHolder>() {
          private final ScreenSubcomponent appComponent = builder.appComponent;

          @Override
          public StateHolder b() {
            return a.a.d_2.a(appComponent.getFlowController(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // The presenter provider is the only step that reads builder.module.
    this.paymentFailPresenterProvider = a.a.e_2.a(PaymentFailScreenFactory_PaymentFailDataFactory.create(builder.module));
    this.paymentFailFragmentMembersInjector =
        PaymentFailFragment_MembersInjector.create(
            paymentFailPresenterProvider, languageStringsProvider, toolbarUIManagerProvider, handlerProvider);
    this.menuRepositoryProvider = MenuRepositoryProvider.of(a.a.c_2.a());
    this.itemRepositoryProvider = ItemRepositoryProvider.of(a.a.c_2.a());
    this.promotionMapperMembersInjector = PromotionMapper_MembersInjector.create(CouponMapperFactory_Factory.create());
    this.menuItemMapperMembersInjector =
        MenuItemMapper_MembersInjector.create(menuRepositoryProvider, itemRepositoryProvider, languageStringsProvider);
    // The mapper chain is built from the bottom up. The menu item mapper comes first, then the
    // promotion mapper that takes it, then the converter and cart mapper that take both.
    this.menuItemMapperProvider =
        MenuItemMapperFactory.create(
            menuItemMapperMembersInjector, menuRepositoryProvider, itemRepositoryProvider, languageStringsProvider);
    this.promotionMapperProvider = PromotionMapperFactory.create(promotionMapperMembersInjector, menuItemMapperProvider);
    this.matchRuleConverterMembersInjector =
        MatchRuleConverter_Injector.create(
            promotionMapperProvider, CouponMapperFactory_Factory.create());
    this.matchRuleConverterProvider =
        MatchRuleConverterFactory.create(
            matchRuleConverterMembersInjector,
            menuItemMapperProvider,
            OrderSettingMapperFactory_Factory.create(),
            StoreInfoMapperFactory_Factory.create());
    this.matchRuleBuilderMembersInjector = MatchRuleBuilder_Injector.create(CartItemMapperFactory.provider());
    this.matchRuleBuilderProvider = MatchRuleBuilderFactory.provider(matchRuleBuilderMembersInjector);
    this.matchRuleCartMapperMembersInjector =
        MatchRuleCartMapper_MembersInjector.create(promotionMapperProvider, CouponMapperFactory_Factory.create());
    this.matchRuleCartMapperProvider =
        MatchRuleCartMapperFactory.provider(
            matchRuleCartMapperMembersInjector,
            menuItemMapperProvider,
            OrderSettingMapperFactory_Factory.create(),
            StoreInfoMapperFactory_Factory.create());
    // The cart repository takes the converter, builder and cart mapper providers from the three
    // steps above. Moving any of them below this call would pass null.
    this.cartRepositoryMembersInjector =
        CartRepository_Injector.create(
            orderingApiProvider,
            menuRepositoryProvider,
            itemRepositoryProvider,
            matchRuleConverterProvider,
            CartItemMapperFactory.provider(),
            matchRuleBuilderProvider,
            matchRuleCartMapperProvider);
    this.cartRepositoryProvider = CartRepositoryFactory.provider(cartRepositoryMembersInjector, menuItemMapperProvider);
    this.foodItemMapperMembersInjector = FoodItemMapper_MembersInjector.create(menuRepositoryProvider, itemRepositoryProvider);
    this.foodItemMapperProvider =
        FoodItemMapperProvider.create(foodItemMapperMembersInjector, menuRepositoryProvider, itemRepositoryProvider);
    // The TNC manager needs foodItemMapperProvider, and the address repository below needs
    // tncManagerProvider, so these steps must keep this order.
    this.tncManagerMembersInjector =
        TncManager_Injector.create(orderingApiProvider, languageStringsProvider, foodItemMapperProvider);
    this.tncManagerProvider = TncManagerFactory.provider(tncManagerMembersInjector);
    this.addressRepositoryMembersInjector =
        AddressRepository_Injector.create(
            orderingApiProvider,
            connectionManagerProvider,
            tncManagerProvider,
            menuRepositoryProvider,
            contextProvider,
            OrderSettingMapperFactory_Factory.create(),
            StoreInfoMapperFactory_Factory.create());
    this.addressRepositoryProvider = AddressRepositoryFactory.provider(addressRepositoryMembersInjector);
    // This must stay last because it draws on both the cart and address repositories. It comes
    // from CartPresenter_Injector and is applied to PaymentFailPresenter instances in
    // injectCartView.
    this.paymentFailPresenterMembersInjector =
        CartPresenter_Injector.create(
            handlerProvider,
            cartRepositoryProvider,
            addressRepositoryProvider,
            menuRepositoryProvider,
            scopeStateProvider,
            itemRepositoryProvider);
  }

  /**
   * Asks the parent every time, so this returns whatever the parent's getFlowController returns.
   * This component holds no StateHolder of its own.
   */
  @Override
  public StateHolder getFlowController() {
    return stateHolderProvider.b();
  }

  /**
   * Fills the fields of a presenter the caller has already created. It does not create one.
   */
  public void injectCartView(PaymentFailPresenter cartView) {
    paymentFailPresenterMembersInjector.a(cartView);
  }

  /**
   * Fills an existing fragment with the presenter, language strings, toolbar manager and handler
   * providers.
   */
  public void injectPaymentFailFragment(PaymentFailFragment paymentFailFragment) {
    paymentFailFragmentMembersInjector.a(paymentFailFragment);
  }

  /**
   * Only getCartApi reads this. It exposes the parent's AuthApi binding through this component.
   */
  private b.a.a_2<AuthApi> authApiProvider;

  @Override
  public AuthApi getCartApi() {
    return authApiProvider.b();
  }

  private b.a.a_2<OrderingApi> orderingApiProvider;

  @Override
  public OrderingApi getServiceApi() {
    return orderingApiProvider.b();
  }

  private b.a.a_2<Context> contextProvider;

  @Override
  public Context getContext() {
    return contextProvider.b();
  }

  /**
   * Only getCartCache reads this. No injector in initialize takes it.
   */
  private b.a.a_2<UserSessionManager> userSessionManagerProvider;

  @Override
  public UserSessionManager getCartCache() {
    return userSessionManagerProvider.b();
  }

  private b.a.a_2<Retrofit> retrofitProvider;

  @Override
  public Retrofit getRetrofit() {
    return retrofitProvider.b();
  }

  private b.a.a_2<Handler> handlerProvider;

  @Override
  public Handler getHandler() {
    return handlerProvider.b();
  }

  private b.a.a_2<LanguageStrings> languageStringsProvider;

  @Override
  public LanguageStrings getPreferences() {
    return languageStringsProvider.b();
  }

  private b.a.a_2<ScopeState> scopeStateProvider;

  @Override
  public ScopeState getStoreCache() {
    return scopeStateProvider.b();
  }

  /**
   * Only getResourceProvider reads this. No injector in initialize takes it.
   */
  private b.a.a_2<FlagSet> flagSetProvider;

  @Override
  public FlagSet getResourceProvider() {
    return flagSetProvider.b();
  }

  private b.a.a_2<ToolbarUIManager> toolbarUIManagerProvider;

  @Override
  public ToolbarUIManager getToolbarManager() {
    return toolbarUIManagerProvider.b();
  }

  private b.a.a_2<ToolbarContainer> toolbarContainerProvider;

  @Override
  public ToolbarContainer getUiManager() {
    return toolbarContainerProvider.b();
  }

  private b.a.a_2<ConnectionManager> connectionManagerProvider;

  @Override
  public ConnectionManager getRepository() {
    return connectionManagerProvider.b();
  }

  private b.a.a_2<MapInitializer> mapInitializerProvider;

  @Override
  public MapInitializer getSettings() {
    return mapInitializerProvider.b();
  }

  private b.a.a_2<StateHolder> stateHolderProvider;

  /**
   * Both setters must be called before build, in either order. Calling a setter again keeps only
   * the latest value.
   */
  public static final class Builder {
    private PaymentFailScreenFactory.PaymentFailModule module;

    private ScreenSubcomponent appComponent;

    private Builder() {
    }

    public Builder module(PaymentFailScreenFactory.PaymentFailModule module) {
      this.module = a.a.d_2.a(module);
      return this;
    }

    public Builder appComponent(ScreenSubcomponent appComponent) {
      this.appComponent = a.a.d_2.a(appComponent);
      return this;
    }

    /**
     * The module is checked first, so when both are missing the message names PaymentFailModule.
     * Each message is the missing type's canonical name followed by " must be set".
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

package com.gt.android.app.shoppingcart.di;

import android.content.Context;
import android.os.Handler;

import com.gt.android.app.ActivityComponent;
import com.gt.android.app.data.FlagSet;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.data.UserSessionManager;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.data.cart.AddressRepositoryFactory;
import com.gt.android.app.data.cart.AddressRepositoryMembersInjector;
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
import com.gt.android.app.location.MapLocationHelper;
import com.gt.android.app.location.MapLocationHelperProvider;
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
import com.gt.android.app.cart2.FullMapPresenter;
import com.gt.android.app.cart2.FullMapPresenterInjector;
import com.gt.android.app.service.OrderingApi;
import com.gt.android.app.ui.manager.ToolbarContainer;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.shoppingcart.FullMapFragment;
import com.gt.android.app.ui.screen.shoppingcart.FullMapFragmentMembersInjector;

import retrofit2.Retrofit;

/**
 * Wires the full-map screen from an ActivityComponent parent: it re-exports the parent's bindings
 * and builds its own cart, mapper and address providers. Instances come only from Builder.build(),
 * which requires both the module and the parent.
 */
public final class DaggerCartMapComponent implements NetworkModule {
  private a.a_2<FullMapPresenter> lazyFullMapPresenter;

  private b.a.a_2<AuthApi> eventHandlerProvider;

  private b.a.a_2<OrderingApi> serviceProvider;

  private b.a.a_2<Context> contextProvider;

  private b.a.a_2<UserSessionManager> appStoreProvider;

  private b.a.a_2<Retrofit> retrofitProvider;

  private b.a.a_2<Handler> handlerProvider;

  private b.a.a_2<LanguageStrings> cartRepositoryProvider;

  private b.a.a_2<ScopeState> cartServiceProvider;

  private b.a.a_2<FlagSet> checkoutRepositoryProvider;

  private b.a.a_2<ToolbarUIManager> toolbarManagerProvider;

  private b.a.a_2<ToolbarContainer> navigatorProvider;

  private b.a.a_2<ConnectionManager> userSessionProvider;

  private b.a.a_2<MapInitializer> preferencesProvider;

  private b.a.a_2<FullMapPresenter> lazyCheckoutModel;

  private b.a.a_2<MapLocationHelper> presenterFactory;

  private a.a_2<FullMapFragment> lazyMapFragment;

  private b.a.a_2<MenuRepository> lazyCartDataSource;

  private b.a.a_2<ItemRepository> cartApiProvider;

  private a.a_2<PromotionMapper> lazyCartMapper;

  private a.a_2<MenuItemMapper> lazyCartRepository;

  private b.a.a_2<MenuItemMapper> cartRepositoryProvider2;

  private b.a.a_2<PromotionMapper> cartUseCaseProvider;

  private a.a_2<MatchRuleConverter> lazyAddressRepository;

  private b.a.a_2<MatchRuleConverter> addressRepositoryProvider;

  private a.a_2<MatchRuleBuilder> lazyPaymentApi;

  private b.a.a_2<MatchRuleBuilder> itemStoreProvider;

  private a.a_2<MatchRuleCartMapper> lazyContactForm;

  private b.a.a_2<MatchRuleCartMapper> matchRuleCartMapperProvider;

  private a.a_2<CartRepository> lazyCartRepository2;

  private b.a.a_2<CartRepository> cartRepositoryProvider3;

  private a.a_2<FoodItemMapper> lazyFoodItemMapper;

  private b.a.a_2<FoodItemMapper> foodItemMapperProvider;

  private a.a_2<TncManager> lazyTncManager;

  private b.a.a_2<TncManager> tncManagerProvider;

  private a.a_2<AddressRepository> lazyAddressRepository2;

  private b.a.a_2<AddressRepository> addressRepositoryProvider2;

  /**
   * Private, so Builder.build() is the only way in, and build() has already rejected a missing
   * module or parent. The assert runs only when assertions are enabled.
   */
  private DaggerCartMapComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds every provider once, in dependency order. Each factory receives the field values
   * current at its call, and a field not yet assigned is still null. A binding must therefore be
   * assigned above every line that passes it on; moving a block below one of its users hands that
   * user null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Bindings taken from the parent component, null-checked on every access.
    this.eventHandlerProvider =
        new a.a.a_2<AuthApi>() {
          // The parent is read from the builder once, when this provider is created. Each b() call
          // then asks the parent again, so the provider keeps no value of its own.
          private final ActivityComponent appComponent = builder.appComponent;

          @Override
          public AuthApi b() {
            return a.a.d_2.a(
                appComponent.getCartApi(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Also used by HomeMembersInjector, TncManagerMembersInjector and
    // AddressRepositoryMembersInjector below, so it must stay ahead of them.
    this.serviceProvider =
        new a.a.a_2<OrderingApi>() {
          private final ActivityComponent appComponent = builder.appComponent;

          @Override
          public OrderingApi b() {
            return a.a.d_2.a(
                appComponent.getServiceApi(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.contextProvider =
        new a.a.a_2<Context>() {
          private final ActivityComponent appComponent = builder.appComponent;

          @Override
          public Context b() {
            return a.a.d_2.a(
                appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // This binding is only re-exposed through its getter, as are eventHandlerProvider,
    // retrofitProvider, checkoutRepositoryProvider, navigatorProvider and preferencesProvider. No
    // binding built here depends on any of them.
    this.appStoreProvider =
        new a.a.a_2<UserSessionManager>() {
          private final ActivityComponent appComponent = builder.appComponent;

          @Override
          public UserSessionManager b() {
            return a.a.d_2.a(
                appComponent.getCartCache(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.retrofitProvider =
        new a.a.a_2<Retrofit>() {
          private final ActivityComponent appComponent = builder.appComponent;

          @Override
          public Retrofit b() {
            return a.a.d_2.a(
                appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.handlerProvider =
        new a.a.a_2<Handler>() {
          private final ActivityComponent appComponent = builder.appComponent;

          @Override
          public Handler b() {
            return a.a.d_2.a(
                appComponent.getHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Holds the parent's LanguageStrings from getPreferences(), whatever the field name says. The
    // fragment, menu-item mapper and TncManager bindings all take it.
    this.cartRepositoryProvider =
        new a.a.a_2<LanguageStrings>() {
          private final ActivityComponent appComponent = builder.appComponent;

          @Override
          public LanguageStrings b() {
            return a.a.d_2.a(
                appComponent.getPreferences(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.cartServiceProvider =
        new a.a.a_2<ScopeState>() {
          private final ActivityComponent appComponent = builder.appComponent;

          @Override
          public ScopeState b() {
            return a.a.d_2.a(
                appComponent.getStoreCache(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.checkoutRepositoryProvider =
        new a.a.a_2<FlagSet>() {
          private final ActivityComponent appComponent = builder.appComponent;

          @Override
          public FlagSet b() {
            return a.a.d_2.a(
                appComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.toolbarManagerProvider =
        new a.a.a_2<ToolbarUIManager>() {
          private final ActivityComponent appComponent = builder.appComponent;

          @Override
          public ToolbarUIManager b() {
            return a.a.d_2.a(
                appComponent.getToolbarManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.navigatorProvider =
        new a.a.a_2<ToolbarContainer>() {
          private final ActivityComponent appComponent = builder.appComponent;

          @Override
          public ToolbarContainer b() {
            return a.a.d_2.a(
                appComponent.getUiManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Holds the parent's ConnectionManager; MapLocationHelper and AddressRepository are both built
    // on it.
    this.userSessionProvider =
        new a.a.a_2<ConnectionManager>() {
          private final ActivityComponent appComponent = builder.appComponent;

          @Override
          public ConnectionManager b() {
            return a.a.d_2.a(
                appComponent.getRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.preferencesProvider =
        new a.a.a_2<MapInitializer>() {
          private final ActivityComponent appComponent = builder.appComponent;

          @Override
          public MapInitializer b() {
            return a.a.d_2.a(
                appComponent.getSettings(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The fragment injector is given this module-backed presenter provider, not
    // lazyFullMapPresenter, which only serves injectCheckout().
    this.lazyCheckoutModel =
        a.a.e_2.a(FullMapPresenterProvider.create(builder.networkModule));

    this.presenterFactory = MapLocationHelperProvider.create(userSessionProvider);

    // Needs lazyCheckoutModel and presenterFactory, both assigned just above.
    this.lazyMapFragment =
        FullMapFragmentMembersInjector.create(
            lazyCheckoutModel,
            cartRepositoryProvider,
            toolbarManagerProvider,
            handlerProvider,
            presenterFactory);

    // The menu and item repositories take no parent binding, so they can come first. Nearly every
    // mapper below takes both.
    this.lazyCartDataSource =
        MenuRepositoryProvider.of(a.a.c_2.a());

    this.cartApiProvider =
        ItemRepositoryProvider.of(a.a.c_2.a());

    this.lazyCartMapper =
        PromotionMapperMembersInjector.create(CouponMapperFactory.provider());

    // Chain order is MenuItemMapper, PromotionMapper, the two match-rule mappers, then
    // CartRepository. Each step is built from the providers of the steps before it.
    this.lazyCartRepository =
        MenuItemMapperMembersInjector.create(
            lazyCartDataSource,
            cartApiProvider,
            cartRepositoryProvider);

    this.cartRepositoryProvider2 =
        MenuItemMapperFactory.create(
            lazyCartRepository,
            lazyCartDataSource,
            cartApiProvider,
            cartRepositoryProvider);

    this.cartUseCaseProvider =
        PromotionMapperFactory.create(
            lazyCartMapper,
            cartRepositoryProvider2);

    // Both match-rule mappers take cartUseCaseProvider (PromotionMapper) and
    // cartRepositoryProvider2 (MenuItemMapper), so those two must exist first.
    this.lazyAddressRepository =
        MatchRuleConverterInjector.create(
            cartUseCaseProvider,
            CouponMapperFactory.provider());

    this.addressRepositoryProvider =
        MatchRuleConverterFactory.create(
            lazyAddressRepository,
            cartRepositoryProvider2,
            OrderSettingMapperFactory.provider(),
            StoreInfoMapperFactory.provider());

    this.lazyPaymentApi =
        MatchRuleBuilderInjector.create(CartItemMapperFactory.provider());

    this.itemStoreProvider =
        MatchRuleBuilderFactory.create(lazyPaymentApi);

    this.lazyContactForm =
        MatchRuleCartMembersInjector.create(
            cartUseCaseProvider, CouponMapperFactory.provider());

    this.matchRuleCartMapperProvider =
        MatchRuleCartMapperProvider.create(
            lazyContactForm,
            cartRepositoryProvider2,
            OrderSettingMapperFactory.provider(),
            StoreInfoMapperFactory.provider());

    // CartRepository gathers addressRepositoryProvider, itemStoreProvider and
    // matchRuleCartMapperProvider, and all three are assigned above.
    this.lazyCartRepository2 =
        HomeMembersInjector.create(
            serviceProvider,
            lazyCartDataSource,
            cartApiProvider,
            addressRepositoryProvider,
            CartItemMapperFactory.provider(),
            itemStoreProvider,
            matchRuleCartMapperProvider);

    this.cartRepositoryProvider3 =
        CartRepositoryProvider.create(
            lazyCartRepository2, cartRepositoryProvider2);

    this.lazyFoodItemMapper =
        FoodItemMapperMembersInjector.create(
            lazyCartDataSource, cartApiProvider);

    this.foodItemMapperProvider =
        FoodItemMapperProvider.create(
            lazyFoodItemMapper,
            lazyCartDataSource,
            cartApiProvider);

    // TncManager depends on the FoodItemMapper provider, and AddressRepository below depends on
    // TncManager, so these three blocks keep this order.
    this.lazyTncManager =
        TncManagerMembersInjector.create(
            serviceProvider,
            cartRepositoryProvider,
            foodItemMapperProvider);

    this.tncManagerProvider =
        TncManagerProvider.create(lazyTncManager);

    this.lazyAddressRepository2 =
        AddressRepositoryMembersInjector.create(
            serviceProvider,
            userSessionProvider,
            tncManagerProvider,
            lazyCartDataSource,
            contextProvider,
            OrderSettingMapperFactory.provider(),
            StoreInfoMapperFactory.provider());

    this.addressRepositoryProvider2 =
        AddressRepositoryFactory.create(lazyAddressRepository2);

    // Assigned last because it takes cartRepositoryProvider3 and addressRepositoryProvider2, the
    // ends of the two longest chains.
    this.lazyFullMapPresenter =
        FullMapPresenterInjector.create(
            handlerProvider,
            cartRepositoryProvider3,
            addressRepositoryProvider2,
            lazyCartDataSource,
            cartServiceProvider,
            cartApiProvider);
  }

  /**
   * Creates no presenter. The caller's instance is handed to the FullMapPresenterInjector binding.
   */
  public void injectCheckout(FullMapPresenter fullMapPresenter) {
    lazyFullMapPresenter.a(fullMapPresenter);
  }

  public void injectFullMap(FullMapFragment fragment) {
    lazyMapFragment.a(fragment);
  }

  /**
   * The getters forward to the providers, so each call asks the parent again and returns whatever
   * the parent returns at that moment.
   */
  @Override
  public AuthApi getCartApi() {
    return eventHandlerProvider.b();
  }

  @Override
  public OrderingApi getServiceApi() {
    return serviceProvider.b();
  }

  @Override
  public Context getContext() {
    return contextProvider.b();
  }

  @Override
  public UserSessionManager getCartCache() {
    return appStoreProvider.b();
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
    return cartServiceProvider.b();
  }

  @Override
  public FlagSet getResourceProvider() {
    return checkoutRepositoryProvider.b();
  }

  @Override
  public ToolbarUIManager getToolbarManager() {
    return toolbarManagerProvider.b();
  }

  @Override
  public ToolbarContainer getUiManager() {
    return navigatorProvider.b();
  }

  @Override
  public ConnectionManager getRepository() {
    return userSessionProvider.b();
  }

  @Override
  public MapInitializer getSettings() {
    return preferencesProvider.b();
  }

  /**
   * Both setters must be called before build(), in either order. Calling a setter twice keeps the
   * last value.
   */
  public static final class Builder {
    private FullMapModule.PresenterModule networkModule;

    private ActivityComponent appComponent;

    private Builder() {}

    public Builder networkModule(FullMapModule.PresenterModule networkModule) {
      this.networkModule = a.a.d_2.a(networkModule);
      return this;
    }

    public Builder appComponent(ActivityComponent appComponent) {
      this.appComponent = a.a.d_2.a(appComponent);
      return this;
    }

    /**
     * The module is checked before the parent. With neither set, the message is
     * "com.gt.android.app.shoppingcart.di.FullMapModule.PresenterModule must be set"; with only
     * the parent missing, it is "com.gt.android.app.ActivityComponent must be set".
     */
    public NetworkModule build() {
      if (networkModule == null) {
        throw new IllegalStateException(FullMapModule.PresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCartMapComponent(this);
    }
  }
}

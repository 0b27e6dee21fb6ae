/*
 * Builds and holds the object graph for the delivery-address detail screen. The Builder needs an
 * ActivityComponent and a DeliveryAddressDetailModule, and the private constructor runs initialize
 * once. initialize creates forwarding factories that ask the ActivityComponent for each shared
 * object on every get. From them it composes, in dependency order, mapper and repository
 * providers, a presenter injector, a cached presenter provider and a fragment injector. The inject
 * methods fill a DeliveryAddressPresenter or DeliveryAddressDetailFragment, and the getters
 * re-expose ActivityComponent objects through the forwarding factories.
 */
package com.gt.android.app.di.addresssearch;

import android.content.Context;
import android.os.Handler;

import com.gt.android.app.ActivityComponent;
import com.gt.android.app.data.FlagSet;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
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
import com.gt.android.app.addresssearch.DeliveryAddressPresenter;
import com.gt.android.app.addresssearch.DeliveryAddressPresenterInjector;
import com.gt.android.app.service.OrderingApi;
import com.gt.android.app.ui.manager.ToolbarContainer;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.orderingchannel.DeliveryAddressDetailFragment;
import com.gt.android.app.ui.screen.orderingchannel.DeliveryAddressDetailFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class DaggerDeliveryAddressDetailComponent implements DeliveryAddressDetailComponent {
  /**
   * Each field ending in Lazy is a MembersInjector passed to the matching create call in
   * initialize; this class never invokes any of them itself.
   */
  private MembersInjector<CartRepository> cartRepositoryLazy;

  private Provider<CartRepository> cartRepositoryProvider;

  private MembersInjector<FoodItemMapper> foodItemMapperLazy;

  private Provider<FoodItemMapper> foodItemMapperProvider;

  private MembersInjector<TncManager> tncManagerLazy;

  private Provider<TncManager> tncManagerProvider;

  private MembersInjector<AddressRepository> addressRepositoryLazy;

  private Provider<AddressRepository> addressRepositoryProvider;

  /**
   * deliveryAddressPresenterProvider is not given this injector, so within this component it runs
   * only through inject(DeliveryAddressPresenter).
   */
  private MembersInjector<DeliveryAddressPresenter> deliveryAddressPresenterInjector;

  /**
   * Wrapped in DoubleCheck: the first get asks the module-backed factory for a presenter, and
   * later gets return that instance. Fragments injected by this component therefore share it.
   */
  private Provider<DeliveryAddressPresenter> deliveryAddressPresenterProvider;

  /**
   * Built from only four providers: the cached presenter, language strings, toolbar manager and
   * handler.
   */
  private MembersInjector<DeliveryAddressDetailFragment> deliveryAddressDetailFragmentInjector;

  /**
   * authApiProvider, userSessionManagerProvider, retrofitProvider, flagSetProvider,
   * toolbarContainerProvider and mapInitializerProvider feed only their getters below; the other
   * forwarding providers also feed the graph.
   */
  private Provider<AuthApi> authApiProvider;

  private Provider<OrderingApi> orderingApiProvider;

  private Provider<Context> contextProvider;

  private Provider<UserSessionManager> userSessionManagerProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<Handler> handlerProvider;

  private Provider<LanguageStrings> languageStringsProvider;

  private Provider<ScopeState> scopeStateProvider;

  private Provider<FlagSet> flagSetProvider;

  private Provider<ToolbarUIManager> toolbarUIManagerProvider;

  private Provider<ToolbarContainer> toolbarContainerProvider;

  private Provider<ConnectionManager> connectionManagerProvider;

  private Provider<MapInitializer> mapInitializerProvider;

  private Provider<MenuRepository> menuRepositoryProvider;

  private Provider<ItemRepository> itemRepositoryProvider;

  private MembersInjector<PromotionMapper> promotionMapperLazy;

  private MembersInjector<MenuItemMapper> menuItemMapperLazy;

  private Provider<MenuItemMapper> menuItemMapperProvider;

  private Provider<PromotionMapper> promotionMapperProvider;

  private MembersInjector<MatchRuleConverter> matchRuleConverterLazy;

  private Provider<MatchRuleConverter> matchRuleConverterProvider;

  private MembersInjector<MatchRuleBuilder> matchRuleBuilderLazy;

  private Provider<MatchRuleBuilder> matchRuleBuilderProvider;

  private MembersInjector<MatchRuleCartMapper> matchRuleCartMapperLazy;

  private Provider<MatchRuleCartMapper> matchRuleCartMapperProvider;

  /**
   * Only Builder.build calls this, after checking both inputs; the assert is evaluated only when
   * assertions are enabled.
   */
  private DaggerDeliveryAddressDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh, empty Builder on each call.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is a rule here: each create call receives the current field values, so a
   * provider must be assigned before any line passes it on. The presenter injector comes after the
   * cart, address and TncManager providers. The fragment injector comes after
   * deliveryAddressPresenterProvider, which it takes as its first argument.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each anonymous Factory copies builder.appComponent into a final field when created. It calls
    // the matching ActivityComponent method on every get without caching, and a null return throws
    // NullPointerException with this message. This one forwards to getCartApi;
    // orderingApiProvider, for instance, forwards to getServiceApi.
    this.authApiProvider =
        new Factory<AuthApi>() {
          private final ActivityComponent component = builder.appComponent;

          @Override
          public AuthApi get() {
            return Preconditions.checkNotNull(
                component.getCartApi(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.orderingApiProvider =
        new Factory<OrderingApi>() {
          private final ActivityComponent component = builder.appComponent;

          @Override
          public OrderingApi get() {
            return Preconditions.checkNotNull(
                component.getServiceApi(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.contextProvider =
        new Factory<Context>() {
          private final ActivityComponent component = builder.appComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                component.getContext(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.userSessionManagerProvider =
        new Factory<UserSessionManager>() {
          private final ActivityComponent component = builder.appComponent;

          @Override
          public UserSessionManager get() {
            return Preconditions.checkNotNull(
                component.getCartCache(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.retrofitProvider =
        new Factory<Retrofit>() {
          private final ActivityComponent component = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                component.getRetrofit(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.handlerProvider =
        new Factory<Handler>() {
          private final ActivityComponent component = builder.appComponent;

          @Override
          public Handler get() {
            return Preconditions.checkNotNull(
                component.getHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.languageStringsProvider =
        new Factory<LanguageStrings>() {
          private final ActivityComponent component = builder.appComponent;

          @Override
          public LanguageStrings get() {
            return Preconditions.checkNotNull(
                component.getPreferences(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.scopeStateProvider =
        new Factory<ScopeState>() {
          private final ActivityComponent component = builder.appComponent;

          @Override
          public ScopeState get() {
            return Preconditions.checkNotNull(
                component.getStoreCache(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.flagSetProvider =
        new Factory<FlagSet>() {
          private final ActivityComponent component = builder.appComponent;

          @Override
          public FlagSet get() {
            return Preconditions.checkNotNull(
                component.getResourceProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.toolbarUIManagerProvider =
        new Factory<ToolbarUIManager>() {
          private final ActivityComponent component = builder.appComponent;

          @Override
          public ToolbarUIManager get() {
            return Preconditions.checkNotNull(
                component.getToolbarManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.toolbarContainerProvider =
        new Factory<ToolbarContainer>() {
          private final ActivityComponent component = builder.appComponent;

          @Override
          public ToolbarContainer get() {
            return Preconditions.checkNotNull(
                component.getUiManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.connectionManagerProvider =
        new Factory<ConnectionManager>() {
          private final ActivityComponent component = builder.appComponent;

          @Override
          public ConnectionManager get() {
            return Preconditions.checkNotNull(
                component.getRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.mapInitializerProvider =
        new Factory<MapInitializer>() {
          private final ActivityComponent component = builder.appComponent;

          @Override
          public MapInitializer get() {
            return Preconditions.checkNotNull(
                component.getSettings(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Given MembersInjectors.noOp(), so these repositories receive no members from this component.
    // Many providers below take one or both of them.
    this.menuRepositoryProvider =
        MenuRepositoryProvider.of(MembersInjectors.noOp());
    this.itemRepositoryProvider =
        ItemRepositoryProvider.of(MembersInjectors.noOp());
    // Mapper chain: the promotion and menu-item injectors first, then menuItemMapperProvider,
    // which promotionMapperProvider needs. The match-rule converter, builder and cart mapper
    // follow, and all three feed the cart repository injector.
    this.promotionMapperLazy =
        PromotionMapperMembersInjector.create(CouponMapperFactory.provider());
    this.menuItemMapperLazy =
        MenuItemMapperMembersInjector.create(
            menuRepositoryProvider,
            itemRepositoryProvider,
            languageStringsProvider);
    this.menuItemMapperProvider =
        MenuItemMapperFactory.create(
            menuItemMapperLazy,
            menuRepositoryProvider,
            itemRepositoryProvider,
            languageStringsProvider);
    this.promotionMapperProvider =
        PromotionMapperFactory.create(promotionMapperLazy, menuItemMapperProvider);
    this.matchRuleConverterLazy =
        MatchRuleConverterInjector.create(
            promotionMapperProvider,
            CouponMapperFactory.provider());
    // The converter and the cart mapper take identical inputs: their injectors use
    // promotionMapperProvider and the coupon mapper, and their providers use the menu-item,
    // order-setting and store-info mappers.
    this.matchRuleConverterProvider =
        MatchRuleConverterFactory.create(
            matchRuleConverterLazy,
            menuItemMapperProvider,
            OrderSettingMapperFactory.provider(),
            StoreInfoMapperFactory.provider());
    this.matchRuleBuilderLazy =
        MatchRuleBuilderInjector.create(CartItemMapperFactory.provider());
    this.matchRuleBuilderProvider = MatchRuleBuilderFactory.create(matchRuleBuilderLazy);
    this.matchRuleCartMapperLazy =
        MatchRuleCartMembersInjector.create(promotionMapperProvider, CouponMapperFactory.provider());
    this.matchRuleCartMapperProvider =
        MatchRuleCartMapperProvider.create(
            matchRuleCartMapperLazy,
            menuItemMapperProvider,
            OrderSettingMapperFactory.provider(),
            StoreInfoMapperFactory.provider());
    // HomeMembersInjector takes seven providers, including the ordering API and all three
    // match-rule providers; CartRepositoryProvider then adds menuItemMapperProvider.
    this.cartRepositoryLazy =
        HomeMembersInjector.create(
            orderingApiProvider,
            menuRepositoryProvider,
            itemRepositoryProvider,
            matchRuleConverterProvider,
            CartItemMapperFactory.provider(),
            matchRuleBuilderProvider,
            matchRuleCartMapperProvider);
    this.cartRepositoryProvider =
        CartRepositoryProvider.create(cartRepositoryLazy, menuItemMapperProvider);
    this.foodItemMapperLazy =
        FoodItemMapperMembersInjector.create(menuRepositoryProvider, itemRepositoryProvider);
    this.foodItemMapperProvider =
        FoodItemMapperProvider.create(
            foodItemMapperLazy, menuRepositoryProvider, itemRepositoryProvider);
    // The TncManager injector depends on the food-item mapper. The address repository injector
    // then depends on tncManagerProvider, plus the context and connection manager forwarded from
    // the ActivityComponent.
    this.tncManagerLazy =
        TncManagerMembersInjector.create(
            orderingApiProvider,
            languageStringsProvider,
            foodItemMapperProvider);
    this.tncManagerProvider = TncManagerProvider.create(tncManagerLazy);
    this.addressRepositoryLazy =
        AddressRepositoryMembersInjector.create(
            orderingApiProvider,
            connectionManagerProvider,
            tncManagerProvider,
            menuRepositoryProvider,
            contextProvider,
            OrderSettingMapperFactory.provider(),
            StoreInfoMapperFactory.provider());
    this.addressRepositoryProvider = AddressRepositoryFactory.create(addressRepositoryLazy);
    // Receives eight providers: the handler, cart, address, menu, scope-state, item, TncManager
    // and ordering API providers. Unlike the address-search presenter injector, it gets no
    // connection manager.
    this.deliveryAddressPresenterInjector =
        DeliveryAddressPresenterInjector.create(
            handlerProvider,
            cartRepositoryProvider,
            addressRepositoryProvider,
            menuRepositoryProvider,
            scopeStateProvider,
            itemRepositoryProvider,
            tncManagerProvider,
            orderingApiProvider);
    // DeliveryAddressDetailFactory is created from the module stored by the Builder, which build
    // guarantees is non-null. DoubleCheck then caches its first presenter for this component's
    // lifetime.
    this.deliveryAddressPresenterProvider =
        dagger.internal.DoubleCheck.provider(DeliveryAddressDetailFactory.create(builder.deliveryAddressDetailModule));
    // Must follow the deliveryAddressPresenterProvider assignment because it passes that field;
    // placed earlier, it would receive null.
    this.deliveryAddressDetailFragmentInjector =
        DeliveryAddressDetailFragment_MembersInjector.create(
            deliveryAddressPresenterProvider,
            languageStringsProvider,
            toolbarUIManagerProvider,
            handlerProvider);
  }

  /**
   * Populates a presenter the caller already has through deliveryAddressPresenterInjector; it
   * neither creates nor caches presenters.
   */
  public void inject(DeliveryAddressPresenter presenter) {
    deliveryAddressPresenterInjector.injectMembers(presenter);
  }

  /**
   * Populates the given fragment; its presenter comes from the shared DoubleCheck provider.
   */
  public void inject(DeliveryAddressDetailFragment fragment) {
    deliveryAddressDetailFragmentInjector.injectMembers(fragment);
  }

  /**
   * Each getter returns whatever its forwarding provider fetches from the ActivityComponent at
   * call time, so nothing is cached and a null upstream value throws NullPointerException.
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
    return userSessionManagerProvider.get();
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
    return languageStringsProvider.get();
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
    return toolbarUIManagerProvider.get();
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
   * Collects the module and the ActivityComponent. Each setter rejects null at once with
   * NullPointerException, and a later call replaces the earlier value.
   */
  public static final class Builder {
    private DeliveryAddressDetailSubcomponentFactory.DeliveryAddressDetailModule deliveryAddressDetailModule;

    private ActivityComponent appComponent;

    private Builder() {}

    public Builder deliveryAddressDetailModule(
        DeliveryAddressDetailSubcomponentFactory.DeliveryAddressDetailModule deliveryAddressDetailModule) {
      this.deliveryAddressDetailModule = Preconditions.checkNotNull(deliveryAddressDetailModule);
      return this;
    }

    public Builder appComponent(ActivityComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type, checking the module before the
     * ActivityComponent. Each successful call yields a separate component with its own cached
     * presenter.
     */
    public DeliveryAddressDetailComponent build() {
      if (deliveryAddressDetailModule == null) {
        throw new IllegalStateException(
            DeliveryAddressDetailSubcomponentFactory.DeliveryAddressDetailModule.class.getCanonicalName()
                + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDeliveryAddressDetailComponent(this);
    }
  }
}

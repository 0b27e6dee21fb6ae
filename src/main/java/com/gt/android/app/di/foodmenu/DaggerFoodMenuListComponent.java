/*
 * Implements the food-menu-list subcomponent as a Dagger object graph. It takes its base objects
 * from a parent ActivityComponent and builds the cart, address, mapper and presenter bindings on
 * top of them. Callers get a Builder from builder(), set both the module and the
 * ActivityComponent, then call build(); the constructor then runs initialize() once, which assigns
 * every Provider and MembersInjector field in dependency order. After that, injectList() and
 * injectFragment() fill a presenter or fragment through the prepared injectors, and the getter
 * methods forward to the parent component's objects. The presenter binding from the module is held
 * in a DoubleCheck, so one component hands the same presenter to every fragment it injects; no
 * other field here is wrapped that way.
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
import com.gt.android.app.cart.WeatherLoader;
import com.gt.android.app.cart.WeatherLoaderInjector;
import com.gt.android.app.cart.WeatherLoaderProvider;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.ItemRepositoryProvider;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.data.store.MenuRepositoryProvider;
import com.gt.android.app.foodmenu.presenter.FoodMenuListPresenter2;
import com.gt.android.app.foodmenu.presenter.FoodMenuListPresenterFactory;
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
import com.gt.android.app.ui.screen.foodmenu.FoodMenuListFragment;
import com.gt.android.app.ui.screen.foodmenu.FoodMenuListFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Every field is assigned once, inside initialize(), and never reassigned, so the wiring is fixed
 * once build() returns.
 */
public final class DaggerFoodMenuListComponent implements FoodMenuListSubcomponent {
  /**
   * Parent-backed providers: each of the thirteen fields from here to analyticsProvider wraps one
   * ActivityComponent getter. To match a field to its source, go by the declared type and the
   * getter its Factory calls in initialize().
   */
  private Provider<AuthApi> dataStoreProvider;

  private Provider<OrderingApi> serviceProvider;

  private Provider<Context> contextProvider;

  private Provider<UserSessionManager> settingsProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<Handler> handlerProvider;

  private Provider<LanguageStrings> repositoryProvider;

  private Provider<ScopeState> cacheProvider;

  private Provider<FlagSet> apiProvider;

  private Provider<ToolbarUIManager> toolbarManagerProvider;

  private Provider<ToolbarContainer> uiManagerProvider;

  private Provider<ConnectionManager> preferencesProvider;

  private Provider<MapInitializer> analyticsProvider;

  /**
   * Menu and item repository providers are passed into most of the mappers, managers and injectors
   * below. Both are built with a no-op MembersInjector, so this component adds no field injection
   * for them.
   */
  private Provider<MenuRepository> localSourceProvider;

  private Provider<ItemRepository> remoteSourceProvider;

  /**
   * The fields that follow come in pairs: a MembersInjector fills a type's injected fields, and
   * the matching Provider is created from that injector. The injector must therefore be assigned
   * before its provider in initialize().
   */
  private MembersInjector<PromotionMapper> promotionMapperInjector;

  private MembersInjector<MenuItemMapper> menuItemMapperInjector;

  private Provider<MenuItemMapper> menuItemMapperProvider;

  private Provider<PromotionMapper> promotionMapperProvider;

  private MembersInjector<FoodMapper> foodMapperInjector;

  private Provider<FoodMapper> foodMapperProvider;

  private MembersInjector<OrderGroupManager> orderGroupManagerInjector;

  private Provider<OrderGroupManager> orderGroupManagerProvider;

  private MembersInjector<MatchRuleConverter> foodMenuItemLazy;

  private Provider<MatchRuleConverter> matchRuleConverterProvider;

  private MembersInjector<MatchRuleBuilder> matchRuleBuilderInjector;

  private Provider<MatchRuleBuilder> matchRuleBuilderProvider;

  private MembersInjector<MatchRuleCartMapper> matchRuleCartMapperInjector;

  private Provider<MatchRuleCartMapper> matchRuleCartMapperProvider;

  private MembersInjector<CartRepository> cartRepositoryInjector;

  private Provider<CartRepository> cartRepositoryProvider;

  private MembersInjector<FoodItemMapper> foodItemMapperInjector;

  private Provider<FoodItemMapper> foodItemMapperProvider;

  private MembersInjector<TncManager> tncManagerInjector;

  private Provider<TncManager> tncManagerProvider;

  private MembersInjector<AddressRepository> addressRepositoryInjector;

  private Provider<AddressRepository> addressRepositoryProvider;

  private Provider<CurrencyFormatter> currencyFormatterProvider;

  private MembersInjector<WeatherLoader> weatherLoaderInjector;

  private Provider<WeatherLoader> weatherLoaderProvider;

  /**
   * Wrapped in DoubleCheck in initialize(). The first get() creates the presenter from the module,
   * and every later get() on this component returns that same instance.
   */
  private Provider<FoodMenuListPresenter2> foodMenuListPresenter2Provider;

  /**
   * Injector behind injectFragment(). It reads the presenter from foodMenuListPresenter2Provider,
   * so every fragment injected by this component receives the single memoized presenter.
   */
  private MembersInjector<FoodMenuListFragment> foodMenuListLazy;

  /**
   * Injector behind injectList(). It is built by FoodMenuListPresenterFactory from eleven
   * providers and typed as a MembersInjector, so it fills a presenter the caller already has
   * rather than creating one.
   */
  private MembersInjector<FoodMenuListPresenter2> foodMenuListPresenter2Injector;

  /**
   * Private, so build() is the only path in, and build() has already checked the module and
   * appComponent. The assert runs only when assertions are enabled, so the real non-null guarantee
   * comes from build().
   */
  private DaggerFoodMenuListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point: call module(...) and appComponent(...) on the returned Builder before build(),
   * otherwise build() throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider and injector field once, top to bottom. Each create(...) call receives
   * the field values at that moment, so a field must be assigned above its first use as an
   * argument. Moving a line above what it reads would hand null into that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each anonymous Factory copies builder.appComponent into its own final field at construction.
    // It asks the parent component afresh on every get(), and later changes to the Builder do not
    // affect it.
    this.dataStoreProvider =
        new Factory<AuthApi>() {
          private final ActivityComponent component = builder.appComponent;

          @Override
          public AuthApi get() {
            // A null from the parent getter is rejected here with a NullPointerException carrying
            // this message, so consumers of these providers always receive a non-null value.
            return Preconditions.checkNotNull(
                component.getCartApi(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.serviceProvider =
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
    this.settingsProvider =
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
    this.repositoryProvider =
        new Factory<LanguageStrings>() {
          private final ActivityComponent component = builder.appComponent;

          @Override
          public LanguageStrings get() {
            return Preconditions.checkNotNull(
                component.getPreferences(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.cacheProvider =
        new Factory<ScopeState>() {
          private final ActivityComponent component = builder.appComponent;

          @Override
          public ScopeState get() {
            return Preconditions.checkNotNull(
                component.getStoreCache(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.apiProvider =
        new Factory<FlagSet>() {
          private final ActivityComponent component = builder.appComponent;

          @Override
          public FlagSet get() {
            return Preconditions.checkNotNull(
                component.getResourceProvider(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.toolbarManagerProvider =
        new Factory<ToolbarUIManager>() {
          private final ActivityComponent component = builder.appComponent;

          @Override
          public ToolbarUIManager get() {
            return Preconditions.checkNotNull(
                component.getToolbarManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.uiManagerProvider =
        new Factory<ToolbarContainer>() {
          private final ActivityComponent component = builder.appComponent;

          @Override
          public ToolbarContainer get() {
            return Preconditions.checkNotNull(
                component.getUiManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.preferencesProvider =
        new Factory<ConnectionManager>() {
          private final ActivityComponent component = builder.appComponent;

          @Override
          public ConnectionManager get() {
            return Preconditions.checkNotNull(
                component.getRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.analyticsProvider =
        new Factory<MapInitializer>() {
          private final ActivityComponent component = builder.appComponent;

          @Override
          public MapInitializer get() {
            return Preconditions.checkNotNull(
                component.getSettings(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Both repository providers are assigned first because almost every mapper, manager and
    // injector below takes them as arguments.
    this.localSourceProvider = MenuRepositoryProvider.of(MembersInjectors.<MenuRepository>noOp());
    this.remoteSourceProvider = ItemRepositoryProvider.of(MembersInjectors.<ItemRepository>noOp());
    // The PromotionMapper injector takes the coupon mapper factory's provider. The mapper's own
    // provider is built only after menuItemMapperProvider exists.
    this.promotionMapperInjector =
        PromotionMapperMembersInjector.create(CouponMapperFactory.provider());
    // Menu item mapper wiring: both the injector and the provider take the two repositories plus
    // the language strings provider, and the provider also takes the injector.
    this.menuItemMapperInjector =
        MenuItemMapperMembersInjector.create(
            localSourceProvider, remoteSourceProvider, repositoryProvider);
    this.menuItemMapperProvider =
        MenuItemMapperFactory.create(
            menuItemMapperInjector,
            localSourceProvider,
            remoteSourceProvider,
            repositoryProvider);
    // Needs menuItemMapperProvider, assigned just above, which is why the menu item mapper is
    // wired before the promotion mapper.
    this.promotionMapperProvider =
        PromotionMapperFactory.create(promotionMapperInjector, menuItemMapperProvider);
    this.foodMapperInjector =
        FoodMapperMembersInjector.create(localSourceProvider, remoteSourceProvider);
    this.foodMapperProvider =
        FoodMapperFactory.create(foodMapperInjector, localSourceProvider, remoteSourceProvider);
    // OrderGroupManager chain: the injector takes the ordering API, both repositories, the
    // language strings, and the promotion, menu item and food mapper providers. AccountProvider
    // then adds the Context provider.
    this.orderGroupManagerInjector =
        AccountMembersInjector.create(
            serviceProvider,
            localSourceProvider,
            remoteSourceProvider,
            repositoryProvider,
            promotionMapperProvider,
            menuItemMapperProvider,
            foodMapperProvider);
    // The result is typed as OrderGroupManager and is read only by the presenter injector at the
    // end of initialize().
    this.orderGroupManagerProvider =
        AccountProvider.create(orderGroupManagerInjector, contextProvider);
    // Reads builder.module, which build() guaranteed is non-null. DoubleCheck makes this the one
    // memoized presenter for the lifetime of this component.
    this.foodMenuListPresenter2Provider =
            DoubleCheck.provider(FoodMenuListModelProvider.create(builder.module));
    // The fragment injector needs only the presenter, language strings, toolbar manager, handler
    // and menu repository providers. All of these are assigned above, so it can come before the
    // cart chain.
    this.foodMenuListLazy = FoodMenuListFragmentMembersInjector.create(foodMenuListPresenter2Provider, repositoryProvider, toolbarManagerProvider, handlerProvider, localSourceProvider);
    // Start of the cart chain. The converter, rule builder and rule cart mapper are each built
    // from an injector plus shared mapper providers, and all three feed HomeMembersInjector below.
    this.foodMenuItemLazy =
            MatchRuleConverterInjector.create(promotionMapperProvider,
            CouponMapperFactory.provider());
    this.matchRuleConverterProvider =
            MatchRuleConverterFactory.create(
                    foodMenuItemLazy,
                    menuItemMapperProvider,
                    OrderSettingMapperFactory.provider(),
                    StoreInfoMapperFactory.provider());
    // The rule builder reads only the cart item mapper factory's provider, so it has no ordering
    // tie to the other fields except its own injector.
    this.matchRuleBuilderInjector = MatchRuleBuilderInjector.create(CartItemMapperFactory.provider());
    this.matchRuleBuilderProvider =  MatchRuleBuilderFactory.create(matchRuleBuilderInjector);
    this.matchRuleCartMapperInjector = MatchRuleCartMembersInjector.create(promotionMapperProvider, CouponMapperFactory.provider());
    this.matchRuleCartMapperProvider =
            MatchRuleCartMapperProvider.create(
                    matchRuleCartMapperInjector,
                    menuItemMapperProvider,
                    OrderSettingMapperFactory.provider(),
                    StoreInfoMapperFactory.provider());
    // The CartRepository injector takes all three match-rule providers from above, so those
    // assignments must stay ahead of this one.
    this.cartRepositoryInjector =
            HomeMembersInjector.create(
                    serviceProvider,
                    localSourceProvider,
                    remoteSourceProvider,
                    matchRuleConverterProvider,
                    CartItemMapperFactory.provider(),
                    matchRuleBuilderProvider,
                    matchRuleCartMapperProvider);
    this.cartRepositoryProvider =
            CartRepositoryProvider.create(
                    cartRepositoryInjector,
                    menuItemMapperProvider);
    this.foodItemMapperInjector =
            FoodItemMapperMembersInjector.create(localSourceProvider, remoteSourceProvider);
    this.foodItemMapperProvider =
            FoodItemMapperProvider.create(
                    foodItemMapperInjector,
                    localSourceProvider,
                    remoteSourceProvider);
    // TncManager depends on foodItemMapperProvider, and AddressRepository depends on
    // tncManagerProvider. That fixes the order: food item mapper, then TNC manager, then address
    // repository.
    this.tncManagerInjector =
            TncManagerMembersInjector.create(serviceProvider, repositoryProvider, foodItemMapperProvider);
    this.tncManagerProvider = TncManagerProvider.create(tncManagerInjector);
    this.addressRepositoryInjector =
            AddressRepositoryMembersInjector.create(
                    serviceProvider, preferencesProvider,
                    tncManagerProvider,
                    localSourceProvider, contextProvider,
                    OrderSettingMapperFactory.provider(), StoreInfoMapperFactory.provider());
    this.addressRepositoryProvider = AddressRepositoryFactory.create(addressRepositoryInjector);
    // The currency formatter reads the item repository and the language strings. In this component
    // it is consumed only by the presenter injector.
    this.currencyFormatterProvider = CurrencyFormatterFactory.create(remoteSourceProvider, repositoryProvider);
    // WeatherLoader's injector takes only the ordering API, and its provider is read only by the
    // presenter injector.
    this.weatherLoaderInjector = WeatherLoaderInjector.create(serviceProvider);
    this.weatherLoaderProvider = WeatherLoaderProvider.create(weatherLoaderInjector);
    // Assigned last because it consumes the cart, address, order group, currency formatter and
    // weather loader providers built above. It also uses four parent-backed providers and both
    // repository providers.
    this.foodMenuListPresenter2Injector =
            FoodMenuListPresenterFactory.create(
                    handlerProvider,
                    cartRepositoryProvider,
                    addressRepositoryProvider,
                    localSourceProvider,
                    cacheProvider,
                    remoteSourceProvider,
                    orderGroupManagerProvider,
                    apiProvider,
                    serviceProvider,
                    currencyFormatterProvider,
                    weatherLoaderProvider);
  }

  /**
   * Fills the injected fields of a presenter the caller constructed, reading from the eleven
   * providers passed to FoodMenuListPresenterFactory.
   */
  public void injectList(FoodMenuListPresenter2 presenter) {
    foodMenuListPresenter2Injector.injectMembers(presenter);
  }

  /**
   * Fills the fragment's fields. Repeated calls on the same component give each fragment the same
   * memoized presenter.
   */
  public void injectFragment(FoodMenuListFragment fragment) {
    foodMenuListLazy.injectMembers(fragment);
  }

  /**
   * Each getter below forwards to a parent-backed provider, which calls the ActivityComponent and
   * throws if it returns null; nothing is cached at this level.
   */
  @Override
  public AuthApi getCartApi() {
    return dataStoreProvider.get();
  }

  @Override
  public OrderingApi getServiceApi() {
    return serviceProvider.get();
  }

  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  @Override
  public UserSessionManager getCartCache() {
    return settingsProvider.get();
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
    return repositoryProvider.get();
  }

  @Override
  public ScopeState getStoreCache() {
    return cacheProvider.get();
  }

  @Override
  public FlagSet getResourceProvider() {
    return apiProvider.get();
  }

  @Override
  public ToolbarUIManager getToolbarManager() {
    return toolbarManagerProvider.get();
  }

  @Override
  public ToolbarContainer getUiManager() {
    return uiManagerProvider.get();
  }

  @Override
  public ConnectionManager getRepository() {
    return preferencesProvider.get();
  }

  @Override
  public MapInitializer getSettings() {
    return analyticsProvider.get();
  }

  /**
   * Collects the two required inputs. Both setters reject null at once, and build() rejects any
   * left unset, so initialize() can read them without checks.
   */
  public static final class Builder {
    private FoodMenuListBinder.FoodMenuListModule module;

    private ActivityComponent appComponent;

    private Builder() {}

    public Builder module(FoodMenuListBinder.FoodMenuListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(ActivityComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked first, so when both inputs are missing the exception names the module
     * class, not ActivityComponent.
     */
    public FoodMenuListSubcomponent build() {
      if (module == null) {
        throw new IllegalStateException(
            FoodMenuListBinder.FoodMenuListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFoodMenuListComponent(this);
    }
  }
}

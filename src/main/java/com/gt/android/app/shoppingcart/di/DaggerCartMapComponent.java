/*
 * Builds the object graph for the full-map cart screen from a parent ActivityComponent and a
 * FullMapSubcomponent module object, then injects a FullMapFragment and a FullMapPresenter.
 * Builder collects both inputs, build() rejects a missing one, and the private constructor runs
 * initialize() once to wire every provider. Thirteen providers forward to the parent's getters and
 * are re-exported through this component's own overrides. The rest chain store repositories
 * through mapper factories into CartRepository, TncManager and AddressRepository, so later
 * providers receive earlier ones. The FullMapPresenter source given to fragments is cached per
 * component instance, while parent-backed providers ask the parent again on every get().
 */
package com.gt.android.app.shoppingcart.di;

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
 * Instances come only from Builder.build(), because the constructor is private; the
 * InputContactInfoKey methods are served by the parent-backed providers below.
 */
public final class DaggerCartMapComponent implements InputContactInfoKey {
  /**
   * Used by injectCheckout; it is assigned last in initialize() because it needs both the
   * CartRepository and the AddressRepository chains.
   */
  private dagger.MembersInjector<FullMapPresenter> lazyFullMapPresenter;

  private javax.inject.Provider<AuthApi> eventHandlerProvider;

  private javax.inject.Provider<OrderingApi> serviceProvider;

  private javax.inject.Provider<Context> contextProvider;

  private javax.inject.Provider<UserSessionManager> appStoreProvider;

  private javax.inject.Provider<Retrofit> retrofitProvider;

  private javax.inject.Provider<Handler> handlerProvider;

  /**
   * Supplies the LanguageStrings that the parent's getPreferences() returns; it feeds the fragment
   * injector, the MenuItemMapper chain and TncManager.
   */
  private javax.inject.Provider<LanguageStrings> cartRepositoryProvider;

  /**
   * Supplies the ScopeState from the parent's getStoreCache(); only the presenter injector and
   * getStoreCache() read it.
   */
  private javax.inject.Provider<ScopeState> cartServiceProvider;

  private javax.inject.Provider<FlagSet> checkoutRepositoryProvider;

  private javax.inject.Provider<ToolbarUIManager> toolbarManagerProvider;

  private javax.inject.Provider<ToolbarContainer> navigatorProvider;

  /**
   * Supplies the ConnectionManager from the parent's getRepository(); MapLocationHelper and
   * AddressRepository are built on it.
   */
  private javax.inject.Provider<ConnectionManager> userSessionProvider;

  private javax.inject.Provider<MapInitializer> preferencesProvider;

  /**
   * Scoped FullMapPresenter source: the DoubleCheck wrapper makes every get() on one component
   * return the first instance it created.
   */
  private javax.inject.Provider<FullMapPresenter> lazyCheckoutModel;

  /**
   * MapLocationHelper provider, built on the ConnectionManager provider and handed only to the
   * fragment injector.
   */
  private javax.inject.Provider<MapLocationHelper> presenterFactory;

  private dagger.MembersInjector<FullMapFragment> lazyMapFragment;

  /**
   * Here lazyCartDataSource holds MenuRepository and cartApiProvider holds ItemRepository; factory
   * arguments below follow these types, not the names.
   */
  private javax.inject.Provider<MenuRepository> lazyCartDataSource;

  private javax.inject.Provider<ItemRepository> cartApiProvider;

  private dagger.MembersInjector<PromotionMapper> lazyCartMapper;

  private dagger.MembersInjector<MenuItemMapper> lazyCartRepository;

  private javax.inject.Provider<MenuItemMapper> cartRepositoryProvider2;

  private javax.inject.Provider<PromotionMapper> cartUseCaseProvider;

  private dagger.MembersInjector<MatchRuleConverter> lazyAddressRepository;

  private javax.inject.Provider<MatchRuleConverter> addressRepositoryProvider;

  private dagger.MembersInjector<MatchRuleBuilder> lazyPaymentApi;

  private javax.inject.Provider<MatchRuleBuilder> itemStoreProvider;

  private dagger.MembersInjector<MatchRuleCartMapper> lazyContactForm;

  private javax.inject.Provider<MatchRuleCartMapper> matchRuleCartMapperProvider;

  private dagger.MembersInjector<CartRepository> lazyCartRepository2;

  private javax.inject.Provider<CartRepository> cartRepositoryProvider3;

  private dagger.MembersInjector<FoodItemMapper> lazyFoodItemMapper;

  private javax.inject.Provider<FoodItemMapper> foodItemMapperProvider;

  private dagger.MembersInjector<TncManager> lazyTncManager;

  private javax.inject.Provider<TncManager> tncManagerProvider;

  private dagger.MembersInjector<AddressRepository> lazyAddressRepository2;

  private javax.inject.Provider<AddressRepository> addressRepositoryProvider2;

  /**
   * Reached only through Builder.build(), which has already rejected missing inputs and passes
   * itself, so this assert (active only with assertions enabled) cannot fail on that path.
   */
  private DaggerCartMapComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for creating the component; both networkModule and appComponent must be set on the
   * returned builder before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns fields strictly in dependency order: each create() or of() call receives the current
   * field value, so moving an assignment below its first use would pass a null provider into that
   * factory. Runs once, from the constructor.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Bindings taken from the parent component, null-checked on every access.
    this.eventHandlerProvider =
        new dagger.internal.Factory<AuthApi>() {
          // Captured when this factory is created inside initialize(), so calling appComponent()
          // on the builder later does not change what this component delegates to.
          private final ActivityComponent appComponent = builder.appComponent;

          @Override
          public AuthApi get() {
            // Asks the parent on every get() with no caching; if the parent returns null,
            // checkNotNull throws NullPointerException with this message instead of letting null
            // reach an injected field.
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.getCartApi(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.serviceProvider =
        new dagger.internal.Factory<OrderingApi>() {
          private final ActivityComponent appComponent = builder.appComponent;

          @Override
          public OrderingApi get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.getServiceApi(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.contextProvider =
        new dagger.internal.Factory<Context>() {
          private final ActivityComponent appComponent = builder.appComponent;

          @Override
          public Context get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appStoreProvider =
        new dagger.internal.Factory<UserSessionManager>() {
          private final ActivityComponent appComponent = builder.appComponent;

          @Override
          public UserSessionManager get() {
            // The UserSessionManager binding comes from the parent's getCartCache(); here it only
            // backs this component's own getCartCache().
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.getCartCache(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.retrofitProvider =
        new dagger.internal.Factory<Retrofit>() {
          private final ActivityComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.handlerProvider =
        new dagger.internal.Factory<Handler>() {
          private final ActivityComponent appComponent = builder.appComponent;

          @Override
          public Handler get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.getHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.cartRepositoryProvider =
        new dagger.internal.Factory<LanguageStrings>() {
          private final ActivityComponent appComponent = builder.appComponent;

          @Override
          public LanguageStrings get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.getPreferences(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.cartServiceProvider =
        new dagger.internal.Factory<ScopeState>() {
          private final ActivityComponent appComponent = builder.appComponent;

          @Override
          public ScopeState get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.getStoreCache(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.checkoutRepositoryProvider =
        new dagger.internal.Factory<FlagSet>() {
          private final ActivityComponent appComponent = builder.appComponent;

          @Override
          public FlagSet get() {
            // The FlagSet binding comes from the parent's getResourceProvider() and is read only
            // by the matching getter here.
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.toolbarManagerProvider =
        new dagger.internal.Factory<ToolbarUIManager>() {
          private final ActivityComponent appComponent = builder.appComponent;

          @Override
          public ToolbarUIManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.getToolbarManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.navigatorProvider =
        new dagger.internal.Factory<ToolbarContainer>() {
          private final ActivityComponent appComponent = builder.appComponent;

          @Override
          public ToolbarContainer get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.getUiManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.userSessionProvider =
        new dagger.internal.Factory<ConnectionManager>() {
          private final ActivityComponent appComponent = builder.appComponent;

          @Override
          public ConnectionManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.getRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.preferencesProvider =
        new dagger.internal.Factory<MapInitializer>() {
          private final ActivityComponent appComponent = builder.appComponent;

          @Override
          public MapInitializer get() {
            // The MapInitializer binding comes from the parent's getSettings() and is read only by
            // getSettings() below.
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.getSettings(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The module object stored by the builder goes to the provider factory; DoubleCheck then keeps
    // the first FullMapPresenter it returns for the life of this component.
    this.lazyCheckoutModel =
        dagger.internal.DoubleCheck.provider(FullMapSubcomponentProvider.create(builder.networkModule));

    this.presenterFactory = MapLocationHelperProvider.create(userSessionProvider);

    // Fragment injection needs only parent bindings, the scoped presenter and MapLocationHelper,
    // so it is wired before the cart repository chain that follows.
    this.lazyMapFragment =
        FullMapFragmentMembersInjector.create(
            lazyCheckoutModel,
            cartRepositoryProvider,
            toolbarManagerProvider,
            handlerProvider,
            presenterFactory);

    // MenuRepository and ItemRepository receive no-op members injectors, so nothing is injected
    // into them after construction; they are shared leaves passed to many of the factories below.
    this.lazyCartDataSource =
        MenuRepositoryProvider.of(dagger.internal.MembersInjectors.noOp());

    this.cartApiProvider =
        ItemRepositoryProvider.of(dagger.internal.MembersInjectors.noOp());

    // PromotionMapper members come from CouponMapperFactory alone; its provider is created only
    // after MenuItemMapper exists.
    this.lazyCartMapper =
        PromotionMapperMembersInjector.create(CouponMapperFactory.provider());

    this.lazyCartRepository =
        MenuItemMapperMembersInjector.create(
            lazyCartDataSource,
            cartApiProvider,
            cartRepositoryProvider);

    // The MenuItemMapper provider takes its members injector first, then the same three providers
    // that injector was built with.
    this.cartRepositoryProvider2 =
        MenuItemMapperFactory.create(
            lazyCartRepository,
            lazyCartDataSource,
            cartApiProvider,
            cartRepositoryProvider);

    // PromotionMapper depends on the MenuItemMapper provider, so this must follow
    // cartRepositoryProvider2.
    this.cartUseCaseProvider =
        PromotionMapperFactory.create(
            lazyCartMapper,
            cartRepositoryProvider2);

    this.lazyAddressRepository =
        MatchRuleConverterInjector.create(
            cartUseCaseProvider,
            CouponMapperFactory.provider());

    // MatchRuleConverter combines its injector, MenuItemMapper and the order-setting and
    // store-info mapper factories.
    this.addressRepositoryProvider =
        MatchRuleConverterFactory.create(
            lazyAddressRepository,
            cartRepositoryProvider2,
            OrderSettingMapperFactory.provider(),
            StoreInfoMapperFactory.provider());

    // MatchRuleBuilder depends only on CartItemMapperFactory, so it needs no earlier field.
    this.lazyPaymentApi =
        MatchRuleBuilderInjector.create(CartItemMapperFactory.provider());

    this.itemStoreProvider =
        MatchRuleBuilderFactory.create(lazyPaymentApi);

    this.lazyContactForm =
        MatchRuleCartMembersInjector.create(
            cartUseCaseProvider, CouponMapperFactory.provider());

    // MatchRuleCartMapper takes the same four kinds of input as MatchRuleConverter, with its own
    // members injector.
    this.matchRuleCartMapperProvider =
        MatchRuleCartMapperProvider.create(
            lazyContactForm,
            cartRepositoryProvider2,
            OrderSettingMapperFactory.provider(),
            StoreInfoMapperFactory.provider());

    // CartRepository members draw on the ordering API, both store repositories, the converter, the
    // cart item mapper, the rule builder and the rule cart mapper, so every one of those must
    // already be assigned.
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

    // TncManager needs the ordering API, LanguageStrings and the FoodItemMapper provider assigned
    // just above.
    this.lazyTncManager =
        TncManagerMembersInjector.create(
            serviceProvider,
            cartRepositoryProvider,
            foodItemMapperProvider);

    this.tncManagerProvider =
        TncManagerProvider.create(lazyTncManager);

    // AddressRepository combines the ordering API, ConnectionManager, TncManager, MenuRepository,
    // Context and the two shop mapper factories.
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

    // Six providers, in this order: Handler, CartRepository, AddressRepository, MenuRepository,
    // ScopeState, ItemRepository.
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
   * Delegates to the injector assigned at the end of initialize(); it does not create the
   * presenter.
   */
  public void injectCheckout(FullMapPresenter fullMapPresenter) {
    lazyFullMapPresenter.injectMembers(fullMapPresenter);
  }

  /**
   * The FullMapPresenter source passed to this injector is the cached lazyCheckoutModel, so
   * fragments injected through one component draw from the same presenter instance.
   */
  public void injectFullMap(FullMapFragment fragment) {
    lazyMapFragment.injectMembers(fragment);
  }

  /**
   * These overrides re-export parent bindings one for one through the same factories, so their
   * null checks and per-call delegation apply here too.
   */
  @Override
  public AuthApi getCartApi() {
    return eventHandlerProvider.get();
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
    return appStoreProvider.get();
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
    // Answers from cartRepositoryProvider, which holds the LanguageStrings binding.
    return cartRepositoryProvider.get();
  }

  @Override
  public ScopeState getStoreCache() {
    return cartServiceProvider.get();
  }

  @Override
  public FlagSet getResourceProvider() {
    return checkoutRepositoryProvider.get();
  }

  @Override
  public ToolbarUIManager getToolbarManager() {
    return toolbarManagerProvider.get();
  }

  @Override
  public ToolbarContainer getUiManager() {
    return navigatorProvider.get();
  }

  @Override
  public ConnectionManager getRepository() {
    return userSessionProvider.get();
  }

  @Override
  public MapInitializer getSettings() {
    return preferencesProvider.get();
  }

  /**
   * Both setters reject null at once with NullPointerException, so build() sees null only for a
   * setter that was never called; calling a setter twice keeps the last value.
   */
  public static final class Builder {
    /**
     * The FullMapSubcomponent object handed to FullMapSubcomponentProvider to produce the scoped
     * presenter.
     */
    private FullMapFragmentBinder.FullMapSubcomponent networkModule;

    private ActivityComponent appComponent;

    private Builder() {}

    public Builder networkModule(FullMapFragmentBinder.FullMapSubcomponent networkModule) {
      // Returns the builder so calls can be chained.
      this.networkModule = dagger.internal.Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder appComponent(ActivityComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked before the parent. With neither set, the message is
     * "com.gt.android.app.shoppingcart.di.FullMapFragmentBinder.FullMapSubcomponent must be set"; with only
     * the parent missing, it is "com.gt.android.app.ActivityComponent must be set".
     */
    public InputContactInfoKey build() {
      if (networkModule == null) {
        throw new IllegalStateException(FullMapFragmentBinder.FullMapSubcomponent.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself; initialize() reads its two fields at once, so later changes to
      // this builder have no effect on the component.
      return new DaggerCartMapComponent(this);
    }
  }
}

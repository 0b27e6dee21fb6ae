/*
 * Builds the object graph for the favourites screen on top of a parent ActivityComponent, and
 * fills the injected members of a FavouriteFragment and a FavouritePresenter. Builder collects a
 * FavouriteScreenModule.ProviderHolder and the parent component; build() passes both to the
 * private constructor, which runs initialize() once. initialize() wraps parent getters in Dagger
 * Factories, then builds the shared cart and mapper providers, an AccountManager provider and the
 * CurrencyFormatter, and finally the presenter, adapter and fragment injectors that read them. The
 * inject methods work on objects created elsewhere, and the FavouriteDependencies getters forward
 * to the parent.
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
import com.gt.android.app.cart.AccountManager;
import com.gt.android.app.cart.AccountManagerMembersInjector;
import com.gt.android.app.cart.AccountManagerProvider;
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
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.ItemRepositoryProvider;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.data.store.MenuRepositoryProvider;
import com.gt.android.app.foodmenu.presenter.FavouritePresenter;
import com.gt.android.app.foodmenu.presenter.FavouritePresenterMembersInjector;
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
import com.gt.android.app.ui.screen.foodmenu.FavouriteFragment;
import com.gt.android.app.ui.screen.foodmenu.FavouriteFragmentMembersInjector;
import com.gt.android.app.ui.screen.foodmenu.MenuListRecyclerViewAdapter;
import com.gt.android.app.ui.screen.foodmenu.MenuListRecyclerViewAdapterFactory;
import com.gt.android.app.ui.screen.foodmenu.MenuListRecyclerViewAdapterMembersInjector;

import retrofit2.Retrofit;

/**
 * The dependency injector for the favourites screen.
 *
 */
public final class MenuComponent implements FavouriteDependencies {
  /**
   * Injector for the presenter's members, reached only through injectMenuList; no other factory in
   * initialize() takes it.
   */
  private dagger.MembersInjector<FavouritePresenter> lazyMenuPresenter;

  /**
   * Presenter provider from the screen module, wrapped in DoubleCheck, so one component hands
   * every fragment it injects the same presenter.
   */
  private javax.inject.Provider<FavouritePresenter> providerMenuPresenter;

  /**
   * Injector the fragment gets its members from; it needs the presenter, strings, toolbar manager,
   * handler and list adapter providers.
   */
  private dagger.MembersInjector<FavouriteFragment> lazyFavouriteFragment;

  /**
   * The LanguageStrings provider feeds the MenuItemMapper pair, TncManager, OrderGroupManager,
   * CurrencyFormatter, list adapter and fragment wiring.
   */
  private javax.inject.Provider<LanguageStrings> providerFoodMenuRepository;

  private javax.inject.Provider<ToolbarUIManager> providerToolbarManager;

  /**
   * Read only by getUiManager(); no injector takes it.
   */
  private javax.inject.Provider<ToolbarContainer> providerNavigationManager;

  private javax.inject.Provider<Handler> providerMainHandler;

  private dagger.MembersInjector<MenuListRecyclerViewAdapter> lazyMenuListAdapter;

  /**
   * Given to the fragment injector as a provider, so the fragment's adapters get their members
   * from lazyMenuListAdapter.
   */
  private javax.inject.Provider<MenuListRecyclerViewAdapter> providerMenuListAdapter;

  /**
   * Besides getCartApi(), this AuthApi provider feeds only the AccountManager injector.
   */
  private javax.inject.Provider<AuthApi> providerSettingsStore;

  private javax.inject.Provider<OrderingApi> providerSyncService;

  private javax.inject.Provider<Context> providerAppContext;

  /**
   * Read only by getCartCache() in this class.
   */
  private javax.inject.Provider<UserSessionManager> providerNetworkClient;

  /**
   * Read only by getRetrofit() in this class.
   */
  private javax.inject.Provider<Retrofit> providerRetrofit;

  /**
   * CurrencyFormatter provider; both the presenter injector and the list adapter injector take it.
   */
  private javax.inject.Provider<CurrencyFormatter> providerMenuApi;

  private javax.inject.Provider<ScopeState> providerCartStore;

  private dagger.MembersInjector<CartRepository> lazyFoodMenuDataSource;

  /**
   * The CartRepository provider is the presenter injector's second argument.
   */
  private javax.inject.Provider<CartRepository> providerFoodMenuDataSource;

  private dagger.MembersInjector<FoodMapper> lazyCartRepository;

  private javax.inject.Provider<FoodMapper> providerCartRepository;

  /**
   * MenuRepository provider made with a no-op members injector; nearly every cart and mapper
   * injector below takes it, as does the presenter injector.
   */
  private javax.inject.Provider<MenuRepository> localDbFactory;

  private javax.inject.Provider<ItemRepository> fileStoreFactory;

  private dagger.MembersInjector<PromotionMapper> lazyPriceCalculator;

  private javax.inject.Provider<PromotionMapper> providerPriceCalculator;

  private dagger.MembersInjector<MenuItemMapper> lazyMenuDiffer;

  private javax.inject.Provider<MenuItemMapper> providerMenuDiffer;

  /**
   * Feeds the presenter injector and getResourceProvider().
   */
  private javax.inject.Provider<FlagSet> providerUserSession;

  private javax.inject.Provider<ConnectionManager> providerPreferences;

  /**
   * Read only by getSettings() in this class.
   */
  private javax.inject.Provider<MapInitializer> providerAnalyticsTracker;

  private dagger.MembersInjector<MatchRuleConverter> lazyCartCalculator;

  private javax.inject.Provider<MatchRuleConverter> providerCartCalculator;

  private dagger.MembersInjector<MatchRuleBuilder> lazyCartSummary;

  private javax.inject.Provider<MatchRuleBuilder> providerCartSummary;

  private dagger.MembersInjector<MatchRuleCartMapper> lazyTaxCalculator;

  private javax.inject.Provider<MatchRuleCartMapper> providerTaxCalculator;

  private dagger.MembersInjector<FoodItemMapper> lazyOrderRepository;

  private javax.inject.Provider<FoodItemMapper> providerOrderRepository;

  private dagger.MembersInjector<TncManager> lazyFavouriteStore;

  private javax.inject.Provider<TncManager> providerFavouriteStore;

  private dagger.MembersInjector<AddressRepository> lazyMenuItemMapper;

  private javax.inject.Provider<AddressRepository> providerMenuItemMapper;

  /**
   * The AccountManager pair, built from AccountManagerMembersInjector and AccountManagerProvider;
   * its provider is the presenter injector's last argument.
   */
  private dagger.MembersInjector<AccountManager> lazyMenuProcessor;

  private javax.inject.Provider<AccountManager> providerMenuProcessor;

  /**
   * Filled by AccountMembersInjector and provided by AccountProvider, which also takes the Context
   * provider.
   */
  private dagger.MembersInjector<OrderGroupManager> lazyMenuCache;

  private javax.inject.Provider<OrderGroupManager> providerMenuCache;

  /**
   * Private and reached only through Builder.build() after both inputs are checked; the assert
   * runs only with JVM assertions enabled.
   */
  private MenuComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each build() yields a separate component with its own DoubleCheck presenter, so sharing holds
   * only within one component.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.providerSettingsStore = new dagger.internal.Factory<AuthApi>() {
      // Copies the parent component when the Factory is made, so later builder changes do not
      // reach this component.
      private final ActivityComponent component = builder.appComponent;

      @Override
      public AuthApi get() {
        // No caching: every get() asks the parent again, and a null result throws
        // NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(component.getCartApi(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The OrderingApi provider feeds the CartRepository, TncManager, AddressRepository,
    // OrderGroupManager, AccountManager and presenter injectors.
    this.providerSyncService = new dagger.internal.Factory<OrderingApi>() {
      private final ActivityComponent component = builder.appComponent;

      @Override
      public OrderingApi get() {
        return dagger.internal.Preconditions.checkNotNull(component.getServiceApi(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The Context provider feeds the AddressRepository injector and the OrderGroupManager and
    // AccountManager providers.
    this.providerAppContext = new dagger.internal.Factory<Context>() {
      private final ActivityComponent component = builder.appComponent;

      @Override
      public Context get() {
        return dagger.internal.Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.providerNetworkClient = new dagger.internal.Factory<UserSessionManager>() {
      private final ActivityComponent component = builder.appComponent;

      @Override
      public UserSessionManager get() {
        return dagger.internal.Preconditions.checkNotNull(component.getCartCache(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.providerRetrofit = new dagger.internal.Factory<Retrofit>() {
      private final ActivityComponent component = builder.appComponent;

      @Override
      public Retrofit get() {
        return dagger.internal.Preconditions.checkNotNull(component.getRetrofit(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The Handler provider feeds both the presenter injector and the fragment injector.
    this.providerMainHandler = new dagger.internal.Factory<Handler>() {
      private final ActivityComponent component = builder.appComponent;

      @Override
      public Handler get() {
        return dagger.internal.Preconditions.checkNotNull(component.getHandler(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.providerFoodMenuRepository = new dagger.internal.Factory<LanguageStrings>() {
      private final ActivityComponent component = builder.appComponent;

      @Override
      public LanguageStrings get() {
        return dagger.internal.Preconditions.checkNotNull(component.getPreferences(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Feeds the presenter injector and getStoreCache().
    this.providerCartStore = new dagger.internal.Factory<ScopeState>() {
      private final ActivityComponent component = builder.appComponent;

      @Override
      public ScopeState get() {
        return dagger.internal.Preconditions.checkNotNull(component.getStoreCache(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.providerUserSession = new dagger.internal.Factory<FlagSet>() {
      private final ActivityComponent component = builder.appComponent;

      @Override
      public FlagSet get() {
        return dagger.internal.Preconditions.checkNotNull(component.getResourceProvider(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.providerToolbarManager = new dagger.internal.Factory<ToolbarUIManager>() {
      private final ActivityComponent component = builder.appComponent;

      @Override
      public ToolbarUIManager get() {
        return dagger.internal.Preconditions.checkNotNull(component.getToolbarManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.providerNavigationManager = new dagger.internal.Factory<ToolbarContainer>() {
      private final ActivityComponent component = builder.appComponent;

      @Override
      public ToolbarContainer get() {
        return dagger.internal.Preconditions.checkNotNull(component.getUiManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Feeds the AddressRepository injector and getRepository().
    this.providerPreferences = new dagger.internal.Factory<ConnectionManager>() {
      private final ActivityComponent component = builder.appComponent;

      @Override
      public ConnectionManager get() {
        return dagger.internal.Preconditions.checkNotNull(component.getRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.providerAnalyticsTracker = new dagger.internal.Factory<MapInitializer>() {
      private final ActivityComponent component = builder.appComponent;

      @Override
      public MapInitializer get() {
        return dagger.internal.Preconditions.checkNotNull(component.getSettings(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // No-op injector: the provider fills no MenuRepository fields.
    this.localDbFactory = MenuRepositoryProvider.of(dagger.internal.MembersInjectors.noOp());
    this.fileStoreFactory = ItemRepositoryProvider.of(dagger.internal.MembersInjectors.noOp());
    // CouponMapperFactory.provider() is a static accessor, not a field of this component.
    this.lazyPriceCalculator =
        PromotionMapperMembersInjector.create(CouponMapperFactory.provider());
    // Built before the PromotionMapper provider, which takes providerMenuDiffer, as do the
    // converter, cart mapper, CartRepository and OrderGroupManager wiring.
    this.lazyMenuDiffer = MenuItemMapperMembersInjector.create(
        localDbFactory, fileStoreFactory, providerFoodMenuRepository);
    this.providerMenuDiffer = MenuItemMapperFactory.create(
        lazyMenuDiffer, localDbFactory, fileStoreFactory, providerFoodMenuRepository);
    // Both arguments are assigned just above; this PromotionMapper provider then feeds the
    // converter, cart mapper and OrderGroupManager injectors.
    this.providerPriceCalculator =
        PromotionMapperFactory.create(lazyPriceCalculator, providerMenuDiffer);
    this.lazyCartCalculator = MatchRuleConverterInjector.create(
        providerPriceCalculator, CouponMapperFactory.provider());
    // This converter provider is used twice: by the CartRepository injector and by the
    // AccountManager injector further down.
    this.providerCartCalculator = MatchRuleConverterFactory.create(
        lazyCartCalculator,
        providerMenuDiffer,
        OrderSettingMapperFactory.provider(),
        StoreInfoMapperFactory.provider());
    // Needs only the static CartItemMapper provider, so it has no ordering ties to the fields
    // above.
    this.lazyCartSummary =
        MatchRuleBuilderInjector.create(CartItemMapperFactory.provider());
    this.providerCartSummary = MatchRuleBuilderFactory.create(lazyCartSummary);
    this.lazyTaxCalculator = MatchRuleCartMembersInjector.create(
        providerPriceCalculator, CouponMapperFactory.provider());
    // Same argument order as the converter pair: injector, MenuItemMapper provider, then the two
    // static shop providers.
    this.providerTaxCalculator = MatchRuleCartMapperProvider.create(
        lazyTaxCalculator,
        providerMenuDiffer,
        OrderSettingMapperFactory.provider(),
        StoreInfoMapperFactory.provider());
    // The first step to need the converter, builder and cart mapper providers together, so those
    // three pairs come before it.
    this.lazyFoodMenuDataSource = HomeMembersInjector.create(providerSyncService,
        localDbFactory,
        fileStoreFactory,
        providerCartCalculator,
        CartItemMapperFactory.provider(),
        providerCartSummary,
        providerTaxCalculator);
    this.providerFoodMenuDataSource =
        CartRepositoryProvider.create(lazyFoodMenuDataSource, providerMenuDiffer);
    // FoodMapper (providerCartRepository) feeds the OrderGroupManager, FoodItemMapper
    // (providerOrderRepository) the TncManager.
    this.lazyCartRepository = FoodMapperMembersInjector.create(localDbFactory, fileStoreFactory);
    this.providerCartRepository = FoodMapperFactory.create(
        lazyCartRepository, localDbFactory, fileStoreFactory);
    this.lazyOrderRepository = FoodItemMapperMembersInjector.create(localDbFactory, fileStoreFactory);
    this.providerOrderRepository = FoodItemMapperProvider.create(
        lazyOrderRepository, localDbFactory, fileStoreFactory);
    // Takes providerOrderRepository (the FoodItemMapper provider), so that pair must precede it.
    this.lazyFavouriteStore = TncManagerMembersInjector.create(
        providerSyncService, providerFoodMenuRepository, providerOrderRepository);
    this.providerFavouriteStore = TncManagerProvider.create(lazyFavouriteStore);
    // Takes providerFavouriteStore, so the TncManager pair must come first.
    this.lazyMenuItemMapper = AddressRepositoryMembersInjector.create(providerSyncService,
        providerPreferences,
        providerFavouriteStore,
        localDbFactory,
        providerAppContext,
        OrderSettingMapperFactory.provider(),
        StoreInfoMapperFactory.provider());
    this.providerMenuItemMapper = AddressRepositoryFactory.create(lazyMenuItemMapper);
    // The OrderGroupManager members need the price calculator, menu differ and FoodMapper
    // providers. Its provider also takes the app context.
    this.lazyMenuCache = AccountMembersInjector.create(providerSyncService,
        localDbFactory,
        fileStoreFactory,
        providerFoodMenuRepository,
        providerPriceCalculator,
        providerMenuDiffer,
        providerCartRepository);
    // Reads lazyMenuCache just above and the parent-backed Context provider.
    this.providerMenuCache = AccountProvider.create(lazyMenuCache, providerAppContext);
    // Assigned after the cart graph but still above the presenter and list adapter injectors that
    // read it; moving it below them would pass null.
    this.providerMenuApi = CurrencyFormatterFactory.create(fileStoreFactory,
        providerFoodMenuRepository);
    // Needs providerSettingsStore and providerCartCalculator, both assigned earlier.
    this.lazyMenuProcessor = AccountManagerMembersInjector.create(providerSyncService,
        providerSettingsStore,
        localDbFactory,
        fileStoreFactory,
        providerCartCalculator);
    this.providerMenuProcessor =
        AccountManagerProvider.create(lazyMenuProcessor, providerAppContext);
    // Takes eleven providers, ending with the CurrencyFormatter and AccountManager ones, so it
    // must follow every step that assigns them.
    this.lazyMenuPresenter = FavouritePresenterMembersInjector.create(providerMainHandler,
        providerFoodMenuDataSource,
        providerMenuItemMapper,
        localDbFactory,
        providerCartStore,
        fileStoreFactory,
        providerMenuCache,
        providerUserSession,
        providerSyncService,
        providerMenuApi,
        providerMenuProcessor);
    // Reads builder.repositoryModule, which build() has checked is set; it must come before the
    // fragment injector, which takes this provider.
    this.providerMenuPresenter = dagger.internal.DoubleCheck.provider(FavouriteProvidesFactory.create(builder.repositoryModule));
    // Both arguments, the CurrencyFormatter and strings providers, are already assigned.
    this.lazyMenuListAdapter = MenuListRecyclerViewAdapterMembersInjector.create(
        providerMenuApi, providerFoodMenuRepository);
    this.providerMenuListAdapter = MenuListRecyclerViewAdapterFactory.create(lazyMenuListAdapter);
    // Last step; all five providers it takes are assigned above.
    this.lazyFavouriteFragment = FavouriteFragmentMembersInjector.create(providerMenuPresenter,
        providerFoodMenuRepository,
        providerToolbarManager,
        providerMainHandler,
        providerMenuListAdapter);
  }

  /**
   * Fills the given presenter's members from the providers wired in initialize(); a second call
   * fills them again.
   */
  public void injectMenuList(FavouritePresenter presenter) {
    lazyMenuPresenter.injectMembers(presenter);
  }

  /**
   * Fills the fragment's members, including the shared DoubleCheck presenter provider.
   */
  public void injectFavouriteFragment(FavouriteFragment favouriteFragment) {
    lazyFavouriteFragment.injectMembers(favouriteFragment);
  }

  /**
   * Each getter forwards to a parent-backed Factory, so every call reaches the ActivityComponent
   * again.
   */
  @Override
  public AuthApi getCartApi() {
    return providerSettingsStore.get();
  }

  @Override
  public OrderingApi getServiceApi() {
    return providerSyncService.get();
  }

  @Override
  public Context getContext() {
    return providerAppContext.get();
  }

  @Override
  public UserSessionManager getCartCache() {
    return providerNetworkClient.get();
  }

  @Override
  public Retrofit getRetrofit() {
    return providerRetrofit.get();
  }

  @Override
  public Handler getHandler() {
    return providerMainHandler.get();
  }

  @Override
  public LanguageStrings getPreferences() {
    return providerFoodMenuRepository.get();
  }

  @Override
  public ScopeState getStoreCache() {
    return providerCartStore.get();
  }

  @Override
  public FlagSet getResourceProvider() {
    return providerUserSession.get();
  }

  @Override
  public ToolbarUIManager getToolbarManager() {
    return providerToolbarManager.get();
  }

  @Override
  public ToolbarContainer getUiManager() {
    return providerNavigationManager.get();
  }

  @Override
  public ConnectionManager getRepository() {
    return providerPreferences.get();
  }

  @Override
  public MapInitializer getSettings() {
    return providerAnalyticsTracker.get();
  }

  /**
   * Both setters are required before build(); order is free and a second call overwrites the first
   * value.
   */
  public static final class Builder {
    private FavouriteScreenModule.ProviderHolder repositoryModule;

    private ActivityComponent appComponent;

    private Builder() {
    }

    public Builder repositoryModule(FavouriteScreenModule.ProviderHolder repositoryModule) {
      // Rejects null immediately with NullPointerException, so a null field in build() always
      // means never set.
      this.repositoryModule = dagger.internal.Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder appComponent(ActivityComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Returns the FavouriteDependencies interface type and checks the module before the parent
     * component, so the first missing one is named in the IllegalStateException.
     */
    public FavouriteDependencies build() {
      if (repositoryModule == null) {
        throw new IllegalStateException(
            FavouriteScreenModule.ProviderHolder.class.getCanonicalName()
                + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself; initialize() reads appComponent and repositoryModule from it.
      return new MenuComponent(this);
    }
  }
}

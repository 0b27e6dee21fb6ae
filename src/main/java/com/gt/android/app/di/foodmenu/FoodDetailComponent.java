/*
 * Builds the object graph for the food detail screen on top of a parent ActivityComponent, and
 * fills the injected members of a FoodDetailFragment and a FoodDetailPresenter. Builder collects a
 * FoodDetailScreenModule.ProviderHolder and the parent component, and build() passes both to the
 * private constructor, which runs initialize() once. initialize() first wraps each parent getter
 * in a Dagger Factory, then chains MembersInjector and Provider objects so that each later one
 * receives providers assigned earlier; the fields are the shared state that links them. After
 * construction the two inject methods work on objects created elsewhere, and the
 * FoodDetailDependencies getters forward to the parent.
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
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.ItemRepositoryProvider;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.data.store.MenuRepositoryProvider;
import com.gt.android.app.foodmenu.presenter.FoodDetailMembersInjector;
import com.gt.android.app.foodmenu.presenter.FoodDetailPresenter;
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
import com.gt.android.app.ui.screen.foodmenu.FoodDetailAdapterInjector;
import com.gt.android.app.ui.screen.foodmenu.FoodDetailAdapterProvider;
import com.gt.android.app.ui.screen.foodmenu.FoodDetailFragment;
import com.gt.android.app.ui.screen.foodmenu.FoodDetailFragmentMembersInjector;
import com.gt.android.app.ui.screen.foodmenu.FoodDetailRecyclerAdapter;

import retrofit2.Retrofit;

/**
 * The dependency injector for the menu details screen.
 *
 */
public final class FoodDetailComponent implements FoodDetailDependencies {
  /**
   * Injector for the presenter's members. initialize() hands it to no other factory, so it is
   * reached only through injectFoodDetailAdapter, and a presenter gets its members only when that
   * method is called for it.
   */
  private dagger.MembersInjector<FoodDetailPresenter> lazyFoodDetailPresenter;

  /**
   * Presenter provider from the screen module, wrapped in DoubleCheck so every get() on one
   * component returns the first presenter it obtained; the fragment injector reads this provider,
   * so fragments injected by the same component share one presenter.
   */
  private javax.inject.Provider<FoodDetailPresenter> lazyMenuDetailsAdapter;

  /**
   * Supplies the parent's getCartApi() result. Like every Provider field through
   * providerNavigationManager, it is an anonymous Factory from initialize() that asks the parent
   * on each get() and keeps nothing.
   */
  private javax.inject.Provider<AuthApi> providerSettingsStore;

  private javax.inject.Provider<LanguageStrings> providerFoodMenuRepository;

  private javax.inject.Provider<OrderingApi> providerSyncService;

  private javax.inject.Provider<Context> providerAppContext;

  /**
   * Read only by getCartCache() in this class; no injector below takes it.
   */
  private javax.inject.Provider<UserSessionManager> providerNetworkClient;

  private javax.inject.Provider<Retrofit> providerRetrofit;

  /**
   * Feeds the AddressRepository injector and getRepository().
   */
  private javax.inject.Provider<ConnectionManager> providerPreferences;

  /**
   * Read only by getSettings() in this class.
   */
  private javax.inject.Provider<MapInitializer> providerAnalyticsTracker;

  private javax.inject.Provider<FlagSet> providerUserSession;

  private javax.inject.Provider<ToolbarUIManager> providerToolbarManager;

  private javax.inject.Provider<Handler> providerMainHandler;

  /**
   * Feeds the presenter injector and getStoreCache().
   */
  private javax.inject.Provider<ScopeState> providerCartStore;

  /**
   * Read only by getUiManager(); the fragment injector takes the ToolbarUIManager provider, not
   * this one.
   */
  private javax.inject.Provider<ToolbarContainer> providerNavigationManager;

  private dagger.MembersInjector<FoodDetailRecyclerAdapter> lazyFoodDetailRecyclerAdapter;

  /**
   * Passed to the fragment injector as a provider, so the fragment receives adapters whose members
   * come from lazyFoodDetailRecyclerAdapter.
   */
  private javax.inject.Provider<FoodDetailRecyclerAdapter> providerFoodDetailRecyclerAdapter;

  private dagger.MembersInjector<FoodDetailFragment> lazyFoodDetailFragment;

  /**
   * CurrencyFormatter provider built from fileStoreFactory and the LanguageStrings provider; both
   * the recycler adapter injector and the presenter injector take it.
   */
  private javax.inject.Provider<CurrencyFormatter> lazyFoodDetailMapper;

  /**
   * MenuRepository provider made with a no-op members injector, so no fields of a MenuRepository
   * are filled here; most cart, mapper and screen injectors below take it.
   */
  private javax.inject.Provider<MenuRepository> localDbFactory;

  private javax.inject.Provider<ItemRepository> fileStoreFactory;

  /**
   * From here on, each MembersInjector field is passed as the first argument to the create() call
   * that builds the Provider field after it.
   */
  private dagger.MembersInjector<PromotionMapper> lazyPriceCalculator;

  private javax.inject.Provider<PromotionMapper> providerPriceCalculator;

  private dagger.MembersInjector<MenuItemMapper> lazyMenuDiffer;

  private javax.inject.Provider<MenuItemMapper> providerMenuDiffer;

  private dagger.MembersInjector<MatchRuleConverter> lazyCartCalculator;

  private javax.inject.Provider<MatchRuleConverter> providerCartSummaryHelper;

  private dagger.MembersInjector<MatchRuleBuilder> lazyCartSummaryBuilder;

  private javax.inject.Provider<MatchRuleBuilder> providerCartSummaryBuilder;

  private dagger.MembersInjector<MatchRuleCartMapper> lazyTaxCalculator;

  private javax.inject.Provider<MatchRuleCartMapper> providerTaxCalculator;

  /**
   * Built by HomeMembersInjector, the one injector that takes the converter, builder and cart
   * mapper providers together.
   */
  private dagger.MembersInjector<CartRepository> lazyFoodDetailDataSource;

  private javax.inject.Provider<CartRepository> providerFoodDetailDataSource;

  private dagger.MembersInjector<FoodItemMapper> lazyOrderRepository;

  private javax.inject.Provider<FoodItemMapper> providerOrderRepository;

  private dagger.MembersInjector<TncManager> lazyFavouriteStore;

  private javax.inject.Provider<TncManager> providerFavouriteStore;

  private dagger.MembersInjector<AddressRepository> lazyMenuItemMapper;

  private javax.inject.Provider<AddressRepository> providerMenuItemMapper;

  /**
   * Filled by AccountMembersInjector and provided by AccountProvider, which also takes the Context
   * provider.
   */
  private dagger.MembersInjector<OrderGroupManager> lazyMenuCache;

  private javax.inject.Provider<OrderGroupManager> providerMenuCache;

  private dagger.MembersInjector<FoodMapper> lazyCartRepository;

  private javax.inject.Provider<FoodMapper> providerCartRepository;

  /**
   * Private, and called only from Builder.build() after both inputs are checked, so builder is
   * never null here; the assert runs only when JVM assertions are enabled.
   */
  private FoodDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call starts a separate builder, and each build() makes a new component with its own
   * providers, so DoubleCheck sharing holds only within one component.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.providerSettingsStore = new dagger.internal.Factory<AuthApi>() {
      // Copied from the builder when the Factory is made, so setting appComponent on the builder
      // again afterwards does not reach this component.
      private final ActivityComponent component = builder.appComponent;

      @Override
      public AuthApi get() {
        // Calls the parent on every get(); if it returns null, checkNotNull throws
        // NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(component.getCartApi(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The OrderingApi provider feeds the CartRepository, TncManager, AddressRepository,
    // OrderGroupManager and presenter injectors.
    this.providerSyncService = new dagger.internal.Factory<OrderingApi>() {
      private final ActivityComponent component = builder.appComponent;

      @Override
      public OrderingApi get() {
        return dagger.internal.Preconditions.checkNotNull(component.getServiceApi(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Feeds the AddressRepository injector and the OrderGroupManager provider.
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
    // The Handler provider feeds both the fragment injector and the presenter injector.
    this.providerMainHandler = new dagger.internal.Factory<Handler>() {
      private final ActivityComponent component = builder.appComponent;

      @Override
      public Handler get() {
        return dagger.internal.Preconditions.checkNotNull(component.getHandler(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The LanguageStrings provider feeds the currency formatter, the adapter, the fragment, the
    // MenuItemMapper pair, the TncManager and the OrderGroupManager injectors.
    this.providerFoodMenuRepository = new dagger.internal.Factory<LanguageStrings>() {
      private final ActivityComponent component = builder.appComponent;

      @Override
      public LanguageStrings get() {
        return dagger.internal.Preconditions.checkNotNull(component.getPreferences(), "Cannot return null from a non-@Nullable component method");
      }
    };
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
    // Assigned before the fragment injector, which reads it. DoubleCheck keeps the first presenter
    // the module factory returns for this component.
    this.lazyMenuDetailsAdapter = dagger.internal.DoubleCheck.provider(FoodDetailProvidesFactory.create(builder.foodDetailModule));
    // No-op injector: the provider gets no field injection for MenuRepository.
    this.localDbFactory = MenuRepositoryProvider.of(dagger.internal.MembersInjectors.noOp());
    this.fileStoreFactory = ItemRepositoryProvider.of(dagger.internal.MembersInjectors.noOp());
    // fileStoreFactory and providerFoodMenuRepository are both already assigned, so neither
    // argument is null.
    this.lazyFoodDetailMapper =
        CurrencyFormatterFactory.create(fileStoreFactory, providerFoodMenuRepository);
    this.lazyFoodDetailRecyclerAdapter = FoodDetailAdapterInjector.create(
        lazyFoodDetailMapper, providerFoodMenuRepository);
    this.providerFoodDetailRecyclerAdapter =
        FoodDetailAdapterProvider.create(lazyFoodDetailRecyclerAdapter);
    // The fragment receives the shared presenter provider, strings, toolbar manager, handler,
    // MenuRepository provider and adapter provider; all six are assigned above.
    this.lazyFoodDetailFragment = FoodDetailFragmentMembersInjector.create(lazyMenuDetailsAdapter,
        providerFoodMenuRepository,
        providerToolbarManager,
        providerMainHandler,
        localDbFactory,
        providerFoodDetailRecyclerAdapter);
    // CouponMapperFactory.provider() is a static accessor, so that provider is not a field of this
    // component.
    this.lazyPriceCalculator =
        PromotionMapperMembersInjector.create(CouponMapperFactory.provider());
    // The MenuItemMapper pair comes first among the mappers because the PromotionMapper,
    // converter, cart mapper, CartRepository and OrderGroupManager wiring all take
    // providerMenuDiffer.
    this.lazyMenuDiffer = MenuItemMapperMembersInjector.create(
        localDbFactory, fileStoreFactory, providerFoodMenuRepository);
    this.providerMenuDiffer = MenuItemMapperFactory.create(
        lazyMenuDiffer, localDbFactory, fileStoreFactory, providerFoodMenuRepository);
    // Needs providerMenuDiffer, assigned just above; this PromotionMapper provider then feeds the
    // converter, cart mapper and OrderGroupManager injectors.
    this.providerPriceCalculator =
        PromotionMapperFactory.create(lazyPriceCalculator, providerMenuDiffer);
    this.lazyCartCalculator = MatchRuleConverterInjector.create(
        providerPriceCalculator, CouponMapperFactory.provider());
    // Mixes component providers with the static OrderSettingMapper and StoreInfoMapper providers.
    this.providerCartSummaryHelper = MatchRuleConverterFactory.create(
        lazyCartCalculator,
        providerMenuDiffer,
        OrderSettingMapperFactory.provider(),
        StoreInfoMapperFactory.provider());
    // Takes only the static CartItemMapper provider, so it has no ordering ties to the fields
    // above.
    this.lazyCartSummaryBuilder =
        MatchRuleBuilderInjector.create(CartItemMapperFactory.provider());
    this.providerCartSummaryBuilder = MatchRuleBuilderFactory.create(lazyCartSummaryBuilder);
    // The cart mapper pair takes the same arguments in the same order as the converter pair.
    this.lazyTaxCalculator = MatchRuleCartMembersInjector.create(
        providerPriceCalculator, CouponMapperFactory.provider());
    this.providerTaxCalculator = MatchRuleCartMapperProvider.create(
        lazyTaxCalculator,
        providerMenuDiffer,
        OrderSettingMapperFactory.provider(),
        StoreInfoMapperFactory.provider());
    // Needs the converter, builder and cart mapper providers, so those three pairs must already be
    // built.
    this.lazyFoodDetailDataSource = HomeMembersInjector.create(providerSyncService,
        localDbFactory,
        fileStoreFactory,
        providerCartSummaryHelper,
        CartItemMapperFactory.provider(),
        providerCartSummaryBuilder,
        providerTaxCalculator);
    // The resulting CartRepository provider is the presenter injector's second argument.
    this.providerFoodDetailDataSource =
        CartRepositoryProvider.create(lazyFoodDetailDataSource, providerMenuDiffer);
    // FoodMapper (providerCartRepository) feeds the OrderGroupManager, FoodItemMapper
    // (providerOrderRepository) the TncManager.
    this.lazyCartRepository = FoodMapperMembersInjector.create(localDbFactory, fileStoreFactory);
    this.providerCartRepository = FoodMapperFactory.create(
        lazyCartRepository, localDbFactory, fileStoreFactory);
    this.lazyOrderRepository = FoodItemMapperMembersInjector.create(localDbFactory, fileStoreFactory);
    this.providerOrderRepository = FoodItemMapperProvider.create(
        lazyOrderRepository, localDbFactory, fileStoreFactory);
    // Takes providerOrderRepository, so the FoodItemMapper pair must precede it.
    this.lazyFavouriteStore = TncManagerMembersInjector.create(providerSyncService,
        providerFoodMenuRepository, providerOrderRepository);
    // Assigned before the AddressRepository injector, which takes it.
    this.providerFavouriteStore = TncManagerProvider.create(lazyFavouriteStore);
    this.lazyMenuItemMapper = AddressRepositoryMembersInjector.create(providerSyncService,
        providerPreferences,
        providerFavouriteStore,
        localDbFactory,
        providerAppContext,
        OrderSettingMapperFactory.provider(),
        StoreInfoMapperFactory.provider());
    // The AddressRepository provider is passed to the presenter injector.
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
    // Reads providerAppContext from the Factory block and lazyMenuCache just above.
    this.providerMenuCache = AccountProvider.create(lazyMenuCache, providerAppContext);
    // Built last because it reads providers from nearly every earlier step; its final argument is
    // the CurrencyFormatter provider from lazyFoodDetailMapper.
    this.lazyFoodDetailPresenter = FoodDetailMembersInjector.create(providerMainHandler,
        providerFoodDetailDataSource,
        providerMenuItemMapper,
        localDbFactory,
        providerCartStore,
        fileStoreFactory,
        providerMenuCache,
        providerUserSession,
        providerSyncService,
        lazyFoodDetailMapper);
  }

  /**
   * Fills the given presenter's members from the providers wired in initialize(); calling it twice
   * fills them twice.
   */
  public void injectFoodDetailAdapter(FoodDetailPresenter foodDetailAdapter) {
    lazyFoodDetailPresenter.injectMembers(foodDetailAdapter);
  }

  /**
   * Fills the fragment's members, including the DoubleCheck presenter provider.
   */
  public void injectFoodDetailFragment(FoodDetailFragment foodDetailFragment) {
    lazyFoodDetailFragment.injectMembers(foodDetailFragment);
  }

  /**
   * Each getter forwards to a parent-backed Factory, so every call asks the ActivityComponent
   * again, and a null from it surfaces here as NullPointerException.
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
   * Both setters must be called before build(); their order does not matter, and a second call
   * overwrites the first value.
   */
  public static final class Builder {
    private FoodDetailScreenModule.ProviderHolder foodDetailModule;

    private ActivityComponent appComponent;

    private Builder() {
    }

    public Builder foodDetailModule(FoodDetailScreenModule.ProviderHolder foodDetailModule) {
      // Rejects null at once with NullPointerException, so build() can treat a null field as never
      // set.
      this.foodDetailModule = dagger.internal.Preconditions.checkNotNull(foodDetailModule);
      return this;
    }

    public Builder appComponent(ActivityComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Returns the FoodDetailDependencies interface type. It checks the module before the parent
     * component, so with neither set the exception names the module.
     */
    public FoodDetailDependencies build() {
      if (foodDetailModule == null) {
        throw new IllegalStateException(
            FoodDetailScreenModule.ProviderHolder.class.getCanonicalName()
                + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself; initialize() reads appComponent and foodDetailModule from it.
      return new FoodDetailComponent(this);
    }
  }
}

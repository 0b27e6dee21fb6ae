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
import com.gt.android.app.data.cart.AddressRepositoryFactory;
import com.gt.android.app.data.cart.AddressRepositoryMembersInjector;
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
   * Fills the members of a FavouritePresenter passed to injectMenuList. It is assigned last in
   * initialize because it takes eleven providers built above it.
   */
  private a.a_2<FavouritePresenter> lazyMenuPresenter;

  /**
   * Supplies the presenter that the fragment receives. It comes from the builder's module, not
   * from lazyMenuPresenter, so in this class only injectMenuList runs lazyMenuPresenter on a
   * presenter.
   */
  private b.a.a_2<FavouritePresenter> providerMenuPresenter;

  private a.a_2<FavouriteFragment> lazyFavouriteFragment;

  /**
   * Supplies LanguageStrings from appComponent, whatever the field name says. Mappers, the list
   * adapter and the fragment all share this one provider.
   */
  private b.a.a_2<LanguageStrings> providerFoodMenuRepository;

  private b.a.a_2<ToolbarUIManager> providerToolbarManager;

  private b.a.a_2<ToolbarContainer> providerNavigationManager;

  private b.a.a_2<Handler> providerMainHandler;

  private a.a_2<MenuListRecyclerViewAdapter> lazyMenuListAdapter;

  private b.a.a_2<MenuListRecyclerViewAdapter> providerMenuListAdapter;

  private b.a.a_2<AuthApi> providerSettingsStore;

  private b.a.a_2<OrderingApi> providerSyncService;

  private b.a.a_2<Context> providerAppContext;

  /**
   * Holds UserSessionManager. Only getCartCache reads it; no provider built in initialize takes
   * it.
   */
  private b.a.a_2<UserSessionManager> providerNetworkClient;

  /**
   * Only getRetrofit reads this; no provider built in initialize takes it.
   */
  private b.a.a_2<Retrofit> providerRetrofit;

  private b.a.a_2<CurrencyFormatter> providerMenuApi;

  private b.a.a_2<ScopeState> providerCartStore;

  private a.a_2<CartRepository> lazyFoodMenuDataSource;

  private b.a.a_2<CartRepository> providerFoodMenuDataSource;

  private a.a_2<FoodMapper> lazyCartRepository;

  private b.a.a_2<FoodMapper> providerCartRepository;

  /**
   * Every consumer in initialize receives this same provider object, so replacing it here changes
   * all of them at once.
   */
  private b.a.a_2<MenuRepository> localDbFactory;

  /**
   * Shared the same way as localDbFactory. Most mappers and repositories below take both as a
   * pair.
   */
  private b.a.a_2<ItemRepository> fileStoreFactory;

  private a.a_2<PromotionMapper> lazyPriceCalculator;

  private b.a.a_2<PromotionMapper> providerPriceCalculator;

  private a.a_2<MenuItemMapper> lazyMenuDiffer;

  private b.a.a_2<MenuItemMapper> providerMenuDiffer;

  private b.a.a_2<FlagSet> providerUserSession;

  private b.a.a_2<ConnectionManager> providerPreferences;

  private b.a.a_2<MapInitializer> providerAnalyticsTracker;

  private a.a_2<MatchRuleConverter> lazyCartCalculator;

  private b.a.a_2<MatchRuleConverter> providerCartCalculator;

  private a.a_2<MatchRuleBuilder> lazyCartSummary;

  private b.a.a_2<MatchRuleBuilder> providerCartSummary;

  private a.a_2<MatchRuleCartMapper> lazyTaxCalculator;

  private b.a.a_2<MatchRuleCartMapper> providerTaxCalculator;

  private a.a_2<FoodItemMapper> lazyOrderRepository;

  private b.a.a_2<FoodItemMapper> providerOrderRepository;

  private a.a_2<TncManager> lazyFavouriteStore;

  private b.a.a_2<TncManager> providerFavouriteStore;

  private a.a_2<AddressRepository> lazyMenuItemMapper;

  private b.a.a_2<AddressRepository> providerMenuItemMapper;

  private a.a_2<AccountManager> lazyMenuProcessor;

  private b.a.a_2<AccountManager> providerMenuProcessor;

  private a.a_2<OrderGroupManager> lazyMenuCache;

  private b.a.a_2<OrderGroupManager> providerMenuCache;

  /**
   * Private, so Builder.build is the only way in, and build has already checked both inputs. The
   * assert runs only when assertions are enabled.
   */
  private MenuComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a new Builder with neither input set; build fails until both setters have been called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once, from the constructor. Each field is read at the moment it is passed to a factory,
   * so a provider must be assigned above every line that passes it. Moving a consumer above its
   * dependency would hand it null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // This and the twelve providers that follow keep their own copy of builder.appComponent, taken
    // when each is created. Every b() calls the parent getter again, so nothing is cached in this
    // class.
    this.providerSettingsStore = new a.a.a_2<AuthApi>() {
      private final ActivityComponent component = builder.appComponent;

      @Override
      public AuthApi b() {
        return a.a.d_2.a(component.getAuthApi(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.providerSyncService = new a.a.a_2<OrderingApi>() {
      private final ActivityComponent component = builder.appComponent;

      @Override
      public OrderingApi b() {
        return a.a.d_2.a(component.getOrderingApi(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.providerAppContext = new a.a.a_2<Context>() {
      private final ActivityComponent component = builder.appComponent;

      @Override
      public Context b() {
        return a.a.d_2.a(component.getContext(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.providerNetworkClient = new a.a.a_2<UserSessionManager>() {
      private final ActivityComponent component = builder.appComponent;

      @Override
      public UserSessionManager b() {
        return a.a.d_2.a(component.getUserSessionManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.providerRetrofit = new a.a.a_2<Retrofit>() {
      private final ActivityComponent component = builder.appComponent;

      @Override
      public Retrofit b() {
        return a.a.d_2.a(component.getRetrofit(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.providerMainHandler = new a.a.a_2<Handler>() {
      private final ActivityComponent component = builder.appComponent;

      @Override
      public Handler b() {
        return a.a.d_2.a(component.getMainHandler(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.providerFoodMenuRepository = new a.a.a_2<LanguageStrings>() {
      private final ActivityComponent component = builder.appComponent;

      @Override
      public LanguageStrings b() {
        return a.a.d_2.a(component.getLanguageStrings(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.providerCartStore = new a.a.a_2<ScopeState>() {
      private final ActivityComponent component = builder.appComponent;

      @Override
      public ScopeState b() {
        return a.a.d_2.a(component.getScopeState(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.providerUserSession = new a.a.a_2<FlagSet>() {
      private final ActivityComponent component = builder.appComponent;

      @Override
      public FlagSet b() {
        return a.a.d_2.a(component.getFlagSet(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.providerToolbarManager = new a.a.a_2<ToolbarUIManager>() {
      private final ActivityComponent component = builder.appComponent;

      @Override
      public ToolbarUIManager b() {
        return a.a.d_2.a(component.getToolbarUIManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.providerNavigationManager = new a.a.a_2<ToolbarContainer>() {
      private final ActivityComponent component = builder.appComponent;

      @Override
      public ToolbarContainer b() {
        return a.a.d_2.a(component.getToolbarContainer(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.providerPreferences = new a.a.a_2<ConnectionManager>() {
      private final ActivityComponent component = builder.appComponent;

      @Override
      public ConnectionManager b() {
        return a.a.d_2.a(component.getConnectionManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.providerAnalyticsTracker = new a.a.a_2<MapInitializer>() {
      private final ActivityComponent component = builder.appComponent;

      @Override
      public MapInitializer b() {
        return a.a.d_2.a(component.getMapInitializer(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The two repository providers come before the mappers because nearly every mapper below takes
    // both.
    this.localDbFactory = MenuRepositoryProvider.of(a.a.c_2.a());
    this.fileStoreFactory = ItemRepositoryProvider.of(a.a.c_2.a());
    // PromotionMapper is built from providerMenuDiffer, so the MenuItemMapper pair must be
    // assigned before providerPriceCalculator.
    this.lazyPriceCalculator =
        PromotionMapperMembersInjector.create(CouponMapperFactory.provider());
    this.lazyMenuDiffer = MenuItemMapperMembersInjector.create(
        localDbFactory, fileStoreFactory, providerFoodMenuRepository);
    // The factory receives lazyMenuDiffer along with the same three providers the injector takes,
    // so the injector line must stay above it.
    this.providerMenuDiffer = MenuItemMapperFactory.create(
        lazyMenuDiffer, localDbFactory, fileStoreFactory, providerFoodMenuRepository);
    this.providerPriceCalculator =
        PromotionMapperFactory.create(lazyPriceCalculator, providerMenuDiffer);
    // The converter and the cart mapper further down are wired from identical inputs: price
    // calculator plus coupon provider for members, and menu differ, order setting and store info
    // for construction. Keep them in step.
    this.lazyCartCalculator = MatchRuleConverterInjector.create(
        providerPriceCalculator, CouponMapperFactory.provider());
    this.providerCartCalculator = MatchRuleConverterFactory.create(
        lazyCartCalculator,
        providerMenuDiffer,
        OrderSettingMapperFactory.provider(),
        StoreInfoMapperFactory.provider());
    this.lazyCartSummary =
        MatchRuleBuilderInjector.create(CartItemMapperFactory.provider());
    // Needs lazyCartSummary, assigned on the line above.
    this.providerCartSummary = MatchRuleBuilderFactory.create(lazyCartSummary);
    this.lazyTaxCalculator = MatchRuleCartMembersInjector.create(
        providerPriceCalculator, CouponMapperFactory.provider());
    this.providerTaxCalculator = MatchRuleCartMapperProvider.create(
        lazyTaxCalculator,
        providerMenuDiffer,
        OrderSettingMapperFactory.provider(),
        StoreInfoMapperFactory.provider());
    // The cart repository's members need the converter, builder and cart mapper providers, so all
    // three pairs sit above this line.
    this.lazyFoodMenuDataSource = HomeMembersInjector.create(providerSyncService,
        localDbFactory,
        fileStoreFactory,
        providerCartCalculator,
        CartItemMapperFactory.provider(),
        providerCartSummary,
        providerTaxCalculator);
    this.providerFoodMenuDataSource =
        CartRepositoryProvider.create(lazyFoodMenuDataSource, providerMenuDiffer);
    // In this graph FoodMapper only feeds TncManager, through providerCartRepository.
    this.lazyCartRepository = FoodMapperMembersInjector.create(localDbFactory, fileStoreFactory);
    this.providerCartRepository = FoodMapperFactory.create(
        lazyCartRepository, localDbFactory, fileStoreFactory);
    this.lazyOrderRepository = FoodItemMapperMembersInjector.create(localDbFactory, fileStoreFactory);
    this.providerOrderRepository = FoodItemMapperProvider.create(
        lazyOrderRepository, localDbFactory, fileStoreFactory);
    // Takes providerCartRepository (the FoodMapper provider), so that pair must precede it.
    this.lazyFavouriteStore = TncManagerMembersInjector.create(
        providerSyncService, providerFoodMenuRepository, providerCartRepository);
    this.providerFavouriteStore = TncManagerProvider.create(lazyFavouriteStore);
    // Takes providerFavouriteStore (TncManager), which in turn depends on FoodMapper. That chain
    // fixes the order of these three blocks.
    this.lazyMenuItemMapper = AddressRepositoryMembersInjector.create(providerSyncService,
        providerPreferences,
        providerFavouriteStore,
        localDbFactory,
        providerAppContext,
        OrderSettingMapperFactory.provider(),
        StoreInfoMapperFactory.provider());
    this.providerMenuItemMapper = AddressRepositoryFactory.create(lazyMenuItemMapper);
    // The OrderGroupManager members need the price calculator, menu differ and FoodItemMapper
    // providers. Its provider also takes the app context.
    this.lazyMenuCache = AccountMembersInjector.create(providerSyncService,
        localDbFactory,
        fileStoreFactory,
        providerFoodMenuRepository,
        providerPriceCalculator,
        providerMenuDiffer,
        providerOrderRepository);
    this.providerMenuCache = AccountProvider.create(lazyMenuCache, providerAppContext);
    // One CurrencyFormatter provider is shared by the presenter and the list adapter.
    this.providerMenuApi = CurrencyFormatterFactory.create(fileStoreFactory,
        providerFoodMenuRepository);
    // Besides getCartApi, this is the only consumer of providerSettingsStore (AuthApi) in this
    // class.
    this.lazyMenuProcessor = AccountManagerMembersInjector.create(providerSyncService,
        providerSettingsStore,
        localDbFactory,
        fileStoreFactory,
        providerCartCalculator);
    this.providerMenuProcessor =
        AccountManagerProvider.create(lazyMenuProcessor, providerAppContext);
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
    // builder.repositoryModule is read only here, once. Later changes to the Builder do not reach
    // this component.
    this.providerMenuPresenter = a.a.e_2.a(FavouriteProvidesFactory.create(builder.repositoryModule));
    this.lazyMenuListAdapter = MenuListRecyclerViewAdapterMembersInjector.create(
        providerMenuApi, providerFoodMenuRepository);
    // Must be assigned before lazyFavouriteFragment, which takes it.
    this.providerMenuListAdapter = MenuListRecyclerViewAdapterFactory.create(lazyMenuListAdapter);
    // The fragment gets its presenter from providerMenuPresenter (the module), not from the
    // members injector above.
    this.lazyFavouriteFragment = FavouriteFragmentMembersInjector.create(providerMenuPresenter,
        providerFoodMenuRepository,
        providerToolbarManager,
        providerMainHandler,
        providerMenuListAdapter);
  }

  /**
   * Fills a presenter created elsewhere with the providers wired in initialize.
   */
  @Override
  public void injectMenuList(FavouritePresenter presenter) {
    lazyMenuPresenter.a(presenter);
  }

  /**
   * Fills the fragment's members, including the module-supplied presenter and the list adapter.
   */
  @Override
  public void injectFavouriteFragment(FavouriteFragment favouriteFragment) {
    lazyFavouriteFragment.a(favouriteFragment);
  }

  /**
   * This getter and those below ask appComponent again on every call. Several names differ from
   * the type returned; go by the return type.
   */
  @Override
  public AuthApi getCartApi() {
    return providerSettingsStore.b();
  }

  @Override
  public OrderingApi getServiceApi() {
    return providerSyncService.b();
  }

  @Override
  public Context getContext() {
    return providerAppContext.b();
  }

  /**
   * Returns the UserSessionManager from appComponent.
   */
  @Override
  public UserSessionManager getCartCache() {
    return providerNetworkClient.b();
  }

  @Override
  public Retrofit getRetrofit() {
    return providerRetrofit.b();
  }

  @Override
  public Handler getHandler() {
    return providerMainHandler.b();
  }

  /**
   * Returns LanguageStrings.
   */
  @Override
  public LanguageStrings getPreferences() {
    return providerFoodMenuRepository.b();
  }

  /**
   * Returns ScopeState.
   */
  @Override
  public ScopeState getStoreCache() {
    return providerCartStore.b();
  }

  /**
   * Returns FlagSet.
   */
  @Override
  public FlagSet getResourceProvider() {
    return providerUserSession.b();
  }

  @Override
  public ToolbarUIManager getToolbarManager() {
    return providerToolbarManager.b();
  }

  @Override
  public ToolbarContainer getUiManager() {
    return providerNavigationManager.b();
  }

  /**
   * Returns ConnectionManager.
   */
  @Override
  public ConnectionManager getRepository() {
    return providerPreferences.b();
  }

  /**
   * Returns MapInitializer.
   */
  @Override
  public MapInitializer getSettings() {
    return providerAnalyticsTracker.b();
  }

  /**
   * Both setters must be called before build. Their order does not matter, and a repeated call
   * keeps the last value.
   */
  public static final class Builder {
    private FavouriteScreenModule.ProviderHolder repositoryModule;

    private ActivityComponent appComponent;

    private Builder() {
    }

    /**
     * Returns this so calls can be chained.
     */
    public Builder repositoryModule(FavouriteScreenModule.ProviderHolder repositoryModule) {
      this.repositoryModule = a.a.d_2.a(repositoryModule);
      return this;
    }

    public Builder appComponent(ActivityComponent appComponent) {
      this.appComponent = a.a.d_2.a(appComponent);
      return this;
    }

    /**
     * The module is checked first, so with neither input set the exception names ProviderHolder.
     * The result is typed only as FavouriteDependencies.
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
      // Each build makes a new component with its own provider objects, even when the same Builder
      // is reused.
      return new MenuComponent(this);
    }
  }
}

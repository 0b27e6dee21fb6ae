/*
 * Implements the food-menu pager subcomponent as a Dagger object graph. It takes its base objects
 * from a parent ActivityComponent and builds the mapper, cart, address, adapter and presenter
 * bindings from them. Callers obtain a Builder via builder(), supply the pager module and the
 * ActivityComponent, then call build(); the constructor runs initialize() once to assign every
 * field in dependency order. injectMenu() fills a presenter and injectFragment() fills the pager
 * fragment, which receives the memoized presenter together with a list adapter provider. The
 * getter methods forward to the parent component's objects, rejecting null.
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
import com.gt.android.app.foodmenu.presenter.FoodMenuListPresenter;
import com.gt.android.app.foodmenu.presenter.FoodMenuListPresenterInjector;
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
import com.gt.android.app.ui.screen.foodmenu.FoodMenuListPagerFragment;
import com.gt.android.app.ui.screen.foodmenu.FoodMenuListPagerFragmentMembersInjector;
import com.gt.android.app.ui.screen.foodmenu.MenuListRecyclerViewAdapter;
import com.gt.android.app.ui.screen.foodmenu.MenuListRecyclerViewAdapterFactory;
import com.gt.android.app.ui.screen.foodmenu.MenuListRecyclerViewAdapterMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * All fields are assigned once, in initialize(), and not touched afterwards, so the object graph
 * is fixed once build() returns.
 */
public final class DaggerFoodMenuListPagerComponent implements FoodMenuListPagerSubcomponent {
  /**
   * From here through analyticsProvider, each field wraps one ActivityComponent getter. Identify a
   * field's source by its declared type and the getter called in its Factory, not by the field
   * name.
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
   * Both repository providers are built with a no-op MembersInjector, so this component performs
   * no field injection on them. Most mapper and manager bindings below take them as arguments.
   */
  private Provider<MenuRepository> localSourceProvider;

  private Provider<ItemRepository> remoteSourceProvider;

  private MembersInjector<PromotionMapper> promotionMapperInjector;

  private MembersInjector<MenuItemMapper> menuItemMapperInjector;

  private Provider<MenuItemMapper> menuItemMapperProvider;

  private Provider<PromotionMapper> promotionMapperProvider;

  private MembersInjector<FoodMapper> foodMapperInjector;

  private Provider<FoodMapper> foodMapperProvider;

  private MembersInjector<OrderGroupManager> orderGroupManagerInjector;

  private Provider<OrderGroupManager> orderGroupManagerProvider;

  /**
   * Built from the item repository and the language strings. It is shared by the list adapter
   * injector and the presenter injector, so it must be assigned before either.
   */
  private Provider<CurrencyFormatter> currencyFormatterProvider;

  /**
   * Held in a DoubleCheck created from ListHelperProvider and the module. The first get() builds
   * the presenter, and every later call on this component returns that same instance.
   */
  private Provider<FoodMenuListPresenter> foodMenuListPresenterProvider;

  /**
   * Behind injectMenu(). It is built from ten providers and fills an already constructed presenter
   * rather than creating one.
   */
  private MembersInjector<FoodMenuListPresenter> foodMenuPresenterInjector;

  /**
   * Behind injectFragment(). It hands the fragment the memoized presenter provider, the language
   * strings, the toolbar manager, the handler and the list adapter provider.
   */
  private MembersInjector<FoodMenuListPagerFragment> foodMenuListPagerFragmentLazy;

  /**
   * Created from the adapter's members injector and not wrapped in DoubleCheck here, unlike the
   * presenter provider.
   */
  private Provider<MenuListRecyclerViewAdapter> menuListAdapterProvider;

  private MembersInjector<MenuListRecyclerViewAdapter> menuListAdapterLazy;

  /**
   * Declared before its injector but assigned after it, because MatchRuleConverterFactory.create
   * takes the injector as its first argument.
   */
  private Provider<MatchRuleConverter> matchRuleConverterProvider;

  private MembersInjector<MatchRuleConverter> matchRuleConverterInjector;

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

  /**
   * Reached only from build(), after both inputs were checked. The assert is active only when
   * assertions are enabled.
   */
  private DaggerFoodMenuListPagerComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Callers must set both module(...) and appComponent(...) on this Builder; build() throws
   * IllegalStateException for whichever is still null, checking the module first.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the fields top to bottom. Every create(...) or of(...) call receives the current field
   * values, so each field has to be set above the first line that passes it. Reordering could pass
   * null into a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each parent-backed Factory copies builder.appComponent into a final field when constructed.
    // It calls the matching ActivityComponent getter on every get() and does not keep the result.
    this.dataStoreProvider =
        new Factory<AuthApi>() {
          private final ActivityComponent component = builder.appComponent;

          @Override
          public AuthApi get() {
            // Fails with a NullPointerException and this message if the parent returns null, so
            // everything built from these providers gets non-null values.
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
    // Repository providers come first since the mappers, managers, repositories and presenter
    // injector below all take one or both of them.
    this.localSourceProvider = MenuRepositoryProvider.of(MembersInjectors.<MenuRepository>noOp());
    this.remoteSourceProvider = ItemRepositoryProvider.of(MembersInjectors.<ItemRepository>noOp());
    // The promotion mapper injector reads only the coupon mapper factory's provider. The promotion
    // mapper provider waits until menuItemMapperProvider is set.
    this.promotionMapperInjector =
        PromotionMapperMembersInjector.create(CouponMapperFactory.provider());
    this.menuItemMapperInjector =
        MenuItemMapperMembersInjector.create(
            localSourceProvider, remoteSourceProvider, repositoryProvider);
    this.menuItemMapperProvider =
        MenuItemMapperFactory.create(
            menuItemMapperInjector,
            localSourceProvider,
            remoteSourceProvider,
            repositoryProvider);
    // Depends on menuItemMapperProvider from the lines above, which fixes the menu item mapper
    // ahead of the promotion mapper.
    this.promotionMapperProvider =
        PromotionMapperFactory.create(promotionMapperInjector, menuItemMapperProvider);
    this.foodMapperInjector =
        FoodMapperMembersInjector.create(localSourceProvider, remoteSourceProvider);
    this.foodMapperProvider =
        FoodMapperFactory.create(foodMapperInjector, localSourceProvider, remoteSourceProvider);
    // The OrderGroupManager injector takes the ordering API, both repositories, the language
    // strings and three mapper providers. AccountProvider then combines it with the Context
    // provider; the result feeds only the presenter injector.
    this.orderGroupManagerInjector =
        AccountMembersInjector.create(
            serviceProvider,
            localSourceProvider,
            remoteSourceProvider,
            repositoryProvider,
            promotionMapperProvider,
            menuItemMapperProvider,
            foodMapperProvider);
    this.orderGroupManagerProvider =
        AccountProvider.create(orderGroupManagerInjector, contextProvider);
    // Needs builder.module, guaranteed non-null by build(). DoubleCheck memoizes the presenter for
    // this component.
    this.foodMenuListPresenterProvider =
            DoubleCheck.provider(ListHelperProvider.create(builder.module));
    // Must stay above the adapter injector on the next line, which receives this provider.
    this.currencyFormatterProvider = CurrencyFormatterFactory.create(remoteSourceProvider, repositoryProvider);
    // The list adapter's injected fields come from the currency formatter and the language
    // strings.
    this.menuListAdapterLazy = MenuListRecyclerViewAdapterMembersInjector.create(currencyFormatterProvider, repositoryProvider);
    this.menuListAdapterProvider = MenuListRecyclerViewAdapterFactory.create(menuListAdapterLazy);
    // Needs the presenter and adapter providers plus three parent-backed ones, all assigned above,
    // so it can come before the cart chain.
    this.foodMenuListPagerFragmentLazy = FoodMenuListPagerFragmentMembersInjector.create(foodMenuListPresenterProvider, repositoryProvider, toolbarManagerProvider, handlerProvider, menuListAdapterProvider);
    // Cart chain: the converter, rule builder and rule cart mapper are each assembled from an
    // injector and shared mapper providers, then all three go into HomeMembersInjector.
    this.matchRuleConverterInjector =
            MatchRuleConverterInjector.create(promotionMapperProvider, CouponMapperFactory.provider());
    this.matchRuleConverterProvider =
            MatchRuleConverterFactory.create(
                    matchRuleConverterInjector,
                    menuItemMapperProvider,
                    OrderSettingMapperFactory.provider(),
                    StoreInfoMapperFactory.provider());
    // The rule builder depends only on the cart item mapper factory's provider, so its position is
    // tied only to its own injector.
    this.matchRuleBuilderInjector = MatchRuleBuilderInjector.create(CartItemMapperFactory.provider());
    this.matchRuleBuilderProvider = MatchRuleBuilderFactory.create(matchRuleBuilderInjector);
    this.matchRuleCartMapperInjector = MatchRuleCartMembersInjector.create(promotionMapperProvider, CouponMapperFactory.provider());
    this.matchRuleCartMapperProvider =
            MatchRuleCartMapperProvider.create(
                    matchRuleCartMapperInjector,
                    menuItemMapperProvider,
                    OrderSettingMapperFactory.provider(),
                    StoreInfoMapperFactory.provider());
    // Consumes all three match-rule providers above, and the resulting cart repository provider is
    // read only by the presenter injector.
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
    // The food item mapper uses only the two repositories and exists here because TncManager
    // depends on it.
    this.foodItemMapperInjector =
            FoodItemMapperMembersInjector.create(localSourceProvider, remoteSourceProvider);
    this.foodItemMapperProvider =
            FoodItemMapperProvider.create(
                    foodItemMapperInjector,
                    localSourceProvider,
                    remoteSourceProvider);
    // TncManager needs the food item mapper, and AddressRepository needs TncManager, so these
    // three groups must keep this order.
    this.tncManagerInjector =
            TncManagerMembersInjector.create(serviceProvider, repositoryProvider, foodItemMapperProvider);
    this.tncManagerProvider = TncManagerProvider.create(tncManagerInjector);
    // AddressRepository's injector also reads the parent-backed ConnectionManager and Context
    // providers, plus the shared order setting and store info mapper providers.
    this.addressRepositoryInjector =
            AddressRepositoryMembersInjector.create(
                    serviceProvider, preferencesProvider,
                    tncManagerProvider,
                    localSourceProvider, contextProvider,
                    OrderSettingMapperFactory.provider(), StoreInfoMapperFactory.provider());
    this.addressRepositoryProvider = AddressRepositoryFactory.create(addressRepositoryInjector);
    // Assigned last because it reads the cart, address, order group and currency formatter
    // providers. It also uses four parent-backed providers and both repository providers.
    this.foodMenuPresenterInjector =
            FoodMenuListPresenterInjector.create(
                    handlerProvider,
                    cartRepositoryProvider,
                    addressRepositoryProvider,
                    localSourceProvider,
                    cacheProvider,
                    remoteSourceProvider,
                    orderGroupManagerProvider,
                    apiProvider,
                    serviceProvider,
                    currencyFormatterProvider);
  }

  /**
   * Fills the presenter's injected fields from the ten providers given to
   * FoodMenuListPresenterInjector.
   */
  public void injectMenu(FoodMenuListPresenter presenter) {
    foodMenuPresenterInjector.injectMembers(presenter);
  }

  /**
   * Fills the pager fragment's fields. Every fragment injected through one component gets the same
   * memoized presenter.
   */
  public void injectFragment(FoodMenuListPagerFragment fragment) {
    foodMenuListPagerFragmentLazy.injectMembers(fragment);
  }

  /**
   * Each getter below returns the parent-backed provider's value, so each call goes back to the
   * ActivityComponent and throws if it yields null.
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
   * Holds the two required inputs. Both setters reject null immediately, and build() refuses to
   * proceed while either is unset.
   */
  public static final class Builder {
    private FoodMenuListPagerBinder.FoodMenuListPagerModule module;

    private ActivityComponent appComponent;

    private Builder() {}

    public Builder module(FoodMenuListPagerBinder.FoodMenuListPagerModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(ActivityComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the module before the ActivityComponent, so with neither set, the message names the
     * pager module class.
     */
    public FoodMenuListPagerSubcomponent build() {
      if (module == null) {
        throw new IllegalStateException(
            FoodMenuListPagerBinder.FoodMenuListPagerModule.class.getCanonicalName()
                + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFoodMenuListPagerComponent(this);
    }
  }
}

/*
 * Builds and holds the object graph for the address-search screen. The Builder must receive an
 * ActivityComponent and a ScreenComponentProvider before build. The private constructor then runs
 * initialize once, which creates forwarding factories that ask the ActivityComponent for each
 * shared object on every get, and composes mapper, repository, presenter and adapter providers
 * from them in dependency order. The two inject methods fill the fields of an
 * AddressSearchPresenter or AddressSearchFragment, and the getter methods re-expose the
 * ActivityComponent's objects through the same forwarding factories.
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
import com.gt.android.app.addresssearch.AddressSearchPresenter;
import com.gt.android.app.service.OrderingApi;
import com.gt.android.app.ui.manager.ToolbarContainer;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.orderingchannel.AddressSearchFragment;
import com.gt.android.app.ui.screen.orderingchannel.AddressSearchFragment_MembersInjector;
import com.gt.android.app.ui.screen.orderingchannel.TakeawayAddressAdapterInjector;
import com.gt.android.app.ui.screen.orderingchannel.TakeawayAddressRecyclerAdapter;
import com.gt.android.app.ui.screen.orderingchannel.TakeawayAddressRecyclerAdapter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class DaggerAddressSearchComponent implements AddressSearchComponent {
  /**
   * Each field ending in Lazy is a MembersInjector that is handed to the matching factory's create
   * call in initialize, alongside that factory's other providers; this class never invokes any of
   * them directly.
   */
  private MembersInjector<MatchRuleConverter> matchRuleConverterLazy;

  private Provider<MatchRuleConverter> matchRuleConverterProvider;

  private MembersInjector<MatchRuleBuilder> matchRuleBuilderLazy;

  private Provider<MatchRuleBuilder> matchRuleBuilderProvider;

  private MembersInjector<MatchRuleCartMapper> matchRuleCartMapperLazy;

  private Provider<MatchRuleCartMapper> matchRuleCartMapperProvider;

  private MembersInjector<CartRepository> cartRepositoryLazy;

  private Provider<CartRepository> cartRepositoryProvider;

  private MembersInjector<FoodItemMapper> foodItemMapperLazy;

  private Provider<FoodItemMapper> foodItemMapperProvider;

  private MembersInjector<TncManager> tncManagerLazy;

  private Provider<TncManager> tncManagerProvider;

  private MembersInjector<AddressRepository> addressRepositoryLazy;

  private Provider<AddressRepository> addressRepositoryProvider;

  /**
   * Fills an AddressSearchPresenter's members from nine providers. Within this class it runs only
   * through inject(AddressSearchPresenter), because addressSearchPresenterProvider creates
   * presenters via buildComponent without calling it.
   */
  private MembersInjector<AddressSearchPresenter> addressSearchPresenterInjector;

  /**
   * authApiProvider, userSessionManagerProvider, retrofitProvider, flagSetProvider and
   * mapInitializerProvider feed only their getters below; the other forwarding providers also feed
   * the graph built in initialize.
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

  /**
   * Wrapped in DoubleCheck, so the first get builds a presenter through the
   * ScreenComponentProvider and every later get returns that same instance for the life of this
   * component.
   */
  private Provider<AddressSearchPresenter> addressSearchPresenterProvider;

  private Provider<MapLocationHelper> mapLocationHelperProvider;

  private MembersInjector<TakeawayAddressRecyclerAdapter> takeawayAdapterLazy;

  private Provider<TakeawayAddressRecyclerAdapter> takeawayAdapterProvider;

  private MembersInjector<AddressSearchFragment> addressSearchFragmentInjector;

  /**
   * Created with MembersInjectors.noOp(), so this component supplies these repositories no
   * injected members. Many mapper, repository and presenter providers below take one or both of
   * them.
   */
  private Provider<MenuRepository> menuRepositoryProvider;

  private Provider<ItemRepository> itemRepositoryProvider;

  private MembersInjector<PromotionMapper> promotionMapperLazy;

  private MembersInjector<MenuItemMapper> menuItemMapperLazy;

  private Provider<MenuItemMapper> menuItemMapperProvider;

  private Provider<PromotionMapper> promotionMapperProvider;

  /**
   * Private, so only Builder.build can create the component, and it does so only after both inputs
   * are checked. The assert is evaluated only when assertions are enabled.
   */
  private DaggerAddressSearchComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a new, empty Builder; builders share no state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: every create call below receives the current value of the provider
   * fields it is given. Each provider must therefore be assigned before any later line passes it
   * on, or that line would pass null. For example, connectionManagerProvider is set before
   * mapLocationHelperProvider uses it, and takeawayAdapterProvider is set before the fragment
   * injector takes it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each anonymous Factory copies builder.appComponent into its own final field when created,
    // which build has already checked is non-null. It then calls the matching ActivityComponent
    // method on every get, with no caching, and a null return throws NullPointerException with the
    // given message instead of entering the graph. This one forwards to getCartApi.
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
    // The unqualified name resolves to AddressSearchPresenterFactory in this package, which adapts
    // builder.screenComponentProvider into a Factory before DoubleCheck caches it.
    this.addressSearchPresenterProvider =
        dagger.internal.DoubleCheck.provider(AddressSearchPresenterFactory.create(builder.screenComponentProvider));
    this.mapLocationHelperProvider =
        MapLocationHelperProvider.create(this.connectionManagerProvider);
    // The adapter's members depend only on languageStringsProvider; takeawayAdapterProvider wraps
    // this injector and is what the fragment receives.
    this.takeawayAdapterLazy =
        TakeawayAddressAdapterInjector.create(this.languageStringsProvider);
    this.takeawayAdapterProvider =
        TakeawayAddressRecyclerAdapter_Factory.create(this.takeawayAdapterLazy);
    // The fragment receives the DoubleCheck presenter provider, so every fragment injected by this
    // component shares one presenter. It also receives forwarding providers for strings, both
    // toolbar objects, the handler and the connection manager, plus the map helper and adapter
    // providers.
    this.addressSearchFragmentInjector =
        AddressSearchFragment_MembersInjector.create(
            addressSearchPresenterProvider,
            languageStringsProvider,
            toolbarUIManagerProvider,
            handlerProvider,
            connectionManagerProvider,
            mapLocationHelperProvider,
            toolbarContainerProvider,
            takeawayAdapterProvider);
    this.menuRepositoryProvider =
        MenuRepositoryProvider.of(MembersInjectors.noOp());
    this.itemRepositoryProvider =
        ItemRepositoryProvider.of(MembersInjectors.noOp());
    // Mapper chain: the promotion and menu-item injectors come first, then menuItemMapperProvider,
    // which promotionMapperProvider needs. The match-rule converter, builder and cart mapper
    // follow, and cartRepositoryLazy consumes all three.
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
    // MatchRuleConverter and MatchRuleCartMapper are wired with the same inputs. Their injectors
    // get promotionMapperProvider plus CouponMapperFactory.provider(), and their providers get the
    // menu-item, order-setting and store-info mappers.
    this.matchRuleConverterLazy =
        MatchRuleConverterInjector.create(
            promotionMapperProvider,
            CouponMapperFactory.provider());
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
    // match-rule providers, so the blocks above must precede it. CartRepositoryProvider then adds
    // menuItemMapperProvider.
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
    // tncManagerLazy needs foodItemMapperProvider, and addressRepositoryLazy in turn needs
    // tncManagerProvider. That fixes the order of these three groups.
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
    // Assigned last because it draws on the cart, address and TncManager providers built above,
    // together with forwarding providers for the handler, scope state, ordering API and connection
    // manager. The fully qualified name selects the addresssearch package's class rather than the
    // same-named class in this package.
    this.addressSearchPresenterInjector =
        com.gt.android.app.addresssearch.AddressSearchPresenterFactory.create(
            handlerProvider,
            cartRepositoryProvider,
            addressRepositoryProvider,
            menuRepositoryProvider,
            scopeStateProvider,
            itemRepositoryProvider,
            tncManagerProvider,
            orderingApiProvider,
            connectionManagerProvider);
  }

  /**
   * Populates a presenter the caller already has through addressSearchPresenterInjector; it
   * neither creates nor caches presenters.
   */
  public void inject(AddressSearchPresenter presenter) {
    addressSearchPresenterInjector.injectMembers(presenter);
  }

  /**
   * Populates the given fragment through addressSearchFragmentInjector, whose presenter comes from
   * the shared DoubleCheck provider.
   */
  public void inject(AddressSearchFragment fragment) {
    addressSearchFragmentInjector.injectMembers(fragment);
  }

  /**
   * Each getter returns whatever its forwarding provider fetches from the ActivityComponent at
   * call time. Nothing is cached here, and a null upstream value throws NullPointerException.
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
   * Collects the two required inputs. Each setter rejects null at once with NullPointerException,
   * and a second call replaces the earlier value.
   */
  public static final class Builder {
    private AddressSearchFragmentFactory.ScreenComponentProvider screenComponentProvider;

    private ActivityComponent appComponent;

    private Builder() {}

    public Builder screenComponentProvider(
        AddressSearchFragmentFactory.ScreenComponentProvider screenComponentProvider) {
      this.screenComponentProvider = Preconditions.checkNotNull(screenComponentProvider);
      return this;
    }

    public Builder appComponent(ActivityComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type, checking the screen provider before
     * the ActivityComponent. Each successful call builds a separate component with its own
     * presenter cache.
     */
    public AddressSearchComponent build() {
      if (screenComponentProvider == null) {
        throw new IllegalStateException(
            AddressSearchFragmentFactory.ScreenComponentProvider.class.getCanonicalName()
                + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddressSearchComponent(this);
    }
  }
}

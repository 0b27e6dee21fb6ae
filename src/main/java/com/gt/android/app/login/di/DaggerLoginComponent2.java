/*
 * Builds and holds the object graph for the return-login screen. builder() hands out a Builder
 * that must receive both a ReturnLoginModule and an AppDependencies before build(). build() runs
 * initialize() once, which creates every provider and members injector in dependency order. Values
 * from outside are read through small Factory wrappers that call the matching AppDependencies
 * getter on each get() and reject null, while the presenter is cached per component by
 * DoubleCheck. The two inject methods fill the fields of a ReturnLoginPresenter or
 * ReturnLoginFragment, and the interface getters delegate to the stored providers.
 */
package com.gt.android.app.login.di;

import android.content.Context;
import android.os.Handler;

import com.gt.android.app.data.FlagSet;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.data.ScopeState2;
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
import com.gt.android.app.cart.LoginManager;
import com.gt.android.app.cart.OrderGroupManager;
import com.gt.android.app.cart.TncManager;
import com.gt.android.app.cart.TncManagerMembersInjector;
import com.gt.android.app.cart.TncManagerProvider;
import com.gt.android.app.data.store.AccountRepository;
import com.gt.android.app.data.store.AccountRepositoryProvider;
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
import com.gt.android.app.login.ReturnLoginInjector;
import com.gt.android.app.login.ReturnLoginPresenter;
import com.gt.android.app.service.OrderingApi;
import com.gt.android.app.ui.manager.ToolbarContainer;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.login.ReturnLoginFragment;
import com.gt.android.app.ui.screen.login.ReturnLoginFragmentMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class DaggerLoginComponent2 implements ForgetEmailBinding{
  /**
   * Members injector for MatchRuleBuilder, built from the cart item mapper provider;
   * matchRuleBuilderProvider wraps it, so this must be assigned first.
   */
  private MembersInjector<MatchRuleBuilder> loginStateProvider;

  private Provider<MatchRuleBuilder> matchRuleBuilderProvider;

  private MembersInjector<MatchRuleCartMapper> matchRuleCartMapperMembersInjector;

  private Provider<MatchRuleCartMapper> matchRuleCartMapperProvider;

  private MembersInjector<CartRepository> cartRepositoryMembersInjector;

  private Provider<CartRepository> cartRepositoryProvider;

  private MembersInjector<FoodItemMapper> foodItemMapperMembersInjector;

  private Provider<FoodItemMapper> foodItemMapperProvider;

  private MembersInjector<TncManager> tncManagerMembersInjector;

  private Provider<TncManager> tncManagerProvider;

  private MembersInjector<AddressRepository> addressRepositoryMembersInjector;

  private Provider<AddressRepository> addressRepositoryProvider;

  private MembersInjector<AccountManager> accountManagerMembersInjector;

  private Provider<AccountManager> accountManagerProvider;

  private MembersInjector<FoodMapper> foodMapperMembersInjector;

  private Provider<FoodMapper> foodMapperProvider;

  private MembersInjector<OrderGroupManager> orderGroupManagerMembersInjector;

  private Provider<OrderGroupManager> orderGroupManagerProvider;

  private Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Members injector for ReturnLoginPresenter, used by inject(ReturnLoginPresenter); it is created
   * last in initialize() because it takes fourteen providers that must already exist.
   */
  private MembersInjector<ReturnLoginPresenter> inputFragmentProvider;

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
   * Supplies the LoginManager that AppDependencies returns from getDataLoader(); this class's own
   * getDataLoader() reads through it.
   */
  private Provider<LoginManager> loginPresenterProvider;

  private Provider<ScopeState2> scopeState2Provider;

  /**
   * Wrapped in DoubleCheck, so every get() on one component returns the same ReturnLoginPresenter.
   */
  private Provider<ReturnLoginPresenter> returnLoginPresenterProvider;

  /**
   * Members injector for ReturnLoginFragment, used by inject(ReturnLoginFragment).
   */
  private MembersInjector<ReturnLoginFragment> loginFragmentProvider;

  private Provider<MenuRepository> menuRepositoryProvider;

  private Provider<ItemRepository> itemRepositoryProvider;

  private MembersInjector<PromotionMapper> promotionMapperMembersInjector;

  private Provider<PromotionMapper> promotionMapperProvider;

  private MembersInjector<MenuItemMapper> menuItemMapperMembersInjector;

  private Provider<MenuItemMapper> menuItemMapperProvider;

  private MembersInjector<MatchRuleConverter> matchRuleConverterMembersInjector;

  private Provider<MatchRuleConverter> matchRuleConverterProvider;

  /**
   * Only reachable through Builder.build(), which has already checked both inputs; the assert runs
   * only when the JVM has assertions enabled.
   */
  private DaggerLoginComponent2(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * The Builder constructor is private, so this is the only way to start building a component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters throughout: each create(...) or of(...) call receives the current value of the
   * fields passed to it, so a provider must be assigned before any line that hands it on, or a
   * null is captured instead. For example menuItemMapperProvider is set before
   * promotionMapperProvider, and that is set before the converter and cart mapper injectors that
   * take it.
   */
  private void initialize(final Builder builder) {
    // Each anonymous Factory copies builder.appDependencies into its own final field when created,
    // so later setter calls on the same Builder do not change what an existing component reads.
    this.authApiProvider = new Factory<AuthApi>() {
      private final AppDependencies appDependencies = builder.appDependencies;

      @Override
      public AuthApi get() {
        return Preconditions.checkNotNull(
            appDependencies.getCartApi(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // OrderingApi comes from getServiceApi(); five injectors below take this provider, so it has
    // to be set before all of them.
    this.orderingApiProvider =
        new Factory<OrderingApi>() {
          private final AppDependencies appDependencies = builder.appDependencies;

          @Override
          public OrderingApi get() {
            return Preconditions.checkNotNull(
                appDependencies.getServiceApi(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Context feeds the address repository injector and the account manager and order group
    // providers.
    this.contextProvider =
        new Factory<Context>() {
          private final AppDependencies appDependencies = builder.appDependencies;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                appDependencies.getContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // UserSessionManager is read from getCartCache(); the getter names on AppDependencies do not
    // match the types they return, so pair them by return type when adding another wrapper.
    this.userSessionManagerProvider =
        new Factory<UserSessionManager>() {
          private final AppDependencies appDependencies = builder.appDependencies;

          @Override
          public UserSessionManager get() {
            return Preconditions.checkNotNull(
                appDependencies.getCartCache(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.retrofitProvider =
        new Factory<Retrofit>() {
          private final AppDependencies appDependencies = builder.appDependencies;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                appDependencies.getRetrofit(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.handlerProvider =
        new Factory<Handler>() {
          private final AppDependencies appDependencies = builder.appDependencies;

          @Override
          public Handler get() {
            return Preconditions.checkNotNull(
                appDependencies.getHandler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // LanguageStrings comes from getPreferences() and is passed to six consumers below, including
    // both the fragment and presenter injectors.
    this.languageStringsProvider =
        new Factory<LanguageStrings>() {
          private final AppDependencies appDependencies = builder.appDependencies;

          @Override
          public LanguageStrings get() {
            return Preconditions.checkNotNull(
                appDependencies.getPreferences(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // ScopeState is read from getStoreCache() and only used by the presenter injector and
    // getStoreCache().
    this.scopeStateProvider =
        new Factory<ScopeState>() {
          private final AppDependencies appDependencies = builder.appDependencies;

          @Override
          public ScopeState get() {
            return Preconditions.checkNotNull(
                appDependencies.getStoreCache(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // FlagSet is read from getResourceProvider(); in this class it is handed out only through
    // getResourceProvider().
    this.flagSetProvider =
        new Factory<FlagSet>() {
          private final AppDependencies appDependencies = builder.appDependencies;

          @Override
          public FlagSet get() {
            return Preconditions.checkNotNull(
                appDependencies.getResourceProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.toolbarUIManagerProvider =
        new Factory<ToolbarUIManager>() {
          private final AppDependencies appDependencies = builder.appDependencies;

          @Override
          public ToolbarUIManager get() {
            return Preconditions.checkNotNull(
                appDependencies.getToolbarManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.toolbarContainerProvider =
        new Factory<ToolbarContainer>() {
          private final AppDependencies appDependencies = builder.appDependencies;

          @Override
          public ToolbarContainer get() {
            return Preconditions.checkNotNull(
                appDependencies.getUiManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // ConnectionManager comes from getRepository() and is used only by the address repository
    // injector.
    this.connectionManagerProvider =
        new Factory<ConnectionManager>() {
          private final AppDependencies appDependencies = builder.appDependencies;

          @Override
          public ConnectionManager get() {
            return Preconditions.checkNotNull(
                appDependencies.getRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.mapInitializerProvider =
        new Factory<MapInitializer>() {
          private final AppDependencies appDependencies = builder.appDependencies;

          @Override
          public MapInitializer get() {
            return Preconditions.checkNotNull(
                appDependencies.getSettings(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // LoginManager comes from getDataLoader() and is one of the fourteen providers given to the
    // presenter injector.
    this.loginPresenterProvider =
        new Factory<LoginManager>() {
          private final AppDependencies appDependencies = builder.appDependencies;

          @Override
          public LoginManager get() {
            return Preconditions.checkNotNull(
                appDependencies.getDataLoader(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.scopeState2Provider =
        new Factory<ScopeState2>() {
          private final AppDependencies appDependencies = builder.appDependencies;

          @Override
          public ScopeState2 get() {
            return Preconditions.checkNotNull(
                appDependencies.getNavigator(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Built from the module stored on the Builder, which build() has verified is non-null;
    // DoubleCheck keeps the first presenter for the rest of this component's life.
    this.returnLoginPresenterProvider =
        DoubleCheck.provider(ProvideReturnLoginFactory.create(builder.returnLoginModule));
    // Needs the presenter, strings, toolbar manager and handler providers, all assigned above; the
    // fragment therefore receives the same cached presenter on every injection.
    this.loginFragmentProvider =
        ReturnLoginFragmentMembersInjector.create(
            returnLoginPresenterProvider,
            languageStringsProvider,
            toolbarUIManagerProvider,
            handlerProvider);
    // Built with a no-op members injector, so no fields are injected after construction; neither
    // repository provider is wrapped in DoubleCheck here.
    this.menuRepositoryProvider =
        MenuRepositoryProvider.of(MembersInjectors.<MenuRepository>noOp());
    this.itemRepositoryProvider =
        ItemRepositoryProvider.of(MembersInjectors.<ItemRepository>noOp());
    // Uses the shared coupon mapper provider from CouponMapperFactory rather than a field of this
    // class.
    this.promotionMapperMembersInjector =
        PromotionMapperMembersInjector.create(CouponMapperFactory.provider());
    // The injector and the factory below take the same three providers; the factory also takes
    // this injector, so it must come first.
    this.menuItemMapperMembersInjector =
        MenuItemMapperMembersInjector.create(
            menuRepositoryProvider, itemRepositoryProvider, languageStringsProvider);
    this.menuItemMapperProvider =
        MenuItemMapperFactory.create(
            menuItemMapperMembersInjector,
            menuRepositoryProvider,
            itemRepositoryProvider,
            languageStringsProvider);
    // Depends on menuItemMapperProvider, assigned just above.
    this.promotionMapperProvider =
        PromotionMapperFactory.create(promotionMapperMembersInjector, menuItemMapperProvider);
    // Takes promotionMapperProvider, so it must follow it; the converter factory then adds the
    // order setting and store info mappers.
    this.matchRuleConverterMembersInjector =
        MatchRuleConverterInjector.create(
            promotionMapperProvider, CouponMapperFactory.provider());
    this.matchRuleConverterProvider =
        MatchRuleConverterFactory.create(
            matchRuleConverterMembersInjector,
            menuItemMapperProvider,
            OrderSettingMapperFactory.provider(),
            StoreInfoMapperFactory.provider());
    // Takes only the cart item mapper provider; matchRuleBuilderProvider on the next line wraps
    // this injector.
    this.loginStateProvider =
        MatchRuleBuilderInjector.create(CartItemMapperFactory.provider());
    this.matchRuleBuilderProvider = MatchRuleBuilderFactory.create(loginStateProvider);
    // Built from the same inputs as the converter pair above: promotion and coupon mappers for the
    // injector, then menu item, order setting and store info mappers for the provider.
    this.matchRuleCartMapperMembersInjector =
        MatchRuleCartMembersInjector.create(
            promotionMapperProvider, CouponMapperFactory.provider());
    this.matchRuleCartMapperProvider =
        MatchRuleCartMapperProvider.create(
            matchRuleCartMapperMembersInjector,
            menuItemMapperProvider,
            OrderSettingMapperFactory.provider(),
            StoreInfoMapperFactory.provider());
    // Takes seven providers, three of which (converter, builder, cart mapper) are assigned just
    // above; this injector is the one cartRepositoryProvider wraps.
    this.cartRepositoryMembersInjector =
        HomeMembersInjector.create(
            orderingApiProvider,
            menuRepositoryProvider,
            itemRepositoryProvider,
            matchRuleConverterProvider,
            CartItemMapperFactory.provider(),
            matchRuleBuilderProvider,
            matchRuleCartMapperProvider);
    // The CartRepository provider also takes menuItemMapperProvider directly, in addition to its
    // injector.
    this.cartRepositoryProvider =
        CartRepositoryProvider.create(cartRepositoryMembersInjector, menuItemMapperProvider);
    // The food item mapper needs only the menu and item repositories and is built before the tnc
    // manager, which takes it.
    this.foodItemMapperMembersInjector =
        FoodItemMapperMembersInjector.create(menuRepositoryProvider, itemRepositoryProvider);
    this.foodItemMapperProvider =
        FoodItemMapperProvider.create(
            foodItemMapperMembersInjector, menuRepositoryProvider, itemRepositoryProvider);
    // Tnc manager injection uses the ordering API, strings and food item mapper, so
    // foodItemMapperProvider must already be set.
    this.tncManagerMembersInjector =
        TncManagerMembersInjector.create(
            orderingApiProvider, languageStringsProvider, foodItemMapperProvider);
    this.tncManagerProvider = TncManagerProvider.create(tncManagerMembersInjector);
    // Takes tncManagerProvider, so this must follow the line above, plus the connection manager
    // and context wrappers.
    this.addressRepositoryMembersInjector =
        AddressRepositoryMembersInjector.create(
            orderingApiProvider,
            connectionManagerProvider,
            tncManagerProvider,
            menuRepositoryProvider,
            contextProvider,
            OrderSettingMapperFactory.provider(),
            StoreInfoMapperFactory.provider());
    this.addressRepositoryProvider = AddressRepositoryFactory.create(addressRepositoryMembersInjector);
    // The account manager injector uses both APIs, both repositories and the converter; the
    // provider after it also takes the context.
    this.accountManagerMembersInjector =
        AccountManagerMembersInjector.create(
            orderingApiProvider,
            authApiProvider,
            menuRepositoryProvider,
            itemRepositoryProvider,
            matchRuleConverterProvider);
    this.accountManagerProvider =
        AccountManagerProvider.create(accountManagerMembersInjector, contextProvider);
    // Same inputs as the food item mapper, repeated for FoodMapper; foodMapperProvider must exist
    // before the order group injector below.
    this.foodMapperMembersInjector =
        FoodMapperMembersInjector.create(menuRepositoryProvider, itemRepositoryProvider);
    this.foodMapperProvider =
        FoodMapperFactory.create(
            foodMapperMembersInjector, menuRepositoryProvider, itemRepositoryProvider);

    // The OrderGroupManager injector is created through AccountMembersInjector and takes seven
    // providers, the last being foodMapperProvider from just above.
    this.orderGroupManagerMembersInjector =
        AccountMembersInjector.create(
            orderingApiProvider,
            menuRepositoryProvider,
            itemRepositoryProvider,
            languageStringsProvider,
            promotionMapperProvider,
            menuItemMapperProvider,
            foodMapperProvider);
    // Wraps the injector above together with the context provider.
    this.orderGroupManagerProvider =
        AccountProvider.create(orderGroupManagerMembersInjector, contextProvider);
    // Like the menu and item repositories, built with a no-op members injector.
    this.accountRepositoryProvider =
        AccountRepositoryProvider.of(MembersInjectors.<AccountRepository>noOp());

    // Must stay last: it takes the cart, address, account manager, order group, account repository
    // and tnc providers, all assigned above.
    this.inputFragmentProvider =
        ReturnLoginInjector.create(
            handlerProvider,
            cartRepositoryProvider,
            addressRepositoryProvider,
            menuRepositoryProvider,
            scopeStateProvider,
            itemRepositoryProvider,
            mapInitializerProvider,
            authApiProvider,
            loginPresenterProvider,
            accountManagerProvider,
            orderGroupManagerProvider,
            accountRepositoryProvider,
            tncManagerProvider,
            languageStringsProvider);
  }

  /**
   * Returns what AppDependencies.getDataLoader() gives through loginPresenterProvider, checked for
   * null and not cached here.
   */
  @Override
  public LoginManager getDataLoader() {
    return loginPresenterProvider.get();
  }

  /**
   * Fills the presenter's fields from the fourteen providers held by inputFragmentProvider; each
   * call asks those providers again.
   */
  public void inject(ReturnLoginPresenter myLoginFragment) {
    inputFragmentProvider.injectMembers(myLoginFragment);
  }

  /**
   * Injects the cached presenter plus strings, toolbar manager and handler into the fragment.
   */
  public void inject(ReturnLoginFragment returnLoginFragment) {
    loginFragmentProvider.injectMembers(returnLoginFragment);
  }

  /**
   * Like every getter below, delegates to a wrapper built in initialize(), so it returns what
   * AppDependencies gives at call time and throws NullPointerException if that is null.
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


  @Override
  public ScopeState2 getNavigator() {
    return scopeState2Provider.get();
  }

  /**
   * Collects the two inputs the component needs; both fields start null until their setters run.
   */
  public static final class Builder {
    private ReturnLoginFactory.ReturnLoginModule returnLoginModule;

    private AppDependencies appDependencies;

    private Builder() {}

    /**
     * Rejects null at once via checkNotNull, so a missing module fails here instead of at build
     * time; calling it again replaces the earlier module.
     */
    public Builder setLoginModule(ReturnLoginFactory.ReturnLoginModule returnLoginModule) {
      this.returnLoginModule = Preconditions.checkNotNull(returnLoginModule);
      return this;
    }

    /**
     * Same null check as above; the stored reference is what every Factory wrapper later copies.
     */
    public Builder setAppDependencies(AppDependencies appDependencies) {
      this.appDependencies = Preconditions.checkNotNull(appDependencies);
      return this;
    }

    /**
     * Checks the module first, then the dependencies; for example
     * builder().setAppDependencies(d).build() throws IllegalStateException with
     * "com.gt.android.app.login.di.ReturnLoginFactory.ReturnLoginModule must be set". Calling
     * build() twice yields two separate components, each with its own DoubleCheck cache.
     */
    public ForgetEmailBinding build() {
      if (returnLoginModule == null) {
        throw new IllegalStateException(
            ReturnLoginFactory.ReturnLoginModule.class.getCanonicalName() + " must be set");
      }
      if (appDependencies == null) {
        throw new IllegalStateException(
            AppDependencies.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent2(this);
    }
  }
}

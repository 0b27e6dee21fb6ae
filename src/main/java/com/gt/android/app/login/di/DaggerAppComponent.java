/*
 * Builds the dependency graph for the forget-email screen from a parent AppDependencies and a
 * ForgetEmailModule. Builder refuses to build until both are set, and the constructor runs
 * initialize once. initialize first wraps parent getters as null-checked providers. It then wires
 * repositories, the mapper chains, the cart and address repositories, the presenter injector, a
 * single-instance presenter provider and the fragment injector, strictly in dependency order. The
 * component's getters read through those providers, and the inject methods fill fields of
 * instances created outside the graph.
 */
package com.gt.android.app.login.di;

import android.content.Context;
import android.os.Handler;

import com.gt.android.app.api.AuthApi;
import com.gt.android.app.api.ConnectionManager;
import com.gt.android.app.data.FlagSet;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.data.ScopeState2;
import com.gt.android.app.data.UserSessionManager;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.cart.TncManagerProvider;
import com.gt.android.app.cart.AddressRepositoryMembersInjector;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.cart.CartRepositoryProvider;
import com.gt.android.app.cart.HomeMembersInjector;
import com.gt.android.app.cart.LoginManager;
import com.gt.android.app.cart.TncManager;
import com.gt.android.app.cart.AddressRepositoryFactory;
import com.gt.android.app.cart.TncManagerMembersInjector;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.data.store.MenuRepositoryProvider;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.ItemRepositoryProvider;
import com.gt.android.app.i.shop.StoreInfoMapperFactory;
import com.gt.android.app.i.shop.OrderSettingMapperFactory;
import com.gt.android.app.i.cart.MatchRuleCartMapper;
import com.gt.android.app.i.cart.MatchRuleCartMapperProvider;
import com.gt.android.app.i.cart.MatchRuleCartMembersInjector;
import com.gt.android.app.i.cart.CartItemMapperFactory;
import com.gt.android.app.i.cart.MatchRuleBuilder;
import com.gt.android.app.i.cart.MatchRuleBuilderFactory;
import com.gt.android.app.i.cart.MatchRuleBuilderInjector;
import com.gt.android.app.i.cart.MatchRuleConverter;
import com.gt.android.app.i.cart.MatchRuleConverterFactory;
import com.gt.android.app.i.cart.MatchRuleConverterInjector;
import com.gt.android.app.i.coupon.PromotionMapper;
import com.gt.android.app.i.coupon.PromotionMapperFactory;
import com.gt.android.app.i.coupon.PromotionMapperMembersInjector;
import com.gt.android.app.i.coupon.FoodItemMapper;
import com.gt.android.app.i.coupon.FoodItemMapperProvider;
import com.gt.android.app.i.coupon.FoodItemMapperMembersInjector;
import com.gt.android.app.i.coupon.CouponMapperFactory;
import com.gt.android.app.i.coupon.MenuItemMapper;
import com.gt.android.app.i.coupon.MenuItemMapperFactory;
import com.gt.android.app.i.coupon.MenuItemMapperMembersInjector;
import com.gt.android.app.location.MapInitializer;
import com.gt.android.app.login.ForgetEmailPresenter;
import com.gt.android.app.login.ForgetEmailInjector;
import com.gt.android.app.service.OrderingApi;
import com.gt.android.app.ui.manager.ToolbarContainer;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.login.ForgetEmailFragment;
import com.gt.android.app.ui.screen.login.ForgetEmailFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Apart from the DoubleCheck presenter provider, the parent-backed providers here keep no instance
 * themselves: each get() asks the parent again.
 */
public final class DaggerAppComponent implements ForgetEmailSubcomponent {
  /**
   * Fields from here through scopeState2Provider are thin adapters over AppDependencies getters,
   * assigned first in initialize because later wiring captures them.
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

  private Provider<LoginManager> loginManagerProvider;

  private Provider<ScopeState2> scopeState2Provider;

  /**
   * Both repository providers are built with no-op members injectors, so nothing is field-injected
   * into them.
   */
  private Provider<MenuRepository> entityMapperProvider;

  private Provider<ItemRepository> responseMapperProvider;

  /**
   * Each members injector below is passed into the matching factory or provider create call,
   * paired with the provider field that follows it.
   */
  private MembersInjector<PromotionMapper> accountRepositoryMembersInjector;

  private MembersInjector<MenuItemMapper> userRepositoryMembersInjector;

  private Provider<MenuItemMapper> userRepositoryProvider;

  private Provider<PromotionMapper> accountRepositoryProvider;

  private MembersInjector<MatchRuleConverter> userInteractorMembersInjector;

  private Provider<MatchRuleConverter> userInteractorProvider;

  private MembersInjector<MatchRuleBuilder> sessionInteractorMembersInjector;

  private Provider<MatchRuleBuilder> sessionInteractorProvider;

  private MembersInjector<MatchRuleCartMapper> accountInteractorMembersInjector;

  private Provider<MatchRuleCartMapper> accountInteractorProvider;

  private MembersInjector<CartRepository> cartRepositoryMembersInjector;

  private Provider<CartRepository> cartRepositoryProvider;

  private MembersInjector<FoodItemMapper> emailRepositoryMembersInjector;

  private Provider<FoodItemMapper> emailRepositoryProvider;

  private MembersInjector<AddressRepository> addressRepositoryMembersInjector;

  private Provider<AddressRepository> addressRepositoryProvider;

  private MembersInjector<TncManager> tncManagerMembersInjector;

  private Provider<TncManager> tncManagerProvider;

  private MembersInjector<ForgetEmailPresenter> forgetEmailPresenterMembersInjector;

  private Provider<ForgetEmailPresenter> forgetEmailPresenterProvider;

  /**
   * The fragment gets an injector but no provider, because fragment instances are created
   * elsewhere and handed to inject.
   */
  private MembersInjector<ForgetEmailFragment> forgetEmailFragmentMembersInjector;

  private DaggerAppComponent(Builder builder) {
    // The assert only runs when assertions are enabled; builder() and build() are the only path
    // here, and build always passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each adapter copies builder.coreComponent into a final field when created, so it keeps that
    // parent even if the builder is reused. A null from the parent surfaces as a
    // NullPointerException with this message at get() time, not at build time.
    this.authApiProvider =
        new Factory<AuthApi>() {
          private final AppDependencies coreComponent = builder.coreComponent;

          @Override
          public AuthApi get() {
            return Preconditions.checkNotNull(
                coreComponent.getCartApi(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.orderingApiProvider =
        new Factory<OrderingApi>() {
          private final AppDependencies coreComponent = builder.coreComponent;

          @Override
          public OrderingApi get() {
            return Preconditions.checkNotNull(
                coreComponent.getServiceApi(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.contextProvider =
        new Factory<Context>() {
          private final AppDependencies coreComponent = builder.coreComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                coreComponent.getContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.userSessionManagerProvider =
        new Factory<UserSessionManager>() {
          private final AppDependencies coreComponent = builder.coreComponent;

          @Override
          public UserSessionManager get() {
            return Preconditions.checkNotNull(
                coreComponent.getCartCache(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.retrofitProvider =
        new Factory<Retrofit>() {
          private final AppDependencies coreComponent = builder.coreComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                coreComponent.getRetrofit(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.handlerProvider =
        new Factory<Handler>() {
          private final AppDependencies coreComponent = builder.coreComponent;

          @Override
          public Handler get() {
            return Preconditions.checkNotNull(
                coreComponent.getHandler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.languageStringsProvider =
        new Factory<LanguageStrings>() {
          private final AppDependencies coreComponent = builder.coreComponent;

          @Override
          public LanguageStrings get() {
            return Preconditions.checkNotNull(
                coreComponent.getPreferences(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.scopeStateProvider =
        new Factory<ScopeState>() {
          private final AppDependencies coreComponent = builder.coreComponent;

          @Override
          public ScopeState get() {
            return Preconditions.checkNotNull(
                coreComponent.getStoreCache(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.flagSetProvider =
        new Factory<FlagSet>() {
          private final AppDependencies coreComponent = builder.coreComponent;

          @Override
          public FlagSet get() {
            return Preconditions.checkNotNull(
                coreComponent.getResourceProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.toolbarUIManagerProvider =
        new Factory<ToolbarUIManager>() {
          private final AppDependencies coreComponent = builder.coreComponent;

          @Override
          public ToolbarUIManager get() {
            return Preconditions.checkNotNull(
                coreComponent.getToolbarManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.toolbarContainerProvider =
        new Factory<ToolbarContainer>() {
          private final AppDependencies coreComponent = builder.coreComponent;

          @Override
          public ToolbarContainer get() {
            return Preconditions.checkNotNull(
                coreComponent.getUiManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.connectionManagerProvider =
        new Factory<ConnectionManager>() {
          private final AppDependencies coreComponent = builder.coreComponent;

          @Override
          public ConnectionManager get() {
            return Preconditions.checkNotNull(
                coreComponent.getRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.mapInitializerProvider =
        new Factory<MapInitializer>() {
          private final AppDependencies coreComponent = builder.coreComponent;

          @Override
          public MapInitializer get() {
            return Preconditions.checkNotNull(
                coreComponent.getSettings(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.loginManagerProvider =
        new Factory<LoginManager>() {
          private final AppDependencies coreComponent = builder.coreComponent;

          @Override
          public LoginManager get() {
            return Preconditions.checkNotNull(
                coreComponent.getDataLoader(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.scopeState2Provider =
        new Factory<ScopeState2>() {
          private final AppDependencies coreComponent = builder.coreComponent;

          @Override
          public ScopeState2 get() {
            return Preconditions.checkNotNull(
                coreComponent.getNavigator(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Order matters from here on: every create call captures the provider fields as they are at
    // that moment, so each field must be assigned before any line that passes it. For example, the
    // MenuItemMapper provider needs the two repository providers and languageStringsProvider, all
    // set above it.
    this.entityMapperProvider =
        MenuRepositoryProvider.of(MembersInjectors.<MenuRepository>noOp());
    this.responseMapperProvider =
        ItemRepositoryProvider.of(MembersInjectors.<ItemRepository>noOp());
    this.accountRepositoryMembersInjector =
        PromotionMapperMembersInjector.create(CouponMapperFactory.provider());
    this.userRepositoryMembersInjector =
        MenuItemMapperMembersInjector.create(
            entityMapperProvider, responseMapperProvider, languageStringsProvider);
    this.userRepositoryProvider =
        MenuItemMapperFactory.create(
            userRepositoryMembersInjector,
            entityMapperProvider,
            responseMapperProvider,
            languageStringsProvider);
    // The PromotionMapper provider takes the MenuItemMapper provider, so it must follow the
    // assignment above.
    this.accountRepositoryProvider =
        PromotionMapperFactory.create(accountRepositoryMembersInjector, userRepositoryProvider);
    // MatchRuleConverter and MatchRuleCartMapper are wired from the same inputs: the
    // PromotionMapper provider, the coupon mapper, the MenuItemMapper provider and the two shop
    // mappers.
    this.userInteractorMembersInjector =
        MatchRuleConverterInjector.create(
            accountRepositoryProvider, CouponMapperFactory.provider());
    this.userInteractorProvider =
        MatchRuleConverterFactory.create(
            userInteractorMembersInjector,
            userRepositoryProvider,
            OrderSettingMapperFactory.provider(),
            StoreInfoMapperFactory.provider());
    // MatchRuleBuilder only needs the cart item mapper for its fields and nothing for
    // construction.
    this.sessionInteractorMembersInjector =
        MatchRuleBuilderInjector.create(CartItemMapperFactory.provider());
    this.sessionInteractorProvider =
        MatchRuleBuilderFactory.create(sessionInteractorMembersInjector);
    this.accountInteractorMembersInjector =
        MatchRuleCartMembersInjector.create(
            accountRepositoryProvider, CouponMapperFactory.provider());
    this.accountInteractorProvider =
        MatchRuleCartMapperProvider.create(
            accountInteractorMembersInjector,
            userRepositoryProvider,
            OrderSettingMapperFactory.provider(),
            StoreInfoMapperFactory.provider());
    // The cart repository injector takes seven providers, including all three match-rule
    // providers, so every one of those chains must already be built.
    this.cartRepositoryMembersInjector =
        HomeMembersInjector.create(
            orderingApiProvider,
            entityMapperProvider,
            responseMapperProvider,
            userInteractorProvider,
            CartItemMapperFactory.provider(),
            sessionInteractorProvider,
            accountInteractorProvider);
    // Construction additionally needs the MenuItemMapper provider, while field injection uses the
    // injector built just above.
    this.cartRepositoryProvider =
        CartRepositoryProvider.create(cartRepositoryMembersInjector, userRepositoryProvider);
    // The FoodItemMapper chain is only consumed by the TncManager injector below.
    this.emailRepositoryMembersInjector =
        FoodItemMapperMembersInjector.create(entityMapperProvider, responseMapperProvider);
    this.emailRepositoryProvider =
        FoodItemMapperProvider.create(
            emailRepositoryMembersInjector, entityMapperProvider, responseMapperProvider);
    // TncManager is field-injected with the ordering API, language strings and the FoodItemMapper
    // provider, and is constructed with no arguments.
    this.tncManagerMembersInjector =
        TncManagerMembersInjector.create(
            orderingApiProvider, languageStringsProvider, emailRepositoryProvider);
    this.tncManagerProvider =
        TncManagerProvider.create(tncManagerMembersInjector);
    // Needs tncManagerProvider, which in turn needs the email repository.
    this.addressRepositoryMembersInjector =
        AddressRepositoryMembersInjector.create(
            orderingApiProvider,
            connectionManagerProvider,
            tncManagerProvider,
            entityMapperProvider,
            contextProvider,
            OrderSettingMapperFactory.provider(),
            StoreInfoMapperFactory.provider());
    this.addressRepositoryProvider = AddressRepositoryFactory.create(addressRepositoryMembersInjector);
    // Takes cartRepositoryProvider and addressRepositoryProvider, so it must follow both chains.
    this.forgetEmailPresenterMembersInjector =
        ForgetEmailInjector.create(
            handlerProvider,
            cartRepositoryProvider,
            addressRepositoryProvider,
            entityMapperProvider,
            scopeStateProvider,
            responseMapperProvider,
            authApiProvider);
    // DoubleCheck makes the first get() create the presenter and every later get() return that
    // same instance for this component's life. Its factory receives only builder.appModule.
    this.forgetEmailPresenterProvider =
        dagger.internal.DoubleCheck.provider(ForgetEmailFactory.create(builder.appModule));
    // Because this captures the single-instance presenter provider, every fragment injected by
    // this component receives the same presenter.
    this.forgetEmailFragmentMembersInjector =
        ForgetEmailFragmentMembersInjector.create(
            forgetEmailPresenterProvider,
            languageStringsProvider,
            toolbarUIManagerProvider,
            handlerProvider);
  }

  /**
   * Each getter forwards to its provider, so a parent-backed value is fetched from the parent on
   * every call.
   */
  @Override
  public LoginManager getDataLoader() {
    return loginManagerProvider.get();
  }

  /**
   * Fills the fields of an already-built presenter using the injector's seven providers.
   */
  public void inject(ForgetEmailPresenter forgetEmailPresenter) {
    forgetEmailPresenterMembersInjector.injectMembers(forgetEmailPresenter);
  }

  /**
   * Fills the fragment's fields, including the shared presenter taken from the DoubleCheck
   * provider.
   */
  public void inject(ForgetEmailFragment forgetEmailFragment) {
    forgetEmailFragmentMembersInjector.injectMembers(forgetEmailFragment);
  }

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
   * The constructor is private, so instances come only from DaggerAppComponent.builder().
   */
  public static final class Builder {
    private ForgetEmailBinder.ForgetEmailModule appModule;

    private AppDependencies coreComponent;

    private Builder() {
    }

    public Builder appModule(ForgetEmailBinder.ForgetEmailModule appModule) {
      // Null is rejected as soon as the setter is called, so build only fails for a setter that
      // was never called.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder coreComponent(AppDependencies coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    /**
     * appModule is checked first, so when both setters were skipped the message names the module
     * class.
     */
    public ForgetEmailSubcomponent build() {
      if (appModule == null) {
        throw new IllegalStateException(ForgetEmailBinder.ForgetEmailModule.class.getCanonicalName()
            + " must be set");
      }
      if (coreComponent == null) {
        throw new IllegalStateException(AppDependencies.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  }
}

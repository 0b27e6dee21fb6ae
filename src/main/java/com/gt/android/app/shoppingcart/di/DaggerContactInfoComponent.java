/*
 * Builds the object graph for the contact-info cart step from a parent ScreenSubcomponent and an
 * InputContactInfoSubcomponent module object, then injects an InputContactInfoFragment and an
 * InputContactInfoPresenter. Builder collects both inputs, build() rejects a missing one, and the
 * private constructor runs initialize() once. Fourteen providers forward to the parent's getters,
 * including a StateHolder from getFlowController() that the map component does not have. The
 * others chain the store repositories through mappers into CartRepository, TncManager and
 * AddressRepository. The presenter source for fragments is cached per component instance, while
 * parent-backed providers ask the parent again on every get().
 */
package com.gt.android.app.shoppingcart.di;

import android.content.Context;
import android.os.Handler;

import com.gt.android.app.data.FlagSet;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.data.StateHolder;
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
import com.gt.android.app.cart2.InputContactInfoPresenter;
import com.gt.android.app.cart2.InputContactInfoPresenter_Factory;
import com.gt.android.app.service.OrderingApi;
import com.gt.android.app.ui.manager.ToolbarContainer;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.shoppingcart.InputContactInfoFragment;
import com.gt.android.app.ui.screen.shoppingcart.InputContactInfoFragmentMembersInjector;

import retrofit2.Retrofit;

/**
 * Instances come only from Builder.build(); the CartSubcomponent methods, getFlowController()
 * among them, are served by parent-backed providers.
 */
public final class DaggerContactInfoComponent implements CartSubcomponent {
  /**
   * Used by injectContactInfo; it is assigned after the CartRepository and AddressRepository
   * chains it depends on.
   */
  private dagger.MembersInjector<InputContactInfoPresenter> lazyContactInfoInjector;

  private javax.inject.Provider<AuthApi> eventHandlerProvider;

  private javax.inject.Provider<OrderingApi> serviceProvider;

  private javax.inject.Provider<Context> contextProvider;

  private javax.inject.Provider<UserSessionManager> appStoreProvider;

  private javax.inject.Provider<Retrofit> retrofitProvider;

  private javax.inject.Provider<Handler> handlerProvider;

  /**
   * Supplies the LanguageStrings from the parent's getPreferences(); it feeds the fragment
   * injector, the MenuItemMapper chain and TncManager.
   */
  private javax.inject.Provider<LanguageStrings> cartRepositoryProvider;

  private javax.inject.Provider<ScopeState> cartServiceProvider;

  private javax.inject.Provider<FlagSet> checkoutRepositoryProvider;

  private javax.inject.Provider<ToolbarUIManager> toolbarManagerProvider;

  private javax.inject.Provider<ToolbarContainer> navigatorProvider;

  private javax.inject.Provider<ConnectionManager> userSessionProvider;

  private javax.inject.Provider<MapInitializer> preferencesProvider;

  /**
   * Supplies the StateHolder from the parent's getFlowController(); it backs this component's
   * getFlowController() and is the last argument to the presenter injector.
   */
  private javax.inject.Provider<StateHolder> lazyContactInfoSource;

  private dagger.MembersInjector<InputContactInfoFragment> lazyContactInfoFragment;

  /**
   * Scoped InputContactInfoPresenter source; DoubleCheck makes each get() on one component return
   * the first instance created.
   */
  private javax.inject.Provider<InputContactInfoPresenter> lazyFragmentFactory;

  /**
   * In this file cartApiProvider holds MenuRepository and lazyCartDataSource holds ItemRepository,
   * the reverse of the map component; the factory arguments below follow the types.
   */
  private javax.inject.Provider<MenuRepository> cartApiProvider;

  private javax.inject.Provider<ItemRepository> lazyCartDataSource;

  private dagger.MembersInjector<PromotionMapper> lazyCartMapper;

  private dagger.MembersInjector<MenuItemMapper> lazyCartRepository;

  private javax.inject.Provider<MenuItemMapper> cartRepositoryProvider2;

  private javax.inject.Provider<PromotionMapper> cartUseCaseProvider;

  private dagger.MembersInjector<MatchRuleConverter> lazyAddressRepository;

  private javax.inject.Provider<MatchRuleConverter> addressRepositoryProvider;

  private dagger.MembersInjector<MatchRuleBuilder> lazyPaymentApi;

  private javax.inject.Provider<MatchRuleBuilder> paymentApiProvider;

  private dagger.MembersInjector<MatchRuleCartMapper> lazyContactForm;

  private javax.inject.Provider<MatchRuleCartMapper> contactFormProvider;

  private dagger.MembersInjector<CartRepository> lazyPresenterSource;

  /**
   * Despite its name, this is the CartRepository provider, passed second to the presenter
   * injector.
   */
  private javax.inject.Provider<CartRepository> presenterFactory;

  private dagger.MembersInjector<FoodItemMapper> lazyCheckoutSource;

  private javax.inject.Provider<FoodItemMapper> lazyCheckoutRepository;

  private dagger.MembersInjector<TncManager> lazyOrderRepository;

  private javax.inject.Provider<TncManager> orderServiceProvider;

  private dagger.MembersInjector<AddressRepository> lazyOrderProvider;

  /**
   * AddressRepository provider, passed third to the presenter injector.
   */
  private javax.inject.Provider<AddressRepository> orderUseCaseProvider;

  /**
   * Reached only through Builder.build(), which passes itself after checking both inputs, so the
   * assert (active only with assertions enabled) cannot fail on that path.
   */
  private DaggerContactInfoComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Assigns fields in dependency order: each factory call receives the current field value, so
   * using a field above its assignment would pass null into that factory. Runs once, from the
   * constructor.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Bindings taken from the parent component, null-checked on every access.
    this.eventHandlerProvider =
        new dagger.internal.Factory<AuthApi>() {
          // Captured when this factory is created, so later calls to the builder's appComponent()
          // do not change the parent used here.
          private final ScreenSubcomponent appComponent = builder.appComponent;

          @Override
          public AuthApi get() {
            // Asks the parent on every get() with no caching; a null result makes checkNotNull
            // throw NullPointerException with this message.
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.getCartApi(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.serviceProvider =
        new dagger.internal.Factory<OrderingApi>() {
          private final ScreenSubcomponent appComponent = builder.appComponent;

          @Override
          public OrderingApi get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.getServiceApi(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.contextProvider =
        new dagger.internal.Factory<Context>() {
          private final ScreenSubcomponent appComponent = builder.appComponent;

          @Override
          public Context get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appStoreProvider =
        new dagger.internal.Factory<UserSessionManager>() {
          private final ScreenSubcomponent appComponent = builder.appComponent;

          @Override
          public UserSessionManager get() {
            // The UserSessionManager binding comes from the parent's getCartCache() and here only
            // backs the matching getter.
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.getCartCache(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.retrofitProvider =
        new dagger.internal.Factory<Retrofit>() {
          private final ScreenSubcomponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.handlerProvider =
        new dagger.internal.Factory<Handler>() {
          private final ScreenSubcomponent appComponent = builder.appComponent;

          @Override
          public Handler get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.getHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.cartRepositoryProvider =
        new dagger.internal.Factory<LanguageStrings>() {
          private final ScreenSubcomponent appComponent = builder.appComponent;

          @Override
          public LanguageStrings get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.getPreferences(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.cartServiceProvider =
        new dagger.internal.Factory<ScopeState>() {
          private final ScreenSubcomponent appComponent = builder.appComponent;

          @Override
          public ScopeState get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.getStoreCache(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.checkoutRepositoryProvider =
        new dagger.internal.Factory<FlagSet>() {
          private final ScreenSubcomponent appComponent = builder.appComponent;

          @Override
          public FlagSet get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.toolbarManagerProvider =
        new dagger.internal.Factory<ToolbarUIManager>() {
          private final ScreenSubcomponent appComponent = builder.appComponent;

          @Override
          public ToolbarUIManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.getToolbarManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.navigatorProvider =
        new dagger.internal.Factory<ToolbarContainer>() {
          private final ScreenSubcomponent appComponent = builder.appComponent;

          @Override
          public ToolbarContainer get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.getUiManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.userSessionProvider =
        new dagger.internal.Factory<ConnectionManager>() {
          private final ScreenSubcomponent appComponent = builder.appComponent;

          @Override
          public ConnectionManager get() {
            // The ConnectionManager binding comes from the parent's getRepository(); only
            // AddressRepository injection uses it in this component.
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.getRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.preferencesProvider =
        new dagger.internal.Factory<MapInitializer>() {
          private final ScreenSubcomponent appComponent = builder.appComponent;

          @Override
          public MapInitializer get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.getSettings(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.lazyContactInfoSource =
        new dagger.internal.Factory<StateHolder>() {
          private final ScreenSubcomponent appComponent = builder.appComponent;

          @Override
          public StateHolder get() {
            // Like the other parent-backed factories, this one fails with NullPointerException if
            // the parent's getFlowController() returns null.
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.getFlowController(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Both store repositories receive no-op members injectors, so nothing is injected after
    // construction; they are shared leaves for the factories below.
    this.cartApiProvider =
        MenuRepositoryProvider.of(dagger.internal.MembersInjectors.noOp());

    this.lazyCartDataSource =
        ItemRepositoryProvider.of(dagger.internal.MembersInjectors.noOp());

    this.lazyCartMapper =
        PromotionMapperMembersInjector.create(CouponMapperFactory.provider());

    // Arguments follow the types MenuRepository, ItemRepository, LanguageStrings, which in this
    // file means cartApiProvider comes first.
    this.lazyCartRepository =
        MenuItemMapperMembersInjector.create(
            cartApiProvider,
            lazyCartDataSource,
            cartRepositoryProvider);

    this.cartRepositoryProvider2 =
        MenuItemMapperFactory.create(
            lazyCartRepository,
            cartApiProvider,
            lazyCartDataSource,
            cartRepositoryProvider);

    // PromotionMapper needs MenuItemMapper, so it must follow cartRepositoryProvider2.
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

    // MatchRuleBuilder depends only on CartItemMapperFactory, so no earlier field is needed.
    this.lazyPaymentApi =
        MatchRuleBuilderInjector.create(CartItemMapperFactory.provider());

    this.paymentApiProvider =
        MatchRuleBuilderFactory.create(lazyPaymentApi);

    this.lazyContactForm =
        MatchRuleCartMembersInjector.create(
            cartUseCaseProvider, CouponMapperFactory.provider());

    this.contactFormProvider =
        MatchRuleCartMapperProvider.create(
            lazyContactForm,
            cartRepositoryProvider2,
            OrderSettingMapperFactory.provider(),
            StoreInfoMapperFactory.provider());

    // CartRepository members draw on the ordering API, both store repositories, the converter, the
    // cart item mapper, the rule builder and the rule cart mapper, all assigned above.
    this.lazyPresenterSource =
        HomeMembersInjector.create(
            serviceProvider,
            cartApiProvider,
            lazyCartDataSource,
            addressRepositoryProvider,
            CartItemMapperFactory.provider(),
            paymentApiProvider,
            contactFormProvider);

    this.presenterFactory =
        CartRepositoryProvider.create(
            lazyPresenterSource, cartRepositoryProvider2);

    this.lazyCheckoutSource =
        FoodItemMapperMembersInjector.create(
            cartApiProvider, lazyCartDataSource);

    this.lazyCheckoutRepository =
        FoodItemMapperProvider.create(
            lazyCheckoutSource,
            cartApiProvider,
            lazyCartDataSource);

    // TncManager needs the ordering API, LanguageStrings and the FoodItemMapper provider assigned
    // just above.
    this.lazyOrderRepository =
        TncManagerMembersInjector.create(
            serviceProvider,
            cartRepositoryProvider,
            lazyCheckoutRepository);

    this.orderServiceProvider =
        TncManagerProvider.create(lazyOrderRepository);

    // AddressRepository combines the ordering API, ConnectionManager, TncManager, MenuRepository,
    // Context and the two shop mapper factories.
    this.lazyOrderProvider =
        AddressRepositoryMembersInjector.create(
            serviceProvider,
            userSessionProvider,
            orderServiceProvider,
            cartApiProvider,
            contextProvider,
            OrderSettingMapperFactory.provider(),
            StoreInfoMapperFactory.provider());

    this.orderUseCaseProvider =
        AddressRepositoryFactory.create(lazyOrderProvider);

    // Seven providers, one more than the map presenter's six: Handler, CartRepository,
    // AddressRepository, MenuRepository, ScopeState, ItemRepository, then the StateHolder.
    this.lazyContactInfoInjector =
        InputContactInfoPresenter_Factory.create(
            handlerProvider,
            presenterFactory,
            orderUseCaseProvider,
            cartApiProvider,
            cartServiceProvider,
            lazyCartDataSource,
            lazyContactInfoSource);

    // The module object from the builder goes to the provider factory, and DoubleCheck keeps the
    // first presenter it returns for this component's lifetime.
    this.lazyFragmentFactory =
        dagger.internal.DoubleCheck.provider(
            InputContactInfoSubcomponentProvider.create(builder.networkModule));

    // Needs only parent bindings and the scoped presenter, so its place at the end is not forced
    // by the repository chain above it.
    this.lazyContactInfoFragment =
        InputContactInfoFragmentMembersInjector.create(
            lazyFragmentFactory,
            cartRepositoryProvider,
            toolbarManagerProvider,
            handlerProvider);
  }

  /**
   * Entry point for creating the component; both appComponent and networkModule must be set before
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Re-exports the parent's StateHolder through the same null-checked, uncached factory.
   */
  @Override
  public StateHolder getFlowController() {
    return lazyContactInfoSource.get();
  }

  /**
   * Delegates to the injector assigned near the end of initialize(); it does not create the
   * presenter.
   */
  public void injectContactInfo(InputContactInfoPresenter inputContactInfoPresenter) {
    lazyContactInfoInjector.injectMembers(inputContactInfoPresenter);
  }

  /**
   * The presenter source given to this injector is the cached lazyFragmentFactory, so fragments
   * injected through one component draw from one presenter instance.
   */
  public void injectContactInfoFragment(InputContactInfoFragment fragment) {
    lazyContactInfoFragment.injectMembers(fragment);
  }

  /**
   * These overrides re-export parent bindings one for one, so each call reaches the parent again
   * and fails on a null result.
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
   * setter never called; a second call to a setter replaces the earlier value.
   */
  public static final class Builder {
    /**
     * The InputContactInfoSubcomponent object given to InputContactInfoSubcomponentProvider to
     * produce the scoped presenter.
     */
    private InputContactInfoFragmentBinder.InputContactInfoSubcomponent networkModule;

    private ScreenSubcomponent appComponent;

    private Builder() {}

    public Builder appComponent(ScreenSubcomponent appComponent) {
      // Returns the builder so calls can be chained.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder networkModule(InputContactInfoFragmentBinder.InputContactInfoSubcomponent networkModule) {
      this.networkModule = dagger.internal.Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * The module is checked first. With neither set, the message is
     * "com.gt.android.app.shoppingcart.di.InputContactInfoFragmentBinder.InputContactInfoSubcomponent must be set"; with only
     * the parent missing, it is "com.gt.android.app.shoppingcart.di.ScreenSubcomponent must be
     * set".
     */
    public CartSubcomponent build() {
      if (networkModule == null) {
        throw new IllegalStateException(InputContactInfoFragmentBinder.InputContactInfoSubcomponent.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(ScreenSubcomponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself; initialize() reads both fields at once, so later changes to
      // this builder do not reach the component.
      return new DaggerContactInfoComponent(this);
    }
  }
}

/*
 * Hand-wired dependency graph for the notification screen, built from an ActivityComponent and a
 * NotificationModule supplied through Builder. The constructor runs initialize once, and
 * initialize creates providers in dependency order: bridge factories that forward to the
 * ActivityComponent, then the mapper providers, then the cart, terms, address and account
 * repositories, and last the members injectors for NotificationPresenter and NotificationFragment.
 * The two inject methods apply those injectors. The component getters only call get on the
 * matching bridge provider, so every call goes back to the ActivityComponent. All fields are
 * assigned in initialize and nowhere else.
 */
package com.gt.android.app.notification.di;

import android.content.Context;
import android.os.Handler;

import com.gt.android.app.ActivityComponent;
import com.gt.android.app.data.FlagSet;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.data.UserSessionManager;
import com.gt.android.app.cart.AccountManager;
import com.gt.android.app.cart.AccountManagerMembersInjector;
import com.gt.android.app.cart.AccountManagerProvider;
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
import com.gt.android.app.i.shop.OrderSettingMapperFactory;
import com.gt.android.app.i.shop.StoreInfoMapperFactory;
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
import com.gt.android.app.location.MapInitializer;
import com.gt.android.app.api.AuthApi;
import com.gt.android.app.api.ConnectionManager;
import com.gt.android.app.notification.NotificationPresenter;
import com.gt.android.app.notification.NotificationPresenterMembersInjector;
import com.gt.android.app.service.OrderingApi;
import com.gt.android.app.ui.manager.ToolbarContainer;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.notification.NotificationFragment;
import com.gt.android.app.ui.screen.notification.NotificationFragmentMembersInjector;
import com.gt.android.app.ui.screen.notification.NotificationRecyclerAdapter;
import com.gt.android.app.ui.screen.notification.NotificationRecyclerAdapterFactory;
import com.gt.android.app.ui.screen.notification.NotificationRecyclerAdapterMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppComponentImpl implements NotificationInjector {
  /**
   * Most MembersInjector fields are passed into the create call of the Provider declared after
   * them. presenterProvider is the exception: it is built from the builder's module rather than
   * from the presenter injector.
   */
  private MembersInjector<CartRepository> repository;

  private Provider<CartRepository> repositoryProvider;

  private MembersInjector<FoodItemMapper> apiService;

  private Provider<FoodItemMapper> apiServiceProvider;

  private MembersInjector<TncManager> sessionStore;

  private Provider<TncManager> sessionStoreProvider;

  private MembersInjector<AddressRepository> listRepository;

  private Provider<AddressRepository> listRepositoryProvider;

  private MembersInjector<AccountManager> notificationRepository;

  private Provider<AccountManager> notificationRepositoryProvider;

  /**
   * Used only by inject(NotificationPresenter); it is not connected to presenterProvider.
   */
  private MembersInjector<NotificationPresenter> presenter;

  private Provider<NotificationPresenter> presenterProvider;

  private MembersInjector<NotificationRecyclerAdapter> adapter;

  private Provider<NotificationRecyclerAdapter> adapterProvider;

  private MembersInjector<NotificationFragment> fragment;

  /**
   * The fields from here down to settingsProvider are bridges to the ActivityComponent. Several
   * carry names that differ from their types; the type and the component method they call are what
   * count.
   */
  private Provider<AuthApi> appStateProvider;

  private Provider<OrderingApi> serviceProvider;

  private Provider<Context> contextProvider;

  private Provider<UserSessionManager> apiHelperProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<Handler> handlerProvider;

  private Provider<LanguageStrings> resourcesProvider;

  private Provider<ScopeState> networkMonitorProvider;

  private Provider<FlagSet> navigatorProvider;

  private Provider<ToolbarUIManager> toolbarManagerProvider;

  private Provider<ToolbarContainer> dialogManagerProvider;

  private Provider<ConnectionManager> analyticsProvider;

  private Provider<MapInitializer> settingsProvider;

  private Provider<MenuRepository> schedulerProvider;

  private Provider<ItemRepository> executorProvider;

  private MembersInjector<PromotionMapper> clientFactory;

  private MembersInjector<MenuItemMapper> interceptorFactory;

  private Provider<MenuItemMapper> interceptorProvider;

  private Provider<PromotionMapper> clientProvider;

  private MembersInjector<MatchRuleConverter> cacheFactory;

  private Provider<MatchRuleConverter> cacheProvider;

  private MembersInjector<MatchRuleBuilder> requestFactory;

  private Provider<MatchRuleBuilder> requestProvider;

  private MembersInjector<MatchRuleCartMapper> dataSourceFactory;

  private Provider<MatchRuleCartMapper> dataSourceProvider;

  private AppComponentImpl(Builder builder) {
    // Builder.build has already rejected a missing module or appModule, so initialize can read
    // both without further checks.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each bridge factory copies builder.appModule into its own final field when it is created, so
    // a later setAppModule on the same Builder does not reach this component. get asks the
    // ActivityComponent on every call, with no caching, and Preconditions.checkNotNull turns a
    // null answer into a NullPointerException carrying the given message.
    this.appStateProvider =
        new Factory<AuthApi>() {
          private final ActivityComponent activityComponent = builder.appModule;

          @Override
          public AuthApi get() {
            return Preconditions.checkNotNull(
                activityComponent.getCartApi(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.serviceProvider =
        new Factory<OrderingApi>() {
          private final ActivityComponent activityComponent = builder.appModule;

          @Override
          public OrderingApi get() {
            return Preconditions.checkNotNull(
                activityComponent.getServiceApi(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.contextProvider =
        new Factory<Context>() {
          private final ActivityComponent activityComponent = builder.appModule;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                activityComponent.getContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.apiHelperProvider =
        new Factory<UserSessionManager>() {
          private final ActivityComponent activityComponent = builder.appModule;

          @Override
          public UserSessionManager get() {
            return Preconditions.checkNotNull(
                activityComponent.getCartCache(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.retrofitProvider =
        new Factory<Retrofit>() {
          private final ActivityComponent activityComponent = builder.appModule;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                activityComponent.getRetrofit(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.handlerProvider =
        new Factory<Handler>() {
          private final ActivityComponent activityComponent = builder.appModule;

          @Override
          public Handler get() {
            return Preconditions.checkNotNull(
                activityComponent.getHandler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.resourcesProvider =
        new Factory<LanguageStrings>() {
          private final ActivityComponent activityComponent = builder.appModule;

          @Override
          public LanguageStrings get() {
            return Preconditions.checkNotNull(
                activityComponent.getPreferences(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.networkMonitorProvider =
        new Factory<ScopeState>() {
          private final ActivityComponent activityComponent = builder.appModule;

          @Override
          public ScopeState get() {
            return Preconditions.checkNotNull(
                activityComponent.getStoreCache(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.navigatorProvider =
        new Factory<FlagSet>() {
          private final ActivityComponent activityComponent = builder.appModule;

          @Override
          public FlagSet get() {
            return Preconditions.checkNotNull(
                activityComponent.getResourceProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.toolbarManagerProvider =
        new Factory<ToolbarUIManager>() {
          private final ActivityComponent activityComponent = builder.appModule;

          @Override
          public ToolbarUIManager get() {
            return Preconditions.checkNotNull(
                activityComponent.getToolbarManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.dialogManagerProvider =
        new Factory<ToolbarContainer>() {
          private final ActivityComponent activityComponent = builder.appModule;

          @Override
          public ToolbarContainer get() {
            return Preconditions.checkNotNull(
                activityComponent.getUiManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.analyticsProvider =
        new Factory<ConnectionManager>() {
          private final ActivityComponent activityComponent = builder.appModule;

          @Override
          public ConnectionManager get() {
            return Preconditions.checkNotNull(
                activityComponent.getRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.settingsProvider =
        new Factory<MapInitializer>() {
          private final ActivityComponent activityComponent = builder.appModule;

          @Override
          public MapInitializer get() {
            return Preconditions.checkNotNull(
                activityComponent.getSettings(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The menu and item repository providers are given Dagger's no-op members injector, which
    // injects nothing. They must be set before the mapper and repository injectors below, because
    // those calls receive whatever these fields hold at that moment.
    this.schedulerProvider =
        MenuRepositoryProvider.of(MembersInjectors.<MenuRepository>noOp());

    this.executorProvider =
        ItemRepositoryProvider.of(MembersInjectors.<ItemRepository>noOp());

    this.clientFactory = PromotionMapperMembersInjector.create(CouponMapperFactory.provider());

    // Java passes the field's current value, so any provider used here before it was assigned
    // would be captured as null. That is why the order of the assignments in initialize must
    // follow the dependencies.
    this.interceptorFactory =
        MenuItemMapperMembersInjector.create(
            schedulerProvider, executorProvider, resourcesProvider);

    // interceptorProvider feeds clientProvider, cacheProvider, dataSourceProvider and
    // repositoryProvider, so it has to be assigned before any of them.
    this.interceptorProvider =
        MenuItemMapperFactory.create(
            interceptorFactory, schedulerProvider, executorProvider, resourcesProvider);

    this.clientProvider = PromotionMapperFactory.create(clientFactory, interceptorProvider);

    // The converter and cart-mapper pairs are built from identical arguments. Only the create
    // methods differ, giving a MatchRuleConverter and a MatchRuleCartMapper respectively.
    this.cacheFactory =
        MatchRuleConverterInjector.create(clientProvider, CouponMapperFactory.provider());

    this.cacheProvider =
        MatchRuleConverterFactory.create(
            cacheFactory,
            interceptorProvider,
            OrderSettingMapperFactory.provider(),
            StoreInfoMapperFactory.provider());

    this.requestFactory =
        MatchRuleBuilderInjector.create(CartItemMapperFactory.provider());

    this.requestProvider = MatchRuleBuilderFactory.create(requestFactory);

    this.dataSourceFactory =
        MatchRuleCartMembersInjector.create(clientProvider, CouponMapperFactory.provider());

    this.dataSourceProvider =
        MatchRuleCartMapperProvider.create(
            dataSourceFactory,
            interceptorProvider,
            OrderSettingMapperFactory.provider(),
            StoreInfoMapperFactory.provider());

    // The CartRepository injector takes seven providers, and every one of them has been assigned
    // above. Its provider then adds interceptorProvider.
    this.repository =
        HomeMembersInjector.create(
            serviceProvider,
            schedulerProvider,
            executorProvider,
            cacheProvider,
            CartItemMapperFactory.provider(),
            requestProvider,
            dataSourceProvider);

    this.repositoryProvider = CartRepositoryProvider.create(repository, interceptorProvider);

    this.apiService =
        FoodItemMapperMembersInjector.create(
            schedulerProvider, executorProvider);

    this.apiServiceProvider =
        FoodItemMapperProvider.create(apiService, schedulerProvider, executorProvider);

    // The TncManager injector needs apiServiceProvider, which is why the FoodItemMapper pair is
    // built just before it.
    this.sessionStore =
        TncManagerMembersInjector.create(
            serviceProvider, resourcesProvider, apiServiceProvider);

    this.sessionStoreProvider = TncManagerProvider.create(sessionStore);

    // The AddressRepository injector depends on sessionStoreProvider (the TncManager), so it must
    // come after that provider.
    this.listRepository =
        AddressRepositoryMembersInjector.create(
            serviceProvider,
            analyticsProvider,
            sessionStoreProvider,
            schedulerProvider,
            contextProvider,
            OrderSettingMapperFactory.provider(),
            StoreInfoMapperFactory.provider());

    this.listRepositoryProvider = AddressRepositoryFactory.create(listRepository);

    // AccountManager is the repository the presenter pages notifications from. Its provider also
    // takes the context bridge.
    this.notificationRepository =
        AccountManagerMembersInjector.create(
            serviceProvider,
            appStateProvider,
            schedulerProvider,
            executorProvider,
            cacheProvider);

    this.notificationRepositoryProvider =
        AccountManagerProvider.create(notificationRepository, contextProvider);

    // The argument order follows NotificationPresenterMembersInjector.create: Handler,
    // CartRepository, AddressRepository, MenuRepository, ScopeState, ItemRepository, then
    // AccountManager.
    this.presenter =
        NotificationPresenterMembersInjector.create(
            handlerProvider,
            repositoryProvider,
            listRepositoryProvider,
            schedulerProvider,
            networkMonitorProvider,
            executorProvider,
            notificationRepositoryProvider);

    // DoubleCheck.provider memoizes: the first get builds the presenter through
    // HelperProviderFactory, and every later get on this component returns that same instance.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            HelperProviderFactory.create(builder.module));

    this.adapter = NotificationRecyclerAdapterMembersInjector.create(resourcesProvider);

    this.adapterProvider = NotificationRecyclerAdapterFactory.create(adapter);

    // Built last because it takes presenterProvider and adapterProvider, and both must already be
    // assigned.
    this.fragment =
        NotificationFragmentMembersInjector.create(
            presenterProvider,
            resourcesProvider,
            toolbarManagerProvider,
            handlerProvider,
            adapterProvider);
  }

  public void inject(NotificationFragment notificationFragment) {
    fragment.injectMembers(notificationFragment);
  }

  public void inject(NotificationPresenter notificationPresenter) {
    presenter.injectMembers(notificationPresenter);
  }

  /**
   * Each getter goes through a bridge factory, so it throws NullPointerException whenever the
   * ActivityComponent returns null for that member.
   */
  @Override
  public AuthApi getCartApi() {
    return appStateProvider.get();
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
    return apiHelperProvider.get();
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
    return resourcesProvider.get();
  }

  @Override
  public ScopeState getStoreCache() {
    return networkMonitorProvider.get();
  }

  @Override
  public FlagSet getResourceProvider() {
    return navigatorProvider.get();
  }

  @Override
  public ToolbarUIManager getToolbarManager() {
    return toolbarManagerProvider.get();
  }

  @Override
  public ToolbarContainer getUiManager() {
    return dialogManagerProvider.get();
  }

  @Override
  public ConnectionManager getRepository() {
    return analyticsProvider.get();
  }

  @Override
  public MapInitializer getSettings() {
    return settingsProvider.get();
  }

  /**
   * Both setters reject null right away with a NullPointerException. build separately rejects a
   * module that was never set.
   */
  public static final class Builder {
    private NotificationFragmentModule.NotificationModule module;

    private ActivityComponent appModule;

    private Builder() {}

    public Builder setModule(NotificationFragmentModule.NotificationModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppModule(ActivityComponent appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * The module check comes first, so when both are missing the error names the
     * NotificationModule. Every build creates a new component from the builder's current values,
     * e.g. two builds give two separate DoubleCheck presenter providers and therefore two
     * presenters.
     */
    public NotificationInjector build() {
      if (module == null) {
        throw new IllegalStateException(
            NotificationFragmentModule.NotificationModule.class.getCanonicalName()
                + " must be set");
      }
      if (appModule == null) {
        throw new IllegalStateException(
            ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new AppComponentImpl(this);
    }
  }
}

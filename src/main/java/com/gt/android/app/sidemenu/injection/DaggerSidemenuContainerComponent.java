/*
 * Wires the side menu container's dependencies from an ActivityComponent and applies them to a
 * SidemenuContainerInjector and a SidemenuContainerFragment. Builder.build() checks that a
 * SidemenuContainerModule and the parent component were both supplied, then the private
 * constructor runs initialize once to fill every provider and injector field. inject and
 * injectFragment pass their argument to the matching members injector, while the overridden
 * getters call through to the ActivityComponent on each request. Compared with
 * DaggerSidemenuComponent, this graph has no AccountManager, and the container fragment's injector
 * also takes the ScopeState provider.
 */
package com.gt.android.app.sidemenu.injection;

import android.content.Context;
import android.os.Handler;

import com.gt.android.app.ActivityComponent;
import com.gt.android.app.data.FlagSet;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.data.UserSessionManager;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.data.store.MenuRepositoryProvider;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.ItemRepositoryProvider;
import com.gt.android.app.cart.TncManager;
import com.gt.android.app.cart.TncManagerProvider;
import com.gt.android.app.cart.TncManagerMembersInjector;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.cart.AddressRepositoryFactory;
import com.gt.android.app.cart.AddressRepositoryMembersInjector;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.cart.CartRepositoryProvider;
import com.gt.android.app.cart.HomeMembersInjector;
import com.gt.android.app.location.MapInitializer;
import com.gt.android.app.i.coupon.PromotionMapper;
import com.gt.android.app.i.coupon.PromotionMapperFactory;
import com.gt.android.app.i.coupon.PromotionMapperMembersInjector;
import com.gt.android.app.i.coupon.CouponMapperFactory;
import com.gt.android.app.i.coupon.FoodItemMapper;
import com.gt.android.app.i.coupon.FoodItemMapperProvider;
import com.gt.android.app.i.coupon.FoodItemMapperMembersInjector;
import com.gt.android.app.i.coupon.MenuItemMapper;
import com.gt.android.app.i.coupon.MenuItemMapperFactory;
import com.gt.android.app.i.coupon.MenuItemMapperMembersInjector;
import com.gt.android.app.i.shop.OrderSettingMapperFactory;
import com.gt.android.app.i.shop.StoreInfoMapperFactory;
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
import com.gt.android.app.api.AuthApi;
import com.gt.android.app.api.ConnectionManager;
import com.gt.android.app.sidemenu.SidemenuContainerInjector;
import com.gt.android.app.sidemenu.SidemenuContainerMembersInjector;
import com.gt.android.app.service.OrderingApi;
import com.gt.android.app.ui.manager.ToolbarContainer;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.sidemenu.SidemenuContainerFragment;
import com.gt.android.app.ui.screen.sidemenu.SidemenuContainerFragmentMembersInjector;

import retrofit2.Retrofit;

/**
 * Created only through Builder.build(). Fields are written once during construction and afterwards
 * only read by inject, injectFragment and the getters. Because initialize runs inside the
 * constructor, no caller can see a half-wired component.
 */
public final class DaggerSidemenuContainerComponent implements SidemenuContainerComponent {
  /**
   * These thirteen fields mirror the parent component's getters one to one. None of them caches,
   * so how long a returned object lives is decided entirely by the ActivityComponent.
   */
  private javax.inject.Provider<AuthApi> getCartApiProvider;

  private javax.inject.Provider<OrderingApi> getServiceApiProvider;

  private javax.inject.Provider<Context> getContextProvider;

  private javax.inject.Provider<UserSessionManager> getCartCacheProvider;

  private javax.inject.Provider<Retrofit> getRetrofitProvider;

  private javax.inject.Provider<Handler> getHandlerProvider;

  private javax.inject.Provider<LanguageStrings> getPreferencesProvider;

  private javax.inject.Provider<ScopeState> getStoreCacheProvider;

  private javax.inject.Provider<FlagSet> getResourceProvider;

  private javax.inject.Provider<ToolbarUIManager> getToolbarManagerProvider;

  private javax.inject.Provider<ToolbarContainer> getUiManagerProvider;

  private javax.inject.Provider<ConnectionManager> getRepositoryProvider;

  private javax.inject.Provider<MapInitializer> getSettingsProvider;

  /**
   * Unlike the thirteen fields above, these two are created inside this component through
   * MenuRepositoryProvider and ItemRepositoryProvider, not taken from the parent.
   */
  private javax.inject.Provider<MenuRepository> jobExecutorProvider;

  private javax.inject.Provider<ItemRepository> uiThreadProvider;

  /**
   * From here on, most types have a MembersInjector field followed by a Provider field whose
   * create call receives that injector.
   */
  private dagger.MembersInjector<PromotionMapper> commonMapperMembersInjector;

  private dagger.MembersInjector<MenuItemMapper> textMapperMembersInjector;

  private javax.inject.Provider<MenuItemMapper> textMapperProvider;

  private javax.inject.Provider<PromotionMapper> commonMapperProvider;

  private dagger.MembersInjector<MatchRuleConverter> storeMapperMembersInjector;

  private javax.inject.Provider<MatchRuleConverter> storeMapperProvider;

  private dagger.MembersInjector<MatchRuleBuilder> menuMapperMembersInjector;

  private javax.inject.Provider<MatchRuleBuilder> menuMapperProvider;

  private dagger.MembersInjector<MatchRuleCartMapper> categoryMapperMembersInjector;

  private javax.inject.Provider<MatchRuleCartMapper> categoryMapperProvider;

  private dagger.MembersInjector<CartRepository> storeUseCaseMembersInjector;

  private javax.inject.Provider<CartRepository> storeUseCaseProvider;

  private dagger.MembersInjector<FoodItemMapper> languageMapperMembersInjector;

  private javax.inject.Provider<FoodItemMapper> languageMapperProvider;

  private dagger.MembersInjector<TncManager> languageUseCaseMembersInjector;

  private javax.inject.Provider<TncManager> languageUseCaseProvider;

  private dagger.MembersInjector<AddressRepository> menuUseCaseMembersInjector;

  private javax.inject.Provider<AddressRepository> menuUseCaseProvider;

  /**
   * Fills a SidemenuContainerInjector from six providers: the handler, the CartRepository and
   * AddressRepository providers, both local providers and ScopeState.
   */
  private dagger.MembersInjector<SidemenuContainerInjector> containerMembersInjector;

  /**
   * Yields a SidemenuContainerInjector. Through DoubleCheck, one component always hands out the
   * same instance.
   */
  private javax.inject.Provider<SidemenuContainerInjector> fragmentProvider;

  /**
   * Receives fragmentProvider as its first argument, so any container object it draws from there
   * is the single memoized instance.
   */
  private dagger.MembersInjector<SidemenuContainerFragment> sidemenuContainerFragmentMembersInjector;

  /**
   * The assert is active only with assertions enabled. The Builder reaching it has already passed
   * both checks in build().
   */
  private DaggerSidemenuContainerComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Both setters must be called on the returned Builder before build(), in any order.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create call takes the current value of the fields passed to it, so a
   * provider must be assigned above every line that passes it. For example, moving
   * textMapperProvider below commonMapperProvider would hand null to PromotionMapperFactory.
   */
  private void initialize(final Builder builder) {
    // The adapter is a raw dagger.internal.Factory, so get() returns Object and its assignment to
    // Provider<AuthApi> is an unchecked conversion. a() supplies the typed value by calling
    // getCartApi() on the captured parent each time. A null result throws NullPointerException
    // with the message shown.
    this.getCartApiProvider = new dagger.internal.Factory() {
      private final ActivityComponent appComponent = builder.appComponent;

      public AuthApi a() {
        return dagger.internal.Preconditions.checkNotNull(appComponent.getCartApi(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public Object get() {
        return a();
      }
    };
    // The OrderingApi adapter reaches the Home, TncManager and AddressRepository injectors.
    this.getServiceApiProvider = new dagger.internal.Factory() {
      private final ActivityComponent appComponent = builder.appComponent;

      public OrderingApi a() {
        return dagger.internal.Preconditions.checkNotNull(appComponent.getServiceApi(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public Object get() {
        return a();
      }
    };
    // In this graph, Context reaches only AddressRepositoryMembersInjector, besides backing
    // getContext().
    this.getContextProvider = new dagger.internal.Factory() {
      private final ActivityComponent appComponent = builder.appComponent;

      public Context a() {
        return dagger.internal.Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public Object get() {
        return a();
      }
    };
    this.getCartCacheProvider = new dagger.internal.Factory() {
      private final ActivityComponent appComponent = builder.appComponent;

      public UserSessionManager a() {
        return dagger.internal.Preconditions.checkNotNull(appComponent.getCartCache(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public Object get() {
        return a();
      }
    };
    this.getRetrofitProvider = new dagger.internal.Factory() {
      private final ActivityComponent appComponent = builder.appComponent;

      public Retrofit a() {
        return dagger.internal.Preconditions.checkNotNull(appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public Object get() {
        return a();
      }
    };
    // The Handler adapter feeds containerMembersInjector and the fragment injector.
    this.getHandlerProvider = new dagger.internal.Factory() {
      private final ActivityComponent appComponent = builder.appComponent;

      public Handler a() {
        return dagger.internal.Preconditions.checkNotNull(appComponent.getHandler(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public Object get() {
        return a();
      }
    };
    // LanguageStrings reaches the MenuItemMapper injector and factory, the TncManager injector and
    // the fragment injector.
    this.getPreferencesProvider = new dagger.internal.Factory() {
      private final ActivityComponent appComponent = builder.appComponent;

      public LanguageStrings a() {
        return dagger.internal.Preconditions.checkNotNull(appComponent.getPreferences(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public Object get() {
        return a();
      }
    };
    // The ScopeState adapter reaches both containerMembersInjector and the fragment injector. In
    // DaggerSidemenuComponent, only the presenter injector receives it.
    this.getStoreCacheProvider = new dagger.internal.Factory() {
      private final ActivityComponent appComponent = builder.appComponent;

      public ScopeState a() {
        return dagger.internal.Preconditions.checkNotNull(appComponent.getStoreCache(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public Object get() {
        return a();
      }
    };
    this.getResourceProvider = new dagger.internal.Factory() {
      private final ActivityComponent appComponent = builder.appComponent;

      public FlagSet a() {
        return dagger.internal.Preconditions.checkNotNull(appComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public Object get() {
        return a();
      }
    };
    // ToolbarUIManager reaches only the fragment injector, plus getToolbarManager().
    this.getToolbarManagerProvider = new dagger.internal.Factory() {
      private final ActivityComponent appComponent = builder.appComponent;

      public ToolbarUIManager a() {
        return dagger.internal.Preconditions.checkNotNull(appComponent.getToolbarManager(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public Object get() {
        return a();
      }
    };
    this.getUiManagerProvider = new dagger.internal.Factory() {
      private final ActivityComponent appComponent = builder.appComponent;

      public ToolbarContainer a() {
        return dagger.internal.Preconditions.checkNotNull(appComponent.getUiManager(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public Object get() {
        return a();
      }
    };
    // ConnectionManager is passed only to AddressRepositoryMembersInjector.
    this.getRepositoryProvider = new dagger.internal.Factory() {
      private final ActivityComponent appComponent = builder.appComponent;

      public ConnectionManager a() {
        return dagger.internal.Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public Object get() {
        return a();
      }
    };
    this.getSettingsProvider = new dagger.internal.Factory() {
      private final ActivityComponent appComponent = builder.appComponent;

      public MapInitializer a() {
        return dagger.internal.Preconditions.checkNotNull(appComponent.getSettings(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public Object get() {
        return a();
      }
    };
    // MembersInjectors.noOp() is Dagger's do-nothing injector, so this graph supplies no field
    // injection for the MenuRepository or ItemRepository instances these providers create.
    this.jobExecutorProvider = MenuRepositoryProvider.of(dagger.internal.MembersInjectors.noOp());
    this.uiThreadProvider = ItemRepositoryProvider.of(dagger.internal.MembersInjectors.noOp());
    // CouponMapperFactory.provider() is called again at each use and takes nothing from this
    // component. It is used here and again by the two match-rule injectors.
    this.commonMapperMembersInjector = PromotionMapperMembersInjector.create(CouponMapperFactory.provider());
    this.textMapperMembersInjector =
        MenuItemMapperMembersInjector.create(jobExecutorProvider, uiThreadProvider, getPreferencesProvider);
    this.textMapperProvider =
        MenuItemMapperFactory.create(textMapperMembersInjector, jobExecutorProvider, uiThreadProvider, getPreferencesProvider);
    // commonMapperProvider depends on textMapperProvider being set just above. It then feeds the
    // MatchRuleConverter and MatchRuleCartMapper injectors.
    this.commonMapperProvider = PromotionMapperFactory.create(commonMapperMembersInjector, textMapperProvider);
    this.storeMapperMembersInjector = MatchRuleConverterInjector.create(commonMapperProvider, CouponMapperFactory.provider());
    // Both storeMapperProvider and categoryMapperProvider end up as arguments to the
    // CartRepository injector, so both must be built before it.
    this.storeMapperProvider =
        MatchRuleConverterFactory.create(storeMapperMembersInjector, textMapperProvider,
            OrderSettingMapperFactory.provider(), StoreInfoMapperFactory.provider());
    // MatchRuleBuilder depends only on the cart item provider. It must still come before
    // storeUseCaseMembersInjector, which receives menuMapperProvider.
    this.menuMapperMembersInjector = MatchRuleBuilderInjector.create(CartItemMapperFactory.provider());
    this.menuMapperProvider = MatchRuleBuilderFactory.create(menuMapperMembersInjector);
    this.categoryMapperMembersInjector =
        MatchRuleCartMembersInjector.create(commonMapperProvider, CouponMapperFactory.provider());
    this.categoryMapperProvider =
        MatchRuleCartMapperProvider.create(categoryMapperMembersInjector, textMapperProvider,
            OrderSettingMapperFactory.provider(), StoreInfoMapperFactory.provider());
    // Seven providers go into the CartRepository injector. CartRepositoryProvider below also takes
    // textMapperProvider directly.
    this.storeUseCaseMembersInjector =
        HomeMembersInjector.create(getServiceApiProvider, jobExecutorProvider, uiThreadProvider,
            storeMapperProvider, CartItemMapperFactory.provider(), menuMapperProvider, categoryMapperProvider);
    this.storeUseCaseProvider = CartRepositoryProvider.create(storeUseCaseMembersInjector, textMapperProvider);
    // FoodItemMapper feeds the TncManager injector, and TncManager's provider feeds the
    // AddressRepository injector. Keep these three pairs in this order.
    this.languageMapperMembersInjector = FoodItemMapperMembersInjector.create(jobExecutorProvider, uiThreadProvider);
    this.languageMapperProvider =
        FoodItemMapperProvider.create(languageMapperMembersInjector, jobExecutorProvider, uiThreadProvider);
    this.languageUseCaseMembersInjector =
        TncManagerMembersInjector.create(getServiceApiProvider, getPreferencesProvider, languageMapperProvider);
    this.languageUseCaseProvider = TncManagerProvider.create(languageUseCaseMembersInjector);
    this.menuUseCaseMembersInjector =
        AddressRepositoryMembersInjector.create(getServiceApiProvider, getRepositoryProvider, languageUseCaseProvider,
            jobExecutorProvider, getContextProvider, OrderSettingMapperFactory.provider(), StoreInfoMapperFactory.provider());
    this.menuUseCaseProvider = AddressRepositoryFactory.create(menuUseCaseMembersInjector);
    this.containerMembersInjector =
        SidemenuContainerMembersInjector.create(getHandlerProvider, storeUseCaseProvider,
            menuUseCaseProvider, jobExecutorProvider, getStoreCacheProvider, uiThreadProvider);
    // DoubleCheck postpones provideContainer until the first get(), then returns that object for
    // the rest of the component's life, even if the first calls arrive on several threads at once.
    this.fragmentProvider =
        dagger.internal.DoubleCheck.provider(SidemenuContainerModuleFactory.create(builder.module));
    // This is the same set as in DaggerSidemenuComponent, plus getStoreCacheProvider as a fifth
    // argument.
    this.sidemenuContainerFragmentMembersInjector =
        SidemenuContainerFragmentMembersInjector.create(fragmentProvider, getPreferencesProvider,
            getToolbarManagerProvider, getHandlerProvider, getStoreCacheProvider);
  }

  /**
   * Fills a container object supplied by the caller. fragmentProvider's memoized instance is
   * unaffected unless the caller passes that same object.
   */
  public void inject(SidemenuContainerInjector container) {
    containerMembersInjector.injectMembers(container);
  }

  /**
   * Fills a SidemenuContainerFragment created elsewhere. It shares providers with inject but keeps
   * no state between calls.
   */
  public void injectFragment(SidemenuContainerFragment fragment) {
    sidemenuContainerFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The getters below forward to the thirteen adapters. Each call asks the ActivityComponent again
   * and throws NullPointerException if it returns null.
   */
  @Override
  public AuthApi getCartApi() {
    return getCartApiProvider.get();
  }

  @Override
  public OrderingApi getServiceApi() {
    return getServiceApiProvider.get();
  }

  @Override
  public Context getContext() {
    return getContextProvider.get();
  }

  @Override
  public UserSessionManager getCartCache() {
    return getCartCacheProvider.get();
  }

  @Override
  public Retrofit getRetrofit() {
    return getRetrofitProvider.get();
  }

  @Override
  public Handler getHandler() {
    return getHandlerProvider.get();
  }

  @Override
  public LanguageStrings getPreferences() {
    return getPreferencesProvider.get();
  }

  @Override
  public ScopeState getStoreCache() {
    return getStoreCacheProvider.get();
  }

  @Override
  public FlagSet getResourceProvider() {
    return getResourceProvider.get();
  }

  @Override
  public ToolbarUIManager getToolbarManager() {
    return getToolbarManagerProvider.get();
  }

  @Override
  public ToolbarContainer getUiManager() {
    return getUiManagerProvider.get();
  }

  @Override
  public ConnectionManager getRepository() {
    return getRepositoryProvider.get();
  }

  @Override
  public MapInitializer getSettings() {
    return getSettingsProvider.get();
  }

  /**
   * The setters throw NullPointerException on null. build() checks the module before the parent
   * and throws IllegalStateException naming the first missing one. For example, if neither was
   * set, the message names SidemenuContainerModule.
   */
  public static final class Builder {
    private SidemenuContainerFragmentInjector.SidemenuContainerModule module;

    private ActivityComponent appComponent;

    private Builder() {
    }

    public SidemenuContainerComponent build() {
      if (module == null) {
        throw new IllegalStateException(SidemenuContainerFragmentInjector.SidemenuContainerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // The new component captures appComponent in its adapters and the module in
      // SidemenuContainerModuleFactory. Reusing this Builder afterwards yields an independent
      // component and leaves this one unchanged.
      return new DaggerSidemenuContainerComponent(this);
    }

    public Builder setModule(SidemenuContainerFragmentInjector.SidemenuContainerModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(ActivityComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

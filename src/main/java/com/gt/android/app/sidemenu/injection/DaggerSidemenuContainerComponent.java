package com.gt.android.app.sidemenu.injection;

import android.content.Context;
import android.os.Handler;

import com.gt.android.app.ActivityComponent;
import com.gt.android.app.data.FlagSet;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.data.UserSessionManager;
import com.gt.android.app.data.executor.JobExecutor;
import com.gt.android.app.data.executor.JobExecutor_Factory;
import com.gt.android.app.data.executor.UiThread;
import com.gt.android.app.data.executor.UiThread_Factory;
import com.gt.android.app.data.usecase.LanguageUseCase;
import com.gt.android.app.data.usecase.LanguageUseCase_Factory;
import com.gt.android.app.data.usecase.LanguageUseCase_MembersInjector;
import com.gt.android.app.data.usecase.MenuUseCase;
import com.gt.android.app.data.usecase.MenuUseCase_Factory;
import com.gt.android.app.data.usecase.MenuUseCase_MembersInjector;
import com.gt.android.app.data.usecase.StoreUseCase;
import com.gt.android.app.data.usecase.StoreUseCase_Factory;
import com.gt.android.app.data.usecase.StoreUseCase_MembersInjector;
import com.gt.android.app.location.MapInitializer;
import com.gt.android.app.mapper.common.CommonMapper;
import com.gt.android.app.mapper.common.CommonMapper_Factory;
import com.gt.android.app.mapper.common.CommonMapper_MembersInjector;
import com.gt.android.app.mapper.common.Formatter_Factory;
import com.gt.android.app.mapper.common.LanguageMapper;
import com.gt.android.app.mapper.common.LanguageMapper_Factory;
import com.gt.android.app.mapper.common.LanguageMapper_MembersInjector;
import com.gt.android.app.mapper.common.TextMapper;
import com.gt.android.app.mapper.common.TextMapper_Factory;
import com.gt.android.app.mapper.common.TextMapper_MembersInjector;
import com.gt.android.app.mapper.converter.DateConverter_Factory;
import com.gt.android.app.mapper.converter.PriceConverter_Factory;
import com.gt.android.app.mapper.store.CategoryMapper;
import com.gt.android.app.mapper.store.CategoryMapper_Factory;
import com.gt.android.app.mapper.store.CategoryMapper_MembersInjector;
import com.gt.android.app.mapper.store.ItemMapper_Factory;
import com.gt.android.app.mapper.store.MenuMapper;
import com.gt.android.app.mapper.store.MenuMapper_Factory;
import com.gt.android.app.mapper.store.MenuMapper_MembersInjector;
import com.gt.android.app.mapper.store.StoreMapper;
import com.gt.android.app.mapper.store.StoreMapper_Factory;
import com.gt.android.app.mapper.store.StoreMapper_MembersInjector;
import com.gt.android.app.api.AuthApi;
import com.gt.android.app.api.ConnectionManager;
import com.gt.android.app.sidemenu.SidemenuContainerInjector;
import com.gt.android.app.presentation.sidemenu.SidemenuContainerInjector_MembersInjector;
import com.gt.android.app.service.OrderingApi;
import com.gt.android.app.ui.manager.ToolbarContainer;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.sidemenu.SidemenuContainerFragment;
import com.gt.android.app.ui.screen.sidemenu.SidemenuContainerFragment_MembersInjector;

import retrofit2.Retrofit;

/**
 * Component for the side menu container screen. It re-exposes every ActivityComponent binding
 * through a provider field and builds the mappers and use cases that the container and its
 * fragment receive.
 */
public final class DaggerSidemenuContainerComponent implements SidemenuContainerComponent {
  /**
   * Every provider field is assigned only in initialize. Until that call returns the fields are
   * null, so nothing may read them earlier in construction.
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

  private javax.inject.Provider<JobExecutor> jobExecutorProvider;

  private javax.inject.Provider<UiThread> uiThreadProvider;

  private dagger.MembersInjector<CommonMapper> commonMapperMembersInjector;

  private dagger.MembersInjector<TextMapper> textMapperMembersInjector;

  private javax.inject.Provider<TextMapper> textMapperProvider;

  private javax.inject.Provider<CommonMapper> commonMapperProvider;

  private dagger.MembersInjector<StoreMapper> storeMapperMembersInjector;

  private javax.inject.Provider<StoreMapper> storeMapperProvider;

  private dagger.MembersInjector<MenuMapper> menuMapperMembersInjector;

  private javax.inject.Provider<MenuMapper> menuMapperProvider;

  private dagger.MembersInjector<CategoryMapper> categoryMapperMembersInjector;

  private javax.inject.Provider<CategoryMapper> categoryMapperProvider;

  private dagger.MembersInjector<StoreUseCase> storeUseCaseMembersInjector;

  private javax.inject.Provider<StoreUseCase> storeUseCaseProvider;

  private dagger.MembersInjector<LanguageMapper> languageMapperMembersInjector;

  private javax.inject.Provider<LanguageMapper> languageMapperProvider;

  private dagger.MembersInjector<LanguageUseCase> languageUseCaseMembersInjector;

  private javax.inject.Provider<LanguageUseCase> languageUseCaseProvider;

  private dagger.MembersInjector<MenuUseCase> menuUseCaseMembersInjector;

  private javax.inject.Provider<MenuUseCase> menuUseCaseProvider;

  private dagger.MembersInjector<SidemenuContainerInjector> containerMembersInjector;

  private javax.inject.Provider<SidemenuContainerInjector> fragmentProvider;

  private dagger.MembersInjector<SidemenuContainerFragment> sidemenuContainerFragmentMembersInjector;

  /**
   * Reached only through Builder.build, which has already rejected a missing module or app
   * component. The assert runs only when the JVM has assertions enabled, and build always passes a
   * non-null builder.
   */
  private DaggerSidemenuContainerComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create call takes the current value of the fields passed to it, so a
   * provider must be assigned above every line that passes it. For example, moving
   * textMapperProvider below commonMapperProvider would hand null to CommonMapper_Factory.
   */
  private void initialize(final Builder builder) {
    this.getCartApiProvider = new dagger.internal.Factory() {
      // Copies the app component reference when initialize runs, so setting a new one on the
      // builder afterwards does not reach this provider.
      private final ActivityComponent appComponent = builder.appComponent;

      // Asks the app component on every call, and nothing here keeps the result. The message
      // states that a null result is not allowed for this binding.
      public AuthApi a() {
        return dagger.internal.Preconditions.checkNotNull(appComponent.getCartApi(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public Object get() {
        return a();
      }
    };
    // Same pattern as the cart API provider. Each of these providers reads one ActivityComponent
    // method on every call.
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
        // The field name matches the ActivityComponent method it reads, getResourceProvider, not
        // the FlagSet type it yields.
        return dagger.internal.Preconditions.checkNotNull(appComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public Object get() {
        return a();
      }
    };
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
    // The executor and UI thread providers are shared by every mapper and use case below, so they
    // must be assigned first.
    this.jobExecutorProvider = JobExecutor_Factory.create(dagger.internal.MembersInjectors.noOp());
    this.uiThreadProvider = UiThread_Factory.create(dagger.internal.MembersInjectors.noOp());
    this.commonMapperMembersInjector = CommonMapper_MembersInjector.create(Formatter_Factory.create());
    this.textMapperMembersInjector =
        TextMapper_MembersInjector.create(jobExecutorProvider, uiThreadProvider, getPreferencesProvider);
    // textMapperProvider must exist before commonMapperProvider, storeMapperProvider,
    // categoryMapperProvider and storeUseCaseProvider, which all take it.
    this.textMapperProvider =
        TextMapper_Factory.create(textMapperMembersInjector, jobExecutorProvider, uiThreadProvider, getPreferencesProvider);
    this.commonMapperProvider = CommonMapper_Factory.create(commonMapperMembersInjector, textMapperProvider);
    this.storeMapperMembersInjector = StoreMapper_MembersInjector.create(commonMapperProvider, Formatter_Factory.create());
    this.storeMapperProvider =
        StoreMapper_Factory.create(storeMapperMembersInjector, textMapperProvider,
            DateConverter_Factory.create(), PriceConverter_Factory.create());
    this.menuMapperMembersInjector = MenuMapper_MembersInjector.create(ItemMapper_Factory.create());
    this.menuMapperProvider = MenuMapper_Factory.create(menuMapperMembersInjector);
    this.categoryMapperMembersInjector =
        CategoryMapper_MembersInjector.create(commonMapperProvider, Formatter_Factory.create());
    this.categoryMapperProvider =
        CategoryMapper_Factory.create(categoryMapperMembersInjector, textMapperProvider,
            DateConverter_Factory.create(), PriceConverter_Factory.create());
    // Takes the service API, both thread providers and three mappers built above, so all of them
    // must already be assigned.
    this.storeUseCaseMembersInjector =
        StoreUseCase_MembersInjector.create(getServiceApiProvider, jobExecutorProvider, uiThreadProvider,
            storeMapperProvider, ItemMapper_Factory.create(), menuMapperProvider, categoryMapperProvider);
    this.storeUseCaseProvider = StoreUseCase_Factory.create(storeUseCaseMembersInjector, textMapperProvider);
    this.languageMapperMembersInjector = LanguageMapper_MembersInjector.create(jobExecutorProvider, uiThreadProvider);
    this.languageMapperProvider =
        LanguageMapper_Factory.create(languageMapperMembersInjector, jobExecutorProvider, uiThreadProvider);
    this.languageUseCaseMembersInjector =
        LanguageUseCase_MembersInjector.create(getServiceApiProvider, getPreferencesProvider, languageMapperProvider);
    this.languageUseCaseProvider = LanguageUseCase_Factory.create(languageUseCaseMembersInjector);
    // Needs languageUseCaseProvider, so the language mapper and language use case steps must stay
    // above this one.
    this.menuUseCaseMembersInjector =
        MenuUseCase_MembersInjector.create(getServiceApiProvider, getRepositoryProvider, languageUseCaseProvider,
            jobExecutorProvider, getContextProvider, DateConverter_Factory.create(), PriceConverter_Factory.create());
    this.menuUseCaseProvider = MenuUseCase_Factory.create(menuUseCaseMembersInjector);
    // The container injector takes the store and menu use case providers, so it must come after
    // both.
    this.containerMembersInjector =
        SidemenuContainerInjector_MembersInjector.create(getHandlerProvider, storeUseCaseProvider,
            menuUseCaseProvider, jobExecutorProvider, getStoreCacheProvider, uiThreadProvider);
    // The container instance comes from the module given to the builder. The fragment injector
    // below receives this provider.
    this.fragmentProvider =
        dagger.internal.DoubleCheck.provider(SidemenuContainerModuleFactory.create(builder.module));
    // Last step. It needs fragmentProvider, so it must stay below that assignment.
    this.sidemenuContainerFragmentMembersInjector =
        SidemenuContainerFragment_MembersInjector.create(fragmentProvider, getPreferencesProvider,
            getToolbarManagerProvider, getHandlerProvider, getStoreCacheProvider);
  }

  /**
   * Fills the members of a container object created elsewhere, using the providers set up in
   * initialize.
   */
  public void inject(SidemenuContainerInjector container) {
    containerMembersInjector.injectMembers(container);
  }

  /**
   * Fills the members of the container fragment, including the container provider and store cache.
   */
  public void injectFragment(SidemenuContainerFragment fragment) {
    sidemenuContainerFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Each getter goes through its provider, so each call asks the app component again rather than
   * returning a kept value.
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
   * Both setters must be called before build. The order between them does not matter.
   */
  public static final class Builder {
    private SidemenuContainerFragmentInjector.SidemenuContainerModule module;

    private ActivityComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked first, so when neither is set the exception names the module class.
     */
    public SidemenuContainerComponent build() {
      if (module == null) {
        throw new IllegalStateException(SidemenuContainerFragmentInjector.SidemenuContainerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSidemenuContainerComponent(this);
    }

    /**
     * Returns this so that calls can be chained, as SidemenuContainerFragmentInjector does.
     */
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

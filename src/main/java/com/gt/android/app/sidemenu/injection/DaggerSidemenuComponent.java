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
import com.gt.android.app.data.usecase.AccountUseCase;
import com.gt.android.app.data.usecase.AccountUseCase_Factory;
import com.gt.android.app.data.usecase.AccountUseCase_MembersInjector;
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
import com.gt.android.app.sidemenu.SidemenuPresenter;
import com.gt.android.app.presentation.sidemenu.SidemenuPresenter_MembersInjector;
import com.gt.android.app.service.OrderingApi;
import com.gt.android.app.ui.manager.ToolbarContainer;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.sidemenu.SidemenuFragment;
import com.gt.android.app.ui.screen.sidemenu.SidemenuFragment_MembersInjector;

import retrofit2.Retrofit;

/**
 * Component for the side menu screen. It uses the same wiring as the container component, plus an
 * AccountUseCase that the presenter receives.
 */
public final class DaggerSidemenuComponent implements SidemenuComponent {
  /**
   * Every provider field is assigned only in initialize. Until that call returns the fields are
   * null, so nothing may read them earlier in construction.
   */
  private b.a.a_2<AuthApi> getCartApiProvider;

  private b.a.a_2<OrderingApi> getServiceApiProvider;

  private b.a.a_2<Context> getContextProvider;

  private b.a.a_2<UserSessionManager> getCartCacheProvider;

  private b.a.a_2<Retrofit> getRetrofitProvider;

  private b.a.a_2<Handler> getHandlerProvider;

  private b.a.a_2<LanguageStrings> getPreferencesProvider;

  private b.a.a_2<ScopeState> getStoreCacheProvider;

  private b.a.a_2<FlagSet> getResourceProvider;

  private b.a.a_2<ToolbarUIManager> getToolbarManagerProvider;

  private b.a.a_2<ToolbarContainer> getUiManagerProvider;

  private b.a.a_2<ConnectionManager> getRepositoryProvider;

  private b.a.a_2<MapInitializer> getSettingsProvider;

  private b.a.a_2<JobExecutor> jobExecutorProvider;

  private b.a.a_2<UiThread> uiThreadProvider;

  private a.a_2<CommonMapper> commonMapperMembersInjector;

  private a.a_2<TextMapper> textMapperMembersInjector;

  private b.a.a_2<TextMapper> textMapperProvider;

  private b.a.a_2<CommonMapper> commonMapperProvider;

  private a.a_2<StoreMapper> storeMapperMembersInjector;

  private b.a.a_2<StoreMapper> storeMapperProvider;

  private a.a_2<MenuMapper> menuMapperMembersInjector;

  private b.a.a_2<MenuMapper> menuMapperProvider;

  private a.a_2<CategoryMapper> categoryMapperMembersInjector;

  private b.a.a_2<CategoryMapper> categoryMapperProvider;

  private a.a_2<StoreUseCase> storeUseCaseMembersInjector;

  private b.a.a_2<StoreUseCase> storeUseCaseProvider;

  private a.a_2<LanguageMapper> languageMapperMembersInjector;

  private b.a.a_2<LanguageMapper> languageMapperProvider;

  private a.a_2<LanguageUseCase> languageUseCaseMembersInjector;

  private b.a.a_2<LanguageUseCase> languageUseCaseProvider;

  private a.a_2<MenuUseCase> menuUseCaseMembersInjector;

  private b.a.a_2<MenuUseCase> menuUseCaseProvider;

  private a.a_2<AccountUseCase> accountUseCaseMembersInjector;

  private b.a.a_2<AccountUseCase> accountUseCaseProvider;

  private a.a_2<SidemenuPresenter> sidemenuPresenterMembersInjector;

  private b.a.a_2<SidemenuPresenter> fragmentProvider;

  private a.a_2<SidemenuFragment> sidemenuFragmentMembersInjector;

  /**
   * Reached only through Builder.build, which has already rejected a missing module or app
   * component. The assert runs only when the JVM has assertions enabled.
   */
  private DaggerSidemenuComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create call takes the current value of the fields passed to it, so a
   * provider must be assigned above every line that passes it. Moving a step up past one of its
   * inputs would hand null to that factory.
   */
  private void initialize(final Builder builder) {
    this.getCartApiProvider = new a.a.a_2() {
      // Copies the app component reference when initialize runs, so setting a new one on the
      // builder afterwards does not reach this provider.
      private final ActivityComponent appComponent = builder.appComponent;

      // Asks the app component on every call, and nothing here keeps the result. The message
      // states that a null result is not allowed for this binding.
      public AuthApi a() {
        return a.a.d_2.a(appComponent.getCartApi(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public Object b() {
        return a();
      }
    };
    this.getServiceApiProvider = new a.a.a_2() {
      private final ActivityComponent appComponent = builder.appComponent;

      public OrderingApi a() {
        return a.a.d_2.a(appComponent.getServiceApi(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public Object b() {
        return a();
      }
    };
    this.getContextProvider = new a.a.a_2() {
      private final ActivityComponent appComponent = builder.appComponent;

      public Context a() {
        return a.a.d_2.a(appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public Object b() {
        return a();
      }
    };
    this.getCartCacheProvider = new a.a.a_2() {
      private final ActivityComponent appComponent = builder.appComponent;

      public UserSessionManager a() {
        return a.a.d_2.a(appComponent.getCartCache(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public Object b() {
        return a();
      }
    };
    this.getRetrofitProvider = new a.a.a_2() {
      private final ActivityComponent appComponent = builder.appComponent;

      public Retrofit a() {
        return a.a.d_2.a(appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public Object b() {
        return a();
      }
    };
    this.getHandlerProvider = new a.a.a_2() {
      private final ActivityComponent appComponent = builder.appComponent;

      public Handler a() {
        return a.a.d_2.a(appComponent.getHandler(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public Object b() {
        return a();
      }
    };
    this.getPreferencesProvider = new a.a.a_2() {
      private final ActivityComponent appComponent = builder.appComponent;

      public LanguageStrings a() {
        return a.a.d_2.a(appComponent.getPreferences(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public Object b() {
        return a();
      }
    };
    this.getStoreCacheProvider = new a.a.a_2() {
      private final ActivityComponent appComponent = builder.appComponent;

      public ScopeState a() {
        return a.a.d_2.a(appComponent.getStoreCache(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public Object b() {
        return a();
      }
    };
    // The field name matches the ActivityComponent method it reads, getResourceProvider, not the
    // FlagSet type it yields.
    this.getResourceProvider = new a.a.a_2() {
      private final ActivityComponent appComponent = builder.appComponent;

      public FlagSet a() {
        return a.a.d_2.a(appComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public Object b() {
        return a();
      }
    };
    this.getToolbarManagerProvider = new a.a.a_2() {
      private final ActivityComponent appComponent = builder.appComponent;

      public ToolbarUIManager a() {
        return a.a.d_2.a(appComponent.getToolbarManager(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public Object b() {
        return a();
      }
    };
    this.getUiManagerProvider = new a.a.a_2() {
      private final ActivityComponent appComponent = builder.appComponent;

      public ToolbarContainer a() {
        return a.a.d_2.a(appComponent.getUiManager(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public Object b() {
        return a();
      }
    };
    this.getRepositoryProvider = new a.a.a_2() {
      private final ActivityComponent appComponent = builder.appComponent;

      public ConnectionManager a() {
        return a.a.d_2.a(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public Object b() {
        return a();
      }
    };
    this.getSettingsProvider = new a.a.a_2() {
      private final ActivityComponent appComponent = builder.appComponent;

      public MapInitializer a() {
        return a.a.d_2.a(appComponent.getSettings(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public Object b() {
        return a();
      }
    };
    // The executor and UI thread providers are shared by every mapper and use case below, so they
    // must be assigned first.
    this.jobExecutorProvider = JobExecutor_Factory.create(a.a.c_2.a());
    this.uiThreadProvider = UiThread_Factory.create(a.a.c_2.a());
    this.commonMapperMembersInjector = CommonMapper_MembersInjector.create(Formatter_Factory.create());
    this.textMapperMembersInjector =
        TextMapper_MembersInjector.create(jobExecutorProvider, uiThreadProvider, getPreferencesProvider);
    // textMapperProvider must exist before the common, store and category mappers and the store
    // use case, which all take it.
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
    // Needs languageUseCaseProvider, so the language steps above must run first.
    this.menuUseCaseMembersInjector =
        MenuUseCase_MembersInjector.create(getServiceApiProvider, getRepositoryProvider, languageUseCaseProvider,
            jobExecutorProvider, getContextProvider, DateConverter_Factory.create(), PriceConverter_Factory.create());
    this.menuUseCaseProvider = MenuUseCase_Factory.create(menuUseCaseMembersInjector);
    // Reuses storeMapperProvider and getCartApiProvider, so it must come after both. Its factory
    // also takes the context provider.
    this.accountUseCaseMembersInjector =
        AccountUseCase_MembersInjector.create(getServiceApiProvider, getCartApiProvider, jobExecutorProvider,
            uiThreadProvider, storeMapperProvider);
    this.accountUseCaseProvider = AccountUseCase_Factory.create(accountUseCaseMembersInjector, getContextProvider);
    // The presenter injector takes eight providers, including accountUseCaseProvider, so it must
    // follow the account use case step.
    this.sidemenuPresenterMembersInjector =
        SidemenuPresenter_MembersInjector.create(getHandlerProvider, storeUseCaseProvider, menuUseCaseProvider,
            jobExecutorProvider, getStoreCacheProvider, uiThreadProvider, getCartApiProvider, accountUseCaseProvider);
    // The presenter instance comes from the module given to the builder. The fragment injector
    // below receives this provider.
    this.fragmentProvider =
        a.a.e_2.a(SidemenuFragmentModuleFactory.create(builder.module));
    // Unlike the container fragment injector, this one does not take the store cache provider.
    this.sidemenuFragmentMembersInjector =
        SidemenuFragment_MembersInjector.create(fragmentProvider, getPreferencesProvider, getToolbarManagerProvider, getHandlerProvider);
  }

  /**
   * Fills the members of a presenter created elsewhere, using the providers set up in initialize.
   */
  public void inject(SidemenuPresenter presenter) {
    sidemenuPresenterMembersInjector.a(presenter);
  }

  public void injectFragment(SidemenuFragment fragment) {
    sidemenuFragmentMembersInjector.a(fragment);
  }

  /**
   * Each getter goes through its provider, so each call asks the app component again.
   */
  @Override
  public AuthApi getCartApi() {
    return getCartApiProvider.b();
  }

  @Override
  public OrderingApi getServiceApi() {
    return getServiceApiProvider.b();
  }

  @Override
  public Context getContext() {
    return getContextProvider.b();
  }

  @Override
  public UserSessionManager getCartCache() {
    return getCartCacheProvider.b();
  }

  @Override
  public Retrofit getRetrofit() {
    return getRetrofitProvider.b();
  }

  @Override
  public Handler getHandler() {
    return getHandlerProvider.b();
  }

  @Override
  public LanguageStrings getPreferences() {
    return getPreferencesProvider.b();
  }

  @Override
  public ScopeState getStoreCache() {
    return getStoreCacheProvider.b();
  }

  @Override
  public FlagSet getResourceProvider() {
    return getResourceProvider.b();
  }

  @Override
  public ToolbarUIManager getToolbarManager() {
    return getToolbarManagerProvider.b();
  }

  @Override
  public ToolbarContainer getUiManager() {
    return getUiManagerProvider.b();
  }

  @Override
  public ConnectionManager getRepository() {
    return getRepositoryProvider.b();
  }

  @Override
  public MapInitializer getSettings() {
    return getSettingsProvider.b();
  }

  /**
   * Both setters must be called before build. The order between them does not matter.
   */
  public static final class Builder {
    private SidemenuFragmentInjector.SidemenuFragmentModule module;

    private ActivityComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked first, so when neither is set the exception names the module class.
     */
    public SidemenuComponent build() {
      if (module == null) {
        throw new IllegalStateException(SidemenuFragmentInjector.SidemenuFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSidemenuComponent(this);
    }

    public Builder setModule(SidemenuFragmentInjector.SidemenuFragmentModule module) {
      this.module = a.a.d_2.a(module);
      return this;
    }

    public Builder setAppComponent(ActivityComponent appComponent) {
      this.appComponent = a.a.d_2.a(appComponent);
      return this;
    }
  }
}

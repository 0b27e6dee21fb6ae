package com.gt.android.app.login.di;

import android.content.Context;
import android.os.Handler;

import com.gt.android.app.data.LoginScopeState;
import com.gt.android.app.data.ScopeStateFactory;
import com.gt.android.app.cart.GroupMembersInjector;
import com.gt.android.app.cart.MenuProvider;
import com.gt.android.app.data.store.AccountRepositoryProvider;
import com.gt.android.app.data.store.MenuRepositoryProvider;
import com.gt.android.app.login.SessionController;
import com.gt.android.app.di.UiComponent;
import com.gt.android.app.location.MapInitializer;
import com.gt.android.app.ui.manager.ToolbarContainer;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.login.TopCloseFragment;
import com.gt.android.app.ui.screen.login.TopCloseFragmentMembersInjector;

import retrofit2.Retrofit;

/**
 * Implements AppDependencies, so an instance can be passed to
 * DaggerForgetPasswordComponent.Builder.setComponent. Most getters forward to the UiComponent.
 * getLoginManager and getLoginScopeState are served by wiring built here.
 */
public final class DaggerLoginComponent implements AppDependencies {
  private b.a.a_2<com.gt.android.app.api.AuthApi> repositoryProvider;

  private b.a.a_2<com.gt.android.app.service.OrderingApi> serviceProvider;

  private b.a.a_2<Context> contextProvider;

  private b.a.a_2<com.gt.android.app.data.UserSessionManager> configProvider;

  private b.a.a_2<Retrofit> retrofitProvider;

  private b.a.a_2<Handler> handlerProvider;

  private b.a.a_2<com.gt.android.app.data.LanguageStrings> networkProvider;

  private b.a.a_2<com.gt.android.app.data.ScopeState> cacheProvider;

  private b.a.a_2<com.gt.android.app.data.FlagSet> sessionManagerProvider;

  private b.a.a_2<ToolbarUIManager> toolbarProvider;

  private b.a.a_2<ToolbarContainer> uiManagerProvider;

  private b.a.a_2<com.gt.android.app.api.ConnectionManager> preferencesProvider;

  private b.a.a_2<MapInitializer> settingsProvider;

  private b.a.a_2<com.gt.android.app.data.store.MenuRepository> apiProvider;

  private b.a.a_2<com.gt.android.app.data.store.AccountRepository> tokenProvider;

  private a.a_2<com.gt.android.app.cart.LoginManager> loginRepositoryProvider;

  private b.a.a_2<com.gt.android.app.cart.LoginManager> loginUseCaseProvider;

  private b.a.a_2<LoginScopeState> dialogProvider;

  private b.a.a_2<SessionController> loginModuleInstance;

  private a.a_2<TopCloseFragment> loginFragmentInjector;

  /**
   * Only Builder.build calls this, and only after module and appComponent were both found
   * non-null. The assert runs only when assertions are enabled.
   */
  private DaggerLoginComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each create or of call receives a field's current value, and an
   * unassigned field is still null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryProvider = new a.a.a_2<com.gt.android.app.api.AuthApi>() {
      // Copies builder.appComponent when the wrapper is created. Later calls on the builder do not
      // affect this component. The same holds for every wrapper below.
      private final UiComponent component = builder.appComponent;

      @Override
      public com.gt.android.app.api.AuthApi b() {
        return a.a.d_2.a(
            component.getCartApi(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.serviceProvider = new a.a.a_2<com.gt.android.app.service.OrderingApi>() {
      private final UiComponent component = builder.appComponent;

      @Override
      public com.gt.android.app.service.OrderingApi b() {
        return a.a.d_2.a(
            component.getServiceApi(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.contextProvider = new a.a.a_2<Context>() {
      private final UiComponent component = builder.appComponent;

      @Override
      public Context b() {
        return a.a.d_2.a(
            component.getContext(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.configProvider = new a.a.a_2<com.gt.android.app.data.UserSessionManager>() {
      private final UiComponent component = builder.appComponent;

      @Override
      public com.gt.android.app.data.UserSessionManager b() {
        return a.a.d_2.a(
            component.getCartCache(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.retrofitProvider = new a.a.a_2<Retrofit>() {
      private final UiComponent component = builder.appComponent;

      @Override
      public Retrofit b() {
        return a.a.d_2.a(
            component.getRetrofit(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.handlerProvider = new a.a.a_2<Handler>() {
      private final UiComponent component = builder.appComponent;

      @Override
      public Handler b() {
        return a.a.d_2.a(
            component.getHandler(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.networkProvider = new a.a.a_2<com.gt.android.app.data.LanguageStrings>() {
      private final UiComponent component = builder.appComponent;

      @Override
      public com.gt.android.app.data.LanguageStrings b() {
        return a.a.d_2.a(
            component.getPreferences(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.cacheProvider = new a.a.a_2<com.gt.android.app.data.ScopeState>() {
      private final UiComponent component = builder.appComponent;

      @Override
      public com.gt.android.app.data.ScopeState b() {
        return a.a.d_2.a(
            component.getStoreCache(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.sessionManagerProvider = new a.a.a_2<com.gt.android.app.data.FlagSet>() {
      private final UiComponent component = builder.appComponent;

      @Override
      public com.gt.android.app.data.FlagSet b() {
        return a.a.d_2.a(
            component.getResourceProvider(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.toolbarProvider = new a.a.a_2<ToolbarUIManager>() {
      private final UiComponent component = builder.appComponent;

      @Override
      public ToolbarUIManager b() {
        return a.a.d_2.a(
            component.getToolbarManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.uiManagerProvider = new a.a.a_2<ToolbarContainer>() {
      private final UiComponent component = builder.appComponent;

      @Override
      public ToolbarContainer b() {
        return a.a.d_2.a(
            component.getUiManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.preferencesProvider = new a.a.a_2<com.gt.android.app.api.ConnectionManager>() {
      private final UiComponent component = builder.appComponent;

      @Override
      public com.gt.android.app.api.ConnectionManager b() {
        return a.a.d_2.a(
            component.getRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.settingsProvider = new a.a.a_2<MapInitializer>() {
      private final UiComponent component = builder.appComponent;

      @Override
      public MapInitializer b() {
        return a.a.d_2.a(
            component.getSettings(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // apiProvider and tokenProvider must precede loginRepositoryProvider, which takes both.
    this.apiProvider =
        MenuRepositoryProvider.of(a.a.c_2.a());
    this.tokenProvider =
        AccountRepositoryProvider.of(a.a.c_2.a());
    // Takes the parent-backed AuthApi and OrderingApi wrappers plus the two repositories built
    // just above.
    this.loginRepositoryProvider =
        GroupMembersInjector.create(repositoryProvider, serviceProvider, apiProvider, tokenProvider);
    // This, not the parent, is what getLoginManager returns. A forget-password component built on
    // this one reaches it through its own loginRepositoryProvider.
    this.loginUseCaseProvider =
        MenuProvider.create(loginRepositoryProvider, contextProvider);
    // Built here from ScopeStateFactory instead of being read from UiComponent. getLoginScopeState
    // returns this value, and a forget-password component built on this one reads it through its
    // dialogProvider.
    this.dialogProvider = a.a.e_2.a(ScopeStateFactory.get());
    // Built from builder.module. It must precede the fragment injector, which receives it.
    this.loginModuleInstance = a.a.e_2.a(LoginFactory.create(builder.module));
    // Unlike the forget-password fragment injector, this one also takes cacheProvider.
    this.loginFragmentInjector =
        TopCloseFragmentMembersInjector.create(
            loginModuleInstance, networkProvider, toolbarProvider, handlerProvider, cacheProvider);
  }

  @Override
  public com.gt.android.app.cart.LoginManager getLoginManager() {
    return loginUseCaseProvider.b();
  }

  public void inject(TopCloseFragment fragment) {
    loginFragmentInjector.a(fragment);
  }

  public static final class Builder {
    private LoginContract.LoginModule module;

    private UiComponent appComponent;

    private Builder() {}

    /**
     * Both setters must be called before build. Calling one again replaces the earlier value.
     */
    public Builder setAppComponent(UiComponent appComponent) {
      this.appComponent = a.a.d_2.a(appComponent);
      return this;
    }

    public Builder setModule(LoginContract.LoginModule module) {
      this.module = a.a.d_2.a(module);
      return this;
    }

    /**
     * Returns the AppDependencies type, so callers see only those methods, plus inject through a
     * cast. The module is checked before appComponent.
     */
    public AppDependencies build() {
      if (module == null) {
        throw new IllegalStateException(LoginContract.LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(UiComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }
  }

  @Override
  public com.gt.android.app.api.AuthApi getCartApi() {
    return repositoryProvider.b();
  }

  @Override
  public com.gt.android.app.service.OrderingApi getServiceApi() {
    return serviceProvider.b();
  }

  @Override
  public Context getContext() {
    return contextProvider.b();
  }

  @Override
  public com.gt.android.app.data.UserSessionManager getCartCache() {
    return configProvider.b();
  }

  @Override
  public Retrofit getRetrofit() {
    return retrofitProvider.b();
  }

  @Override
  public Handler getHandler() {
    return handlerProvider.b();
  }

  @Override
  public com.gt.android.app.data.LanguageStrings getPreferences() {
    return networkProvider.b();
  }

  @Override
  public com.gt.android.app.data.ScopeState getStoreCache() {
    return cacheProvider.b();
  }

  @Override
  public com.gt.android.app.data.FlagSet getResourceProvider() {
    return sessionManagerProvider.b();
  }

  @Override
  public ToolbarUIManager getToolbarManager() {
    return toolbarProvider.b();
  }

  @Override
  public ToolbarContainer getUiManager() {
    return uiManagerProvider.b();
  }

  @Override
  public com.gt.android.app.api.ConnectionManager getRepository() {
    return preferencesProvider.b();
  }

  @Override
  public MapInitializer getSettings() {
    return settingsProvider.b();
  }

  @Override
  public LoginScopeState getLoginScopeState() {
    return dialogProvider.b();
  }
}

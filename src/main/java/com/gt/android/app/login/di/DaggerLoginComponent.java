/*
 * Builds the login screen's object graph from a UiComponent parent and itself implements
 * AppDependencies, so a built instance can be passed to
 * DaggerForgetPasswordComponent.Builder.setComponent. Builder takes the parent and a LoginModule,
 * build checks both, and the constructor runs initialize. initialize wraps each parent getter in a
 * null-checking Factory and then chains the local providers in dependency order. Two objects come
 * from this class rather than the parent: a LoginManager from MenuProvider, which is not cached
 * here, and a ScopeState2 cached by DoubleCheck. The SessionController made from the module is
 * also cached, so every get on it within one component returns one instance.
 */
package com.gt.android.app.login.di;

import android.content.Context;
import android.os.Handler;

import com.gt.android.app.data.ScopeState2;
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

public final class DaggerLoginComponent implements AppDependencies {
  private javax.inject.Provider<com.gt.android.app.api.AuthApi> repositoryProvider;

  private javax.inject.Provider<com.gt.android.app.service.OrderingApi> serviceProvider;

  private javax.inject.Provider<Context> contextProvider;

  private javax.inject.Provider<com.gt.android.app.data.UserSessionManager> configProvider;

  private javax.inject.Provider<Retrofit> retrofitProvider;

  private javax.inject.Provider<Handler> handlerProvider;

  private javax.inject.Provider<com.gt.android.app.data.LanguageStrings> networkProvider;

  private javax.inject.Provider<com.gt.android.app.data.ScopeState> cacheProvider;

  private javax.inject.Provider<com.gt.android.app.data.FlagSet> sessionManagerProvider;

  private javax.inject.Provider<ToolbarUIManager> toolbarProvider;

  private javax.inject.Provider<ToolbarContainer> uiManagerProvider;

  private javax.inject.Provider<com.gt.android.app.api.ConnectionManager> preferencesProvider;

  private javax.inject.Provider<MapInitializer> settingsProvider;

  private javax.inject.Provider<com.gt.android.app.data.store.MenuRepository> apiProvider;

  private javax.inject.Provider<com.gt.android.app.data.store.AccountRepository> tokenProvider;

  /**
   * Holds a members injector, not a provider; loginUseCaseProvider passes it to MenuProvider
   * together with contextProvider.
   */
  private dagger.MembersInjector<com.gt.android.app.cart.LoginManager> loginRepositoryProvider;

  private javax.inject.Provider<com.gt.android.app.cart.LoginManager> loginUseCaseProvider;

  /**
   * Created and cached inside this component, not taken from the parent.
   */
  private javax.inject.Provider<ScopeState2> dialogProvider;

  private javax.inject.Provider<SessionController> loginModuleInstance;

  private dagger.MembersInjector<TopCloseFragment> loginFragmentInjector;

  /**
   * Reached only through Builder.build, after both inputs are checked; getters and inject must not
   * run before initialize has assigned the fields.
   */
  private DaggerLoginComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The parent wrappers and both repository providers must be assigned first, because
   * loginRepositoryProvider reads repositoryProvider, serviceProvider, apiProvider and
   * tokenProvider when it is created, and loginUseCaseProvider then reads that injector and
   * contextProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryProvider = new dagger.internal.Factory<com.gt.android.app.api.AuthApi>() {
      // Copied from the builder when the factory is made, so later setter calls on the same
      // Builder do not reach this component.
      private final UiComponent component = builder.appComponent;

      @Override
      public com.gt.android.app.api.AuthApi get() {
        // A null from the parent throws a NullPointerException with this message instead of being
        // handed on.
        return dagger.internal.Preconditions.checkNotNull(
            component.getCartApi(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.serviceProvider = new dagger.internal.Factory<com.gt.android.app.service.OrderingApi>() {
      private final UiComponent component = builder.appComponent;

      @Override
      public com.gt.android.app.service.OrderingApi get() {
        return dagger.internal.Preconditions.checkNotNull(
            component.getServiceApi(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.contextProvider = new dagger.internal.Factory<Context>() {
      private final UiComponent component = builder.appComponent;

      @Override
      public Context get() {
        return dagger.internal.Preconditions.checkNotNull(
            component.getContext(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.configProvider = new dagger.internal.Factory<com.gt.android.app.data.UserSessionManager>() {
      private final UiComponent component = builder.appComponent;

      @Override
      public com.gt.android.app.data.UserSessionManager get() {
        return dagger.internal.Preconditions.checkNotNull(
            component.getCartCache(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.retrofitProvider = new dagger.internal.Factory<Retrofit>() {
      private final UiComponent component = builder.appComponent;

      @Override
      public Retrofit get() {
        return dagger.internal.Preconditions.checkNotNull(
            component.getRetrofit(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.handlerProvider = new dagger.internal.Factory<Handler>() {
      private final UiComponent component = builder.appComponent;

      @Override
      public Handler get() {
        return dagger.internal.Preconditions.checkNotNull(
            component.getHandler(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.networkProvider = new dagger.internal.Factory<com.gt.android.app.data.LanguageStrings>() {
      private final UiComponent component = builder.appComponent;

      @Override
      public com.gt.android.app.data.LanguageStrings get() {
        return dagger.internal.Preconditions.checkNotNull(
            component.getPreferences(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.cacheProvider = new dagger.internal.Factory<com.gt.android.app.data.ScopeState>() {
      private final UiComponent component = builder.appComponent;

      @Override
      public com.gt.android.app.data.ScopeState get() {
        return dagger.internal.Preconditions.checkNotNull(
            component.getStoreCache(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.sessionManagerProvider = new dagger.internal.Factory<com.gt.android.app.data.FlagSet>() {
      private final UiComponent component = builder.appComponent;

      @Override
      public com.gt.android.app.data.FlagSet get() {
        return dagger.internal.Preconditions.checkNotNull(
            component.getResourceProvider(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.toolbarProvider = new dagger.internal.Factory<ToolbarUIManager>() {
      private final UiComponent component = builder.appComponent;

      @Override
      public ToolbarUIManager get() {
        return dagger.internal.Preconditions.checkNotNull(
            component.getToolbarManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.uiManagerProvider = new dagger.internal.Factory<ToolbarContainer>() {
      private final UiComponent component = builder.appComponent;

      @Override
      public ToolbarContainer get() {
        return dagger.internal.Preconditions.checkNotNull(
            component.getUiManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.preferencesProvider = new dagger.internal.Factory<com.gt.android.app.api.ConnectionManager>() {
      private final UiComponent component = builder.appComponent;

      @Override
      public com.gt.android.app.api.ConnectionManager get() {
        return dagger.internal.Preconditions.checkNotNull(
            component.getRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.settingsProvider = new dagger.internal.Factory<MapInitializer>() {
      private final UiComponent component = builder.appComponent;

      @Override
      public MapInitializer get() {
        return dagger.internal.Preconditions.checkNotNull(
            component.getSettings(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // No-op injectors mean MenuRepository and AccountRepository instances get no field injection
    // here.
    this.apiProvider =
        MenuRepositoryProvider.of(dagger.internal.MembersInjectors.noOp());
    this.tokenProvider =
        AccountRepositoryProvider.of(dagger.internal.MembersInjectors.noOp());
    this.loginRepositoryProvider =
        GroupMembersInjector.create(repositoryProvider, serviceProvider, apiProvider, tokenProvider);
    // Not wrapped in DoubleCheck, so getDataLoader returns whatever MenuProvider yields on each
    // get, without caching in this class.
    this.loginUseCaseProvider =
        MenuProvider.create(loginRepositoryProvider, contextProvider);
    // One ScopeState2 per component, created on the first get and returned by getNavigator from
    // then on.
    this.dialogProvider = dagger.internal.DoubleCheck.provider(ScopeStateFactory.create());
    // DoubleCheck creates the SessionController from builder.module once and reuses it for every
    // fragment injected by this component.
    this.loginModuleInstance = dagger.internal.DoubleCheck.provider(LoginFactory.create(builder.module));
    // Fragment injection takes the cached controller plus four parent objects: LanguageStrings,
    // ToolbarUIManager, Handler and ScopeState.
    this.loginFragmentInjector =
        TopCloseFragmentMembersInjector.create(
            loginModuleInstance, networkProvider, toolbarProvider, handlerProvider, cacheProvider);
  }

  /**
   * Unlike the other getters, this does not forward to the parent; it goes through the local
   * MenuProvider chain.
   */
  @Override
  public com.gt.android.app.cart.LoginManager getDataLoader() {
    return loginUseCaseProvider.get();
  }

  /**
   * Injects the fragment's fields, using the single cached SessionController of this component.
   */
  public void inject(TopCloseFragment fragment) {
    loginFragmentInjector.injectMembers(fragment);
  }

  /**
   * Collects the parent and module; the setters return this for chaining and reject null at once.
   */
  public static final class Builder {
    private LoginBinder.LoginModule module;

    private UiComponent appComponent;

    private Builder() {}

    public Builder setAppComponent(UiComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setModule(LoginBinder.LoginModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Checks module before appComponent, so when both are missing the IllegalStateException names
     * the module type.
     */
    public AppDependencies build() {
      if (module == null) {
        throw new IllegalStateException(LoginBinder.LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(UiComponent.class.getCanonicalName() + " must be set");
      }
      // Each call creates a separate component with its own cached SessionController and
      // ScopeState2.
      return new DaggerLoginComponent(this);
    }
  }

  /**
   * This getter and the ones below up to getSettings return the parent's objects through the
   * null-checking wrappers.
   */
  @Override
  public com.gt.android.app.api.AuthApi getCartApi() {
    return repositoryProvider.get();
  }

  @Override
  public com.gt.android.app.service.OrderingApi getServiceApi() {
    return serviceProvider.get();
  }

  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  @Override
  public com.gt.android.app.data.UserSessionManager getCartCache() {
    return configProvider.get();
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
  public com.gt.android.app.data.LanguageStrings getPreferences() {
    return networkProvider.get();
  }

  @Override
  public com.gt.android.app.data.ScopeState getStoreCache() {
    return cacheProvider.get();
  }

  @Override
  public com.gt.android.app.data.FlagSet getResourceProvider() {
    return sessionManagerProvider.get();
  }

  @Override
  public ToolbarUIManager getToolbarManager() {
    return toolbarProvider.get();
  }

  @Override
  public ToolbarContainer getUiManager() {
    return uiManagerProvider.get();
  }

  @Override
  public com.gt.android.app.api.ConnectionManager getRepository() {
    return preferencesProvider.get();
  }

  @Override
  public MapInitializer getSettings() {
    return settingsProvider.get();
  }

  /**
   * Returns the ScopeState2 cached in this component; the parent has no part in it.
   */
  @Override
  public ScopeState2 getNavigator() {
    return dialogProvider.get();
  }
}

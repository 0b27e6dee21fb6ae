/*
 * Builds the activity-level object graph on top of an AppComponent and fills MainActivity's fields
 * from it. A Builder takes the parent component, and initialize then wires providers in dependency
 * order. Nine providers wrap the parent's getters, and four more build toolbar, container,
 * connection and map objects locally, each cached once per component through DoubleCheck. inject
 * hands a MainActivity to one members injector that pulls from these providers. The getters expose
 * the same providers, so a getter and an injected field see the same cached instance.
 */
package com.gt.android.app;

import android.content.Context;
import android.os.Handler;

import com.gt.android.app.api.AuthApi;
import com.gt.android.app.api.ClientFactory;
import com.gt.android.app.api.ConnectionManager;
import com.gt.android.app.data.FlagSet;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.data.UserSessionManager;
import com.gt.android.app.location.MapInitializer;
import com.gt.android.app.location.MapInitializerMembersInjector;
import com.gt.android.app.location.MapInitializerProvider;
import com.gt.android.app.service.OrderingApi;
import com.gt.android.app.ui.manager.ToolbarContainer;
import com.gt.android.app.ui.manager.ToolbarContainerMembersInjector;
import com.gt.android.app.ui.manager.ToolbarContainerProvider;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.manager.ToolbarUIManagerHandlerInjector;
import com.gt.android.app.ui.manager.ToolbarUIManagerProvider;

import retrofit2.Retrofit;

public final class ActivityComponentImpl implements ActivityComponent {
  /**
   * These nine providers, down to schedulerProvider, hold no objects of their own; each forwards
   * to the matching getter of the parent AppComponent, so how long a value lives is decided by the
   * parent.
   */
  private javax.inject.Provider<AuthApi> eventRepositoryProvider;

  private javax.inject.Provider<OrderingApi> analyticsServiceProvider;

  private javax.inject.Provider<Context> contextProvider;

  private javax.inject.Provider<UserSessionManager> remoteDataSourceProvider;

  private javax.inject.Provider<Retrofit> retrofitProvider;

  private javax.inject.Provider<Handler> handlerProvider;

  private javax.inject.Provider<LanguageStrings> sessionProvider;

  private javax.inject.Provider<ScopeState> authTokenProvider;

  private javax.inject.Provider<FlagSet> schedulerProvider;

  /**
   * Each MembersInjector fills the fields of an object that already exists, while the paired
   * Provider creates the object, runs that injector on it and caches the result.
   */
  private dagger.MembersInjector<ToolbarUIManager> toolbarUIManagerProvider;

  private javax.inject.Provider<ToolbarUIManager> toolbarUIManagerLazyProvider;

  private dagger.MembersInjector<ToolbarContainer> drawerProvider;

  private javax.inject.Provider<ToolbarContainer> drawerLazyProvider;

  private javax.inject.Provider<ConnectionManager> userInfoProvider;

  private dagger.MembersInjector<MapInitializer> navigatorProvider;

  private javax.inject.Provider<MapInitializer> navigatorLazyProvider;

  /**
   * Lets MainActivity receive this component itself as one of its injected values.
   */
  private javax.inject.Provider<ActivityComponent> activityComponentProvider;

  private dagger.MembersInjector<MainActivity> mainActivityInjector;

  /**
   * Private so the only way in is Builder.build, which has already rejected a missing
   * AppComponent.
   */
  private ActivityComponentImpl(Builder builder) {
    // Runs only when the JVM has assertions enabled; otherwise a null builder fails on the next
    // line instead.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The raw dagger.internal.Factory instances below are assigned to typed Provider fields, which
   * is the unchecked conversion being silenced.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The following providers delegate to the parent component.
    this.eventRepositoryProvider =
        new dagger.internal.Factory() {
          // The parent is read from the builder once, here; later get calls reuse this reference
          // even if the builder changes.
          private final AppComponent component = builder.appComponent;

          public AuthApi provide() {
            // Nothing is cached here: every get calls the parent again, and a null from the parent
            // becomes a NullPointerException carrying this message.
            return dagger.internal.Preconditions.checkNotNull(component.getCartApi(), "Cannot return null from a non-@Nullable component method");
          }

          // get is the Provider entry point; it returns the typed result of provide unchanged.
          @Override
          public Object get() {
            return provide();
          }
        };

    this.analyticsServiceProvider =
        new dagger.internal.Factory() {
          private final AppComponent component = builder.appComponent;

          public OrderingApi provide() {
            return dagger.internal.Preconditions.checkNotNull(component.getServiceApi(), "Cannot return null from a non-@Nullable component method");
          }

          @Override
          public Object get() {
            return provide();
          }
        };

    this.contextProvider =
        new dagger.internal.Factory() {
          private final AppComponent component = builder.appComponent;

          public Context provide() {
            return dagger.internal.Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method");
          }

          @Override
          public Object get() {
            return provide();
          }
        };

    this.remoteDataSourceProvider =
        new dagger.internal.Factory() {
          private final AppComponent component = builder.appComponent;

          public UserSessionManager provide() {
            return dagger.internal.Preconditions.checkNotNull(component.getCartCache(), "Cannot return null from a non-@Nullable component method");
          }

          @Override
          public Object get() {
            return provide();
          }
        };

    this.retrofitProvider =
        new dagger.internal.Factory() {
          private final AppComponent component = builder.appComponent;

          public Retrofit provide() {
            return dagger.internal.Preconditions.checkNotNull(component.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }

          @Override
          public Object get() {
            return provide();
          }
        };

    this.handlerProvider =
        new dagger.internal.Factory() {
          private final AppComponent component = builder.appComponent;

          public Handler provide() {
            return dagger.internal.Preconditions.checkNotNull(component.getHandler(), "Cannot return null from a non-@Nullable component method");
          }

          @Override
          public Object get() {
            return provide();
          }
        };

    this.sessionProvider =
        new dagger.internal.Factory() {
          private final AppComponent component = builder.appComponent;

          public LanguageStrings provide() {
            return dagger.internal.Preconditions.checkNotNull(component.getPreferences(), "Cannot return null from a non-@Nullable component method");
          }

          @Override
          public Object get() {
            return provide();
          }
        };

    this.authTokenProvider =
        new dagger.internal.Factory() {
          private final AppComponent component = builder.appComponent;

          public ScopeState provide() {
            return dagger.internal.Preconditions.checkNotNull(component.getStoreCache(), "Cannot return null from a non-@Nullable component method");
          }

          @Override
          public Object get() {
            return provide();
          }
        };

    this.schedulerProvider =
        new dagger.internal.Factory() {
          private final AppComponent component = builder.appComponent;

          public FlagSet provide() {
            return dagger.internal.Preconditions.checkNotNull(component.getResourceProvider(), "Cannot return null from a non-@Nullable component method");
          }

          @Override
          public Object get() {
            return provide();
          }
        };

    // ToolbarUIManager needs only the Handler from the parent.
    this.toolbarUIManagerProvider = ToolbarUIManagerHandlerInjector.create(handlerProvider);

    // DoubleCheck calls the wrapped provider on the first get and returns that same instance on
    // every later get for this component.
    this.toolbarUIManagerLazyProvider =
        dagger.internal.DoubleCheck.provider(ToolbarUIManagerProvider.create(toolbarUIManagerProvider));

    // The container is injected from the cached provider, so it shares the one ToolbarUIManager
    // that getToolbarManager and MainActivity also receive.
    this.drawerProvider =
        ToolbarContainerMembersInjector.create(toolbarUIManagerLazyProvider);

    this.drawerLazyProvider =
        dagger.internal.DoubleCheck.provider(ToolbarContainerProvider.create(drawerProvider));

    // ConnectionManager comes from ClientFactory with no field injection, and one instance is kept
    // per component.
    this.userInfoProvider =
        dagger.internal.DoubleCheck.provider(ClientFactory.instance());

    // MapInitializer's fields come from the parent's LanguageStrings.
    this.navigatorProvider = MapInitializerMembersInjector.create(sessionProvider);

    this.navigatorLazyProvider =
        dagger.internal.DoubleCheck.provider(MapInitializerProvider.create(navigatorProvider));

    // Always returns this component; it is not a new graph.
    this.activityComponentProvider = dagger.internal.InstanceFactory.create(this);

    // Arguments are matched by position to MainActivity_MembersInjector.create, and each has a
    // distinct Provider type, so a swapped pair does not compile.
    this.mainActivityInjector =
        MainActivity_MembersInjector.create(
            toolbarUIManagerLazyProvider,
            sessionProvider,
            drawerLazyProvider,
            activityComponentProvider,
            authTokenProvider,
            userInfoProvider,
            navigatorLazyProvider);
  }

  @Override
  public void inject(MainActivity activity) {
    // Fields are set from the providers at call time, so injecting twice gives the cached objects
    // again, not new ones.
    mainActivityInjector.injectMembers(activity);
  }

  /**
   * No fields are injected into a ConnectionManager; the call exists to satisfy callers that
   * inject it.
   */
  public void injectConnectionManager(ConnectionManager userInfo) {
    dagger.internal.MembersInjectors.noOp().injectMembers(userInfo);
  }

  /**
   * Fills an existing ToolbarUIManager's fields; that object is not the cached one returned by
   * getToolbarManager.
   */
  public void injectToolbar(ToolbarUIManager toolbar) {
    toolbarUIManagerProvider.injectMembers(toolbar);
  }

  /**
   * Same as injectToolbar for a ToolbarContainer: it fills fields of the given object without
   * caching it.
   */
  public void injectDrawer(ToolbarContainer drawer) {
    drawerProvider.injectMembers(drawer);
  }

  /**
   * The getters from here to getResourceProvider forward to the parent through the delegating
   * providers.
   */
  @Override
  public AuthApi getCartApi() {
    return eventRepositoryProvider.get();
  }

  @Override
  public OrderingApi getServiceApi() {
    return analyticsServiceProvider.get();
  }

  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  @Override
  public UserSessionManager getCartCache() {
    return remoteDataSourceProvider.get();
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
    return sessionProvider.get();
  }

  @Override
  public ScopeState getStoreCache() {
    return authTokenProvider.get();
  }

  @Override
  public FlagSet getResourceProvider() {
    return schedulerProvider.get();
  }

  /**
   * The getters from here on return the per-component cached instances built in initialize.
   */
  @Override
  public ToolbarUIManager getToolbarManager() {
    return toolbarUIManagerLazyProvider.get();
  }

  @Override
  public ToolbarContainer getUiManager() {
    return drawerLazyProvider.get();
  }

  @Override
  public ConnectionManager getRepository() {
    return userInfoProvider.get();
  }

  @Override
  public MapInitializer getSettings() {
    return navigatorLazyProvider.get();
  }

  /**
   * Collects the required AppComponent before the component can be built.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      // A null argument is rejected here, at the call site, rather than later in build.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ActivityComponent build() {
      // Catches the case where appComponent was never called at all.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ActivityComponentImpl(this);
    }
  }
}

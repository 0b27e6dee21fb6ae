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

/**
 * Child component. The nine values shared with AppComponent are read from the parent on each
 * request, while the toolbar, drawer, connection and map objects are built here.
 */
public final class ActivityComponentImpl implements ActivityComponent {
  private b.a.a_2<AuthApi> eventRepositoryProvider;

  private b.a.a_2<OrderingApi> analyticsServiceProvider;

  private b.a.a_2<Context> contextProvider;

  private b.a.a_2<UserSessionManager> remoteDataSourceProvider;

  private b.a.a_2<Retrofit> retrofitProvider;

  private b.a.a_2<Handler> handlerProvider;

  private b.a.a_2<LanguageStrings> sessionProvider;

  private b.a.a_2<ScopeState> authTokenProvider;

  private b.a.a_2<FlagSet> schedulerProvider;

  private a.a_2<ToolbarUIManager> toolbarUIManagerProvider;

  private b.a.a_2<ToolbarUIManager> toolbarUIManagerLazyProvider;

  private a.a_2<ToolbarContainer> drawerProvider;

  private b.a.a_2<ToolbarContainer> drawerLazyProvider;

  private b.a.a_2<ConnectionManager> userInfoProvider;

  private a.a_2<MapInitializer> navigatorProvider;

  private b.a.a_2<MapInitializer> navigatorLazyProvider;

  private b.a.a_2<ActivityComponent> activityComponentProvider;

  private a.a_2<MainActivity> mainActivityInjector;

  private ActivityComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same ordering rule as the parent: a provider must be assigned before the line that passes it,
   * or the receiving injector gets null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The following providers delegate to the parent component.
    this.eventRepositoryProvider =
        new a.a.a_2() {
          // The parent is captured when this provider is built, so later Builder changes do not
          // reach it. provide() calls the parent getter on every b(), keeping no copy here.
          private final AppComponent component = builder.appComponent;

          public AuthApi provide() {
            return a.a.d_2.a(component.getCartApi(), "Cannot return null from a non-@Nullable component method");
          }

          @Override
          public Object b() {
            return provide();
          }
        };

    this.analyticsServiceProvider =
        new a.a.a_2() {
          private final AppComponent component = builder.appComponent;

          public OrderingApi provide() {
            return a.a.d_2.a(component.getServiceApi(), "Cannot return null from a non-@Nullable component method");
          }

          @Override
          public Object b() {
            return provide();
          }
        };

    this.contextProvider =
        new a.a.a_2() {
          private final AppComponent component = builder.appComponent;

          public Context provide() {
            return a.a.d_2.a(component.getContext(), "Cannot return null from a non-@Nullable component method");
          }

          @Override
          public Object b() {
            return provide();
          }
        };

    this.remoteDataSourceProvider =
        new a.a.a_2() {
          private final AppComponent component = builder.appComponent;

          public UserSessionManager provide() {
            return a.a.d_2.a(component.getCartCache(), "Cannot return null from a non-@Nullable component method");
          }

          @Override
          public Object b() {
            return provide();
          }
        };

    this.retrofitProvider =
        new a.a.a_2() {
          private final AppComponent component = builder.appComponent;

          public Retrofit provide() {
            return a.a.d_2.a(component.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }

          @Override
          public Object b() {
            return provide();
          }
        };

    this.handlerProvider =
        new a.a.a_2() {
          private final AppComponent component = builder.appComponent;

          public Handler provide() {
            return a.a.d_2.a(component.getHandler(), "Cannot return null from a non-@Nullable component method");
          }

          @Override
          public Object b() {
            return provide();
          }
        };

    this.sessionProvider =
        new a.a.a_2() {
          private final AppComponent component = builder.appComponent;

          public LanguageStrings provide() {
            return a.a.d_2.a(component.getPreferences(), "Cannot return null from a non-@Nullable component method");
          }

          @Override
          public Object b() {
            return provide();
          }
        };

    this.authTokenProvider =
        new a.a.a_2() {
          private final AppComponent component = builder.appComponent;

          public ScopeState provide() {
            return a.a.d_2.a(component.getStoreCache(), "Cannot return null from a non-@Nullable component method");
          }

          @Override
          public Object b() {
            return provide();
          }
        };

    this.schedulerProvider =
        new a.a.a_2() {
          private final AppComponent component = builder.appComponent;

          public FlagSet provide() {
            return a.a.d_2.a(component.getResourceProvider(), "Cannot return null from a non-@Nullable component method");
          }

          @Override
          public Object b() {
            return provide();
          }
        };

    // handlerProvider must already hold the parent-backed provider at this point.
    this.toolbarUIManagerProvider = ToolbarUIManagerHandlerInjector.create(handlerProvider);

    this.toolbarUIManagerLazyProvider =
        a.a.e_2.a(ToolbarUIManagerProvider.create(toolbarUIManagerProvider));

    // Takes the wrapped toolbar provider, so drawers receive their toolbar through
    // toolbarUIManagerLazyProvider, the same one MainActivity gets.
    this.drawerProvider =
        ToolbarContainerMembersInjector.create(toolbarUIManagerLazyProvider);

    this.drawerLazyProvider =
        a.a.e_2.a(ToolbarContainerProvider.create(drawerProvider));

    // Built locally from ClientFactory rather than taken from the parent.
    this.userInfoProvider =
        a.a.e_2.a(ClientFactory.instance());

    // sessionProvider is the parent-backed provider assigned above and must stay before this line.
    this.navigatorProvider = MapInitializerMembersInjector.create(sessionProvider);

    this.navigatorLazyProvider =
        a.a.e_2.a(MapInitializerProvider.create(navigatorProvider));

    // Passes this component while its constructor is still running. Anything that resolves
    // activityComponentProvider before initialize returns sees a half-built component.
    this.activityComponentProvider = a.a.b_2.a(this);

    // The argument order must match MainActivity_MembersInjector.create. The parameter types all
    // differ, so a swap fails to compile.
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
    mainActivityInjector.a(activity);
  }

  /**
   * Uses neither userInfoProvider nor any other field of this component.
   */
  public void injectConnectionManager(ConnectionManager userInfo) {
    a.a.c_2.a().a(userInfo);
  }

  /**
   * Same injector that the toolbar providers wrap, so a toolbar made elsewhere gets the same
   * members.
   */
  public void injectToolbar(ToolbarUIManager toolbar) {
    toolbarUIManagerProvider.a(toolbar);
  }

  /**
   * Same injector drawerLazyProvider is built from.
   */
  public void injectDrawer(ToolbarContainer drawer) {
    drawerProvider.a(drawer);
  }

  @Override
  public AuthApi getCartApi() {
    return eventRepositoryProvider.b();
  }

  @Override
  public OrderingApi getServiceApi() {
    return analyticsServiceProvider.b();
  }

  @Override
  public Context getContext() {
    return contextProvider.b();
  }

  @Override
  public UserSessionManager getCartCache() {
    return remoteDataSourceProvider.b();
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
  public LanguageStrings getPreferences() {
    return sessionProvider.b();
  }

  @Override
  public ScopeState getStoreCache() {
    return authTokenProvider.b();
  }

  @Override
  public FlagSet getResourceProvider() {
    return schedulerProvider.b();
  }

  @Override
  public ToolbarUIManager getToolbarManager() {
    return toolbarUIManagerLazyProvider.b();
  }

  @Override
  public ToolbarContainer getUiManager() {
    return drawerLazyProvider.b();
  }

  @Override
  public ConnectionManager getRepository() {
    return userInfoProvider.b();
  }

  @Override
  public MapInitializer getSettings() {
    return navigatorLazyProvider.b();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = a.a.d_2.a(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException when appComponent was never set, naming AppComponent in the
     * message.
     */
    public ActivityComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ActivityComponentImpl(this);
    }
  }
}

package com.gt.android.app.shoppingcart.di;

import android.content.Context;
import android.os.Handler;

import com.gt.android.app.data.FlagSet;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.data.StateHolder;
import com.gt.android.app.data.StateHolderFactory;
import com.gt.android.app.data.UserSessionManager;
import com.gt.android.app.di.UiComponent;
import com.gt.android.app.location.MapInitializer;
import com.gt.android.app.api.AuthApi;
import com.gt.android.app.api.ConnectionManager;
import com.gt.android.app.cart2.ShoppingCartScreenFactory;
import com.gt.android.app.service.OrderingApi;
import com.gt.android.app.ui.manager.ToolbarContainer;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartSummaryFragment2;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartSummaryFragmentMembersInjector;

import retrofit2.Retrofit;

/**
 * Shopping cart summary component built from a CartItemsModule and a UiComponent. It implements
 * ScreenSubcomponent, so it can be passed as the parent to
 * ShoppingCartComponent2.Builder.appComponent.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements ScreenSubcomponent {
  private b.a.a_2<ShoppingCartScreenFactory> screenFactoryProvider;

  private a.a_2<ShoppingCartSummaryFragment2> injectorProvider;

  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The UI-backed providers are assigned before injectorProvider because it takes the language
   * strings, toolbar manager, handler and scope state providers. Assigned later, they would be
   * passed as null.
   */
  private void initialize(final Builder builder) {
    // Providers that delegate to the UI component.
    this.authApiProvider =
        new a.a.a_2<AuthApi>() {
          // The field named appModule holds the UiComponent. Each provider copies it once and
          // calls it again on every b().
          private final UiComponent uiComponent = builder.appModule;

          @Override
          public AuthApi b() {
            return a.a.d_2.a(uiComponent.getCartApi(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.orderingApiProvider =
        new a.a.a_2<OrderingApi>() {
          private final UiComponent uiComponent = builder.appModule;

          @Override
          public OrderingApi b() {
            return a.a.d_2.a(uiComponent.getServiceApi(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.contextProvider =
        new a.a.a_2<Context>() {
          private final UiComponent uiComponent = builder.appModule;

          @Override
          public Context b() {
            return a.a.d_2.a(uiComponent.getContext(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.userSessionManagerProvider =
        new a.a.a_2<UserSessionManager>() {
          private final UiComponent uiComponent = builder.appModule;

          @Override
          public UserSessionManager b() {
            return a.a.d_2.a(uiComponent.getCartCache(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.retrofitProvider =
        new a.a.a_2<Retrofit>() {
          private final UiComponent uiComponent = builder.appModule;

          @Override
          public Retrofit b() {
            return a.a.d_2.a(uiComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.handlerProvider =
        new a.a.a_2<Handler>() {
          private final UiComponent uiComponent = builder.appModule;

          @Override
          public Handler b() {
            return a.a.d_2.a(uiComponent.getHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.languageStringsProvider =
        new a.a.a_2<LanguageStrings>() {
          private final UiComponent uiComponent = builder.appModule;

          @Override
          public LanguageStrings b() {
            return a.a.d_2.a(uiComponent.getPreferences(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.scopeStateProvider =
        new a.a.a_2<ScopeState>() {
          private final UiComponent uiComponent = builder.appModule;

          @Override
          public ScopeState b() {
            return a.a.d_2.a(uiComponent.getStoreCache(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.flagSetProvider =
        new a.a.a_2<FlagSet>() {
          private final UiComponent uiComponent = builder.appModule;

          @Override
          public FlagSet b() {
            return a.a.d_2.a(uiComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.toolbarUIManagerProvider =
        new a.a.a_2<ToolbarUIManager>() {
          private final UiComponent uiComponent = builder.appModule;

          @Override
          public ToolbarUIManager b() {
            return a.a.d_2.a(uiComponent.getToolbarManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.toolbarContainerProvider =
        new a.a.a_2<ToolbarContainer>() {
          private final UiComponent uiComponent = builder.appModule;

          @Override
          public ToolbarContainer b() {
            return a.a.d_2.a(uiComponent.getUiManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.connectionManagerProvider =
        new a.a.a_2<ConnectionManager>() {
          private final UiComponent uiComponent = builder.appModule;

          @Override
          public ConnectionManager b() {
            return a.a.d_2.a(uiComponent.getRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.mapInitializerProvider =
        new a.a.a_2<MapInitializer>() {
          private final UiComponent uiComponent = builder.appModule;

          @Override
          public MapInitializer b() {
            return a.a.d_2.a(uiComponent.getSettings(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Here StateHolder comes from StateHolderFactory rather than from the UI component. A
    // ShoppingCartComponent2 built with this component as parent gets whatever this provider
    // returns.
    this.stateHolderProvider = a.a.e_2.a(StateHolderFactory.create());
    // The screen factory provider is the only step that reads builder.module.
    this.screenFactoryProvider =
        a.a.e_2.a(CartItemsDataFactory.create(builder.module));
    // Must stay after every provider it takes, so it comes last.
    this.injectorProvider =
        ShoppingCartSummaryFragmentMembersInjector.create(
            screenFactoryProvider,
            languageStringsProvider,
            toolbarUIManagerProvider,
            handlerProvider,
            scopeStateProvider);
  }

  @Override
  public StateHolder getFlowController() {
    return stateHolderProvider.b();
  }

  /**
   * Fills an existing summary fragment. It does not create one.
   */
  public void injectView(ShoppingCartSummaryFragment2 view) {
    injectorProvider.a(view);
  }

  private b.a.a_2<AuthApi> authApiProvider;

  @Override
  public AuthApi getCartApi() {
    return authApiProvider.b();
  }

  private b.a.a_2<OrderingApi> orderingApiProvider;

  @Override
  public OrderingApi getServiceApi() {
    return orderingApiProvider.b();
  }

  private b.a.a_2<Context> contextProvider;

  @Override
  public Context getContext() {
    return contextProvider.b();
  }

  private b.a.a_2<UserSessionManager> userSessionManagerProvider;

  @Override
  public UserSessionManager getCartCache() {
    return userSessionManagerProvider.b();
  }

  private b.a.a_2<Retrofit> retrofitProvider;

  @Override
  public Retrofit getRetrofit() {
    return retrofitProvider.b();
  }

  private b.a.a_2<Handler> handlerProvider;

  @Override
  public Handler getHandler() {
    return handlerProvider.b();
  }

  private b.a.a_2<LanguageStrings> languageStringsProvider;

  @Override
  public LanguageStrings getPreferences() {
    return languageStringsProvider.b();
  }

  private b.a.a_2<ScopeState> scopeStateProvider;

  @Override
  public ScopeState getStoreCache() {
    return scopeStateProvider.b();
  }

  private b.a.a_2<FlagSet> flagSetProvider;

  @Override
  public FlagSet getResourceProvider() {
    return flagSetProvider.b();
  }

  private b.a.a_2<ToolbarUIManager> toolbarUIManagerProvider;

  @Override
  public ToolbarUIManager getToolbarManager() {
    return toolbarUIManagerProvider.b();
  }

  private b.a.a_2<ToolbarContainer> toolbarContainerProvider;

  @Override
  public ToolbarContainer getUiManager() {
    return toolbarContainerProvider.b();
  }

  private b.a.a_2<ConnectionManager> connectionManagerProvider;

  @Override
  public ConnectionManager getRepository() {
    return connectionManagerProvider.b();
  }

  private b.a.a_2<MapInitializer> mapInitializerProvider;

  @Override
  public MapInitializer getSettings() {
    return mapInitializerProvider.b();
  }

  private b.a.a_2<StateHolder> stateHolderProvider;

  /**
   * Both setters must be called before build, in either order. Calling a setter again keeps only
   * the latest value.
   */
  public static final class Builder {
    private CartItemsScreenFactory.CartItemsModule module;

    private UiComponent appModule;

    private Builder() {
    }

    public Builder appModule(UiComponent appModule) {
      this.appModule = a.a.d_2.a(appModule);
      return this;
    }

    public Builder module(CartItemsScreenFactory.CartItemsModule module) {
      this.module = a.a.d_2.a(module);
      return this;
    }

    /**
     * The module is checked first, so when both are missing the message names CartItemsModule.
     */
    public ScreenSubcomponent build() {
      if (module == null) {
        throw new IllegalStateException(CartItemsScreenFactory.CartItemsModule.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        throw new IllegalStateException(UiComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  }
}

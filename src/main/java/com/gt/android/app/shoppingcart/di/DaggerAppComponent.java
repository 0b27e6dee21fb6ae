/*
 * Builds the shopping-cart screen's dependency graph on top of a UiComponent. Each service getter
 * of ScreenSubcomponent is answered by a provider that forwards to the matching UiComponent getter
 * and rejects null. Two providers are cached per instance through DoubleCheck: the StateHolder
 * handed out by getFlowController, and the ShoppingCartScreenFactory built from the cart-items
 * module. The Builder must receive both the module and the UiComponent before build, which runs
 * initialize once to wire every provider. injectView then fills a ShoppingCartSummaryFragment2
 * from five of those providers.
 */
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
 * Every getter here returns whatever its provider produces. The forwarding providers call
 * UiComponent again on each get, so repeated calls reflect what that component returns at that
 * moment. The two DoubleCheck providers return the same object on every call.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements ScreenSubcomponent {
  /**
   * Cached provider: the factory created from builder.module runs at most once per component, and
   * later gets return that same ShoppingCartScreenFactory.
   */
  private javax.inject.Provider<ShoppingCartScreenFactory> screenFactoryProvider;

  /**
   * Holds the five providers passed at the end of initialize; injectView is its only user in this
   * class.
   */
  private dagger.MembersInjector<ShoppingCartSummaryFragment2> injectorProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both inputs
   * are set. The assert is evaluated only when the JVM runs with assertions enabled.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters here. Every provider handed to a factory or injector is read from its
   * field at that moment, so the forwarding providers must be assigned before the injector at the
   * end, or it would capture null. Each anonymous factory copies builder.appModule into its own
   * final field, so the providers keep the UiComponent given at build time.
   */
  private void initialize(final Builder builder) {
    // Providers that delegate to the UI component.
    this.authApiProvider =
        new dagger.internal.Factory<AuthApi>() {
          private final UiComponent uiComponent = builder.appModule;

          @Override
          public AuthApi get() {
            // checkNotNull turns a null from UiComponent into a NullPointerException with this
            // message when get is called, not when the component is built. Every forwarding
            // provider below behaves the same way.
            return dagger.internal.Preconditions.checkNotNull(uiComponent.getCartApi(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.orderingApiProvider =
        new dagger.internal.Factory<OrderingApi>() {
          private final UiComponent uiComponent = builder.appModule;

          @Override
          public OrderingApi get() {
            return dagger.internal.Preconditions.checkNotNull(uiComponent.getServiceApi(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.contextProvider =
        new dagger.internal.Factory<Context>() {
          private final UiComponent uiComponent = builder.appModule;

          @Override
          public Context get() {
            return dagger.internal.Preconditions.checkNotNull(uiComponent.getContext(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.userSessionManagerProvider =
        new dagger.internal.Factory<UserSessionManager>() {
          private final UiComponent uiComponent = builder.appModule;

          @Override
          public UserSessionManager get() {
            return dagger.internal.Preconditions.checkNotNull(uiComponent.getCartCache(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.retrofitProvider =
        new dagger.internal.Factory<Retrofit>() {
          private final UiComponent uiComponent = builder.appModule;

          @Override
          public Retrofit get() {
            return dagger.internal.Preconditions.checkNotNull(uiComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.handlerProvider =
        new dagger.internal.Factory<Handler>() {
          private final UiComponent uiComponent = builder.appModule;

          @Override
          public Handler get() {
            return dagger.internal.Preconditions.checkNotNull(uiComponent.getHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.languageStringsProvider =
        new dagger.internal.Factory<LanguageStrings>() {
          private final UiComponent uiComponent = builder.appModule;

          @Override
          public LanguageStrings get() {
            return dagger.internal.Preconditions.checkNotNull(uiComponent.getPreferences(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.scopeStateProvider =
        new dagger.internal.Factory<ScopeState>() {
          private final UiComponent uiComponent = builder.appModule;

          @Override
          public ScopeState get() {
            return dagger.internal.Preconditions.checkNotNull(uiComponent.getStoreCache(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.flagSetProvider =
        new dagger.internal.Factory<FlagSet>() {
          private final UiComponent uiComponent = builder.appModule;

          @Override
          public FlagSet get() {
            return dagger.internal.Preconditions.checkNotNull(uiComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.toolbarUIManagerProvider =
        new dagger.internal.Factory<ToolbarUIManager>() {
          private final UiComponent uiComponent = builder.appModule;

          @Override
          public ToolbarUIManager get() {
            return dagger.internal.Preconditions.checkNotNull(uiComponent.getToolbarManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.toolbarContainerProvider =
        new dagger.internal.Factory<ToolbarContainer>() {
          private final UiComponent uiComponent = builder.appModule;

          @Override
          public ToolbarContainer get() {
            return dagger.internal.Preconditions.checkNotNull(uiComponent.getUiManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.connectionManagerProvider =
        new dagger.internal.Factory<ConnectionManager>() {
          private final UiComponent uiComponent = builder.appModule;

          @Override
          public ConnectionManager get() {
            return dagger.internal.Preconditions.checkNotNull(uiComponent.getRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.mapInitializerProvider =
        new dagger.internal.Factory<MapInitializer>() {
          private final UiComponent uiComponent = builder.appModule;

          @Override
          public MapInitializer get() {
            return dagger.internal.Preconditions.checkNotNull(uiComponent.getSettings(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // DoubleCheck memoizes: the first get creates the StateHolder, and every later
    // getFlowController call on this component returns that same instance.
    this.stateHolderProvider = dagger.internal.DoubleCheck.provider(StateHolderFactory.create());
    this.screenFactoryProvider =
        dagger.internal.DoubleCheck.provider(CartItemsDataFactory.create(builder.module));
    // Built last because it takes screenFactoryProvider and four forwarding providers, all of
    // which must already be assigned.
    this.injectorProvider =
        ShoppingCartSummaryFragmentMembersInjector.create(
            screenFactoryProvider,
            languageStringsProvider,
            toolbarUIManagerProvider,
            handlerProvider,
            scopeStateProvider);
  }

  /**
   * Returns the cached StateHolder, so all callers of this component share one instance.
   */
  @Override
  public StateHolder getFlowController() {
    return stateHolderProvider.get();
  }

  /**
   * Fills the fragment's injected members from the providers above; call it on each new fragment
   * before the fragment relies on those members. The screen factory it receives is the cached one,
   * so every fragment injected by one component shares it.
   */
  public void injectView(ShoppingCartSummaryFragment2 view) {
    injectorProvider.injectMembers(view);
  }

  /**
   * This and the getters below pass straight through their forwarding providers, so each call
   * queries UiComponent again with nothing cached here.
   */
  private javax.inject.Provider<AuthApi> authApiProvider;

  @Override
  public AuthApi getCartApi() {
    return authApiProvider.get();
  }

  private javax.inject.Provider<OrderingApi> orderingApiProvider;

  @Override
  public OrderingApi getServiceApi() {
    return orderingApiProvider.get();
  }

  private javax.inject.Provider<Context> contextProvider;

  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  private javax.inject.Provider<UserSessionManager> userSessionManagerProvider;

  @Override
  public UserSessionManager getCartCache() {
    return userSessionManagerProvider.get();
  }

  private javax.inject.Provider<Retrofit> retrofitProvider;

  @Override
  public Retrofit getRetrofit() {
    return retrofitProvider.get();
  }

  private javax.inject.Provider<Handler> handlerProvider;

  @Override
  public Handler getHandler() {
    return handlerProvider.get();
  }

  private javax.inject.Provider<LanguageStrings> languageStringsProvider;

  @Override
  public LanguageStrings getPreferences() {
    return languageStringsProvider.get();
  }

  private javax.inject.Provider<ScopeState> scopeStateProvider;

  @Override
  public ScopeState getStoreCache() {
    return scopeStateProvider.get();
  }

  private javax.inject.Provider<FlagSet> flagSetProvider;

  @Override
  public FlagSet getResourceProvider() {
    return flagSetProvider.get();
  }

  private javax.inject.Provider<ToolbarUIManager> toolbarUIManagerProvider;

  @Override
  public ToolbarUIManager getToolbarManager() {
    return toolbarUIManagerProvider.get();
  }

  private javax.inject.Provider<ToolbarContainer> toolbarContainerProvider;

  @Override
  public ToolbarContainer getUiManager() {
    return toolbarContainerProvider.get();
  }

  private javax.inject.Provider<ConnectionManager> connectionManagerProvider;

  @Override
  public ConnectionManager getRepository() {
    return connectionManagerProvider.get();
  }

  private javax.inject.Provider<MapInitializer> mapInitializerProvider;

  @Override
  public MapInitializer getSettings() {
    return mapInitializerProvider.get();
  }

  private javax.inject.Provider<StateHolder> stateHolderProvider;

  /**
   * Collects the two inputs that initialize reads; obtain it through builder(), since its
   * constructor is private.
   */
  public static final class Builder {
    private CartItemsScreenFactory.CartItemsModule module;

    private UiComponent appModule;

    private Builder() {
    }

    public Builder appModule(UiComponent appModule) {
      // Rejects null immediately with a NullPointerException; calling a setter again replaces the
      // earlier value.
      this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder module(CartItemsScreenFactory.CartItemsModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Checks module before appModule, so when both are missing the error names CartItemsModule.
     * Each call builds a new, independent component with its own cached StateHolder and screen
     * factory.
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

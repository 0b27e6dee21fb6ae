/*
 * Builds the object graph for the food list screen from an ActivityComponent and an
 * OrderScreenModule.ProviderHolder supplied through its Builder. Thirteen providers forward to the
 * matching ActivityComponent getters and reject null, and the OrderDependencies getters pass
 * through them on every call. One cached FoodMenuScreen provider, made from the view module, is
 * joined with four of those forwards in the injector that inject(FoodListScreen) runs.
 */
package com.gt.android.app.di.foodmenu;

import android.content.Context;
import android.os.Handler;

import com.gt.android.app.ActivityComponent;
import com.gt.android.app.data.FlagSet;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.data.UserSessionManager;
import com.gt.android.app.foodmenu.presenter.FoodMenuScreen;
import com.gt.android.app.location.MapInitializer;
import com.gt.android.app.api.AuthApi;
import com.gt.android.app.api.ConnectionManager;
import com.gt.android.app.service.OrderingApi;
import com.gt.android.app.ui.manager.ToolbarContainer;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.foodmenu.FoodListScreen;
import com.gt.android.app.ui.screen.foodmenu.FoodListScreenMembers;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FoodMenuScreenComponent implements OrderDependencies {
    /**
     * Reached only through Builder.build, after both inputs are checked; the assert runs only when
     * Java assertions are enabled.
     */
    private FoodMenuScreenComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The screen provider must be assigned before foodMenuScreenInjector, and the four forwards
     * the injector takes must be assigned before it too, since Java captures each field's current
     * value.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Each Factory keeps the ActivityComponent present in the Builder when it is created and
        // queries it again on every get() with no caching; a null answer becomes a
        // NullPointerException with the given message.
        this.eventDispatcherProvider = new Factory<AuthApi>() {
            private final ActivityComponent component = builder.appComponent;

            @Override
            public AuthApi get() {
                return Preconditions.checkNotNull(component.getCartApi(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.apiServiceProvider = new Factory<OrderingApi>() {
            private final ActivityComponent component = builder.appComponent;

            @Override
            public OrderingApi get() {
                return Preconditions.checkNotNull(component.getServiceApi(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.contextProvider = new Factory<Context>() {
            private final ActivityComponent component = builder.appComponent;

            @Override
            public Context get() {
                return Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.repositoryProvider = new Factory<UserSessionManager>() {
            private final ActivityComponent component = builder.appComponent;

            @Override
            public UserSessionManager get() {
                return Preconditions.checkNotNull(component.getCartCache(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.retrofitProvider = new Factory<Retrofit>() {
            private final ActivityComponent component = builder.appComponent;

            @Override
            public Retrofit get() {
                return Preconditions.checkNotNull(component.getRetrofit(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.handlerProvider = new Factory<Handler>() {
            private final ActivityComponent component = builder.appComponent;

            @Override
            public Handler get() {
                return Preconditions.checkNotNull(component.getHandler(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // The LanguageStrings forward comes from the component's getPreferences() and is one of
        // the four forwards handed to the injector.
        this.foodServiceProvider = new Factory<LanguageStrings>() {
            private final ActivityComponent component = builder.appComponent;

            @Override
            public LanguageStrings get() {
                return Preconditions.checkNotNull(component.getPreferences(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.foodCacheProvider = new Factory<ScopeState>() {
            private final ActivityComponent component = builder.appComponent;

            @Override
            public ScopeState get() {
                return Preconditions.checkNotNull(component.getStoreCache(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.foodMenuSettingsProvider = new Factory<FlagSet>() {
            private final ActivityComponent component = builder.appComponent;

            @Override
            public FlagSet get() {
                return Preconditions.checkNotNull(component.getResourceProvider(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.toolbarManagerProvider = new Factory<ToolbarUIManager>() {
            private final ActivityComponent component = builder.appComponent;

            @Override
            public ToolbarUIManager get() {
                return Preconditions.checkNotNull(component.getToolbarManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.uiManagerProvider = new Factory<ToolbarContainer>() {
            private final ActivityComponent component = builder.appComponent;

            @Override
            public ToolbarContainer get() {
                return Preconditions.checkNotNull(component.getUiManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.sessionManagerProvider = new Factory<ConnectionManager>() {
            private final ActivityComponent component = builder.appComponent;

            @Override
            public ConnectionManager get() {
                return Preconditions.checkNotNull(component.getRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.analyticsProvider = new Factory<MapInitializer>() {
            private final ActivityComponent component = builder.appComponent;

            @Override
            public MapInitializer get() {
                return Preconditions.checkNotNull(component.getSettings(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Despite its name, this field supplies the FoodMenuScreen, built from builder.viewModule,
        // a OrderScreenModule.ProviderHolder. It must come before the injector below.
        this.foodMenuApiModule =
                dagger.internal.DoubleCheck.provider(OrderProvidesFactory.create(
                        builder.viewModule));

        // Receives the cached screen provider, so every FoodListScreen injected through one
        // component instance draws on the same FoodMenuScreen once it has been created.
        this.foodMenuScreenInjector =
                FoodListScreenMembers.create(
                        foodMenuApiModule,
                        foodServiceProvider,
                        toolbarManagerProvider,
                        handlerProvider,
                        foodCacheProvider);
    }

    /**
     * Fills the members of a screen created elsewhere; the screen itself is never built here.
     */
    @SuppressWarnings("unchecked")
    public void inject(FoodListScreen component) {
        foodMenuScreenInjector.injectMembers(component);
    }

    /**
     * All fields are assigned once in initialize and never changed; nine of the forwarding
     * providers are read only by the getters below.
     */
    private Provider<AuthApi> eventDispatcherProvider;
    private Provider<OrderingApi> apiServiceProvider;
    private Provider<Context> contextProvider;
    private Provider<UserSessionManager> repositoryProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<Handler> handlerProvider;
    private Provider<LanguageStrings> foodServiceProvider;
    private Provider<ScopeState> foodCacheProvider;
    private Provider<FlagSet> foodMenuSettingsProvider;
    private Provider<ToolbarUIManager> toolbarManagerProvider;
    private Provider<ToolbarContainer> uiManagerProvider;
    private Provider<ConnectionManager> sessionManagerProvider;
    private Provider<MapInitializer> analyticsProvider;
    private Provider<FoodMenuScreen> foodMenuApiModule;
    private MembersInjector<FoodListScreen>
            foodMenuScreenInjector;

    /**
     * Each getter calls its forwarding provider, so every call reaches ActivityComponent again and
     * fails with NullPointerException if it returns null.
     */
    @Override
    public AuthApi getCartApi() {
        return eventDispatcherProvider.get();
    }

    @Override
    public OrderingApi getServiceApi() {
        return apiServiceProvider.get();
    }

    @Override
    public Context getContext() {
        return contextProvider.get();
    }

    @Override
    public UserSessionManager getCartCache() {
        return repositoryProvider.get();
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
        return foodServiceProvider.get();
    }

    @Override
    public ScopeState getStoreCache() {
        return foodCacheProvider.get();
    }

    @Override
    public FlagSet getResourceProvider() {
        return foodMenuSettingsProvider.get();
    }

    @Override
    public ToolbarUIManager getToolbarManager() {
        return toolbarManagerProvider.get();
    }

    @Override
    public ToolbarContainer getUiManager() {
        return uiManagerProvider.get();
    }

    @Override
    public ConnectionManager getRepository() {
        return sessionManagerProvider.get();
    }

    @Override
    public MapInitializer getSettings() {
        return analyticsProvider.get();
    }

    /**
     * Setters may be called in any order and repeated, with the last value kept; each build call
     * creates a new component with its own cached FoodMenuScreen.
     */
    public static final class Builder {
        private Builder() {
        }

        /**
         * Both inputs are required. viewModule is checked first, and its message names
         * OrderScreenModule.ProviderHolder.
         */
        public OrderDependencies build() {
            if (viewModule == null) {
                throw new IllegalStateException(OrderScreenModule.ProviderHolder.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
            }
            return new FoodMenuScreenComponent(this);
        }

        private OrderScreenModule.ProviderHolder viewModule;

        /**
         * A null argument fails at once through Preconditions.checkNotNull, so the check in build
         * only catches a setter that was never called.
         */
        public Builder setViewModule(OrderScreenModule.ProviderHolder providerHolder) {
            viewModule = Preconditions.checkNotNull(providerHolder);
            return this;
        }

        private ActivityComponent appComponent;

        /**
         * Same rule as setViewModule; the stored component is copied into each forwarding provider
         * when build runs initialize.
         */
        public Builder setAppComponent(ActivityComponent params) {
            appComponent = Preconditions.checkNotNull(params);
            return this;
        }
    }
}

/*
 * Builds a component from an ActivityComponent and a ScreenComponentFactory.ScreenModule, both
 * supplied through Builder. initialize wraps thirteen ActivityComponent methods in Factory objects
 * that call the method on every get() and reject a null result. It also makes one cached presenter
 * from the ScreenModule and passes five of these providers to CloseScreenFactory for the
 * MembersInjector that inject uses. Each getter calls its provider, so it returns what the
 * same-named ActivityComponent method returns at that moment. build() refuses to go on unless both
 * modules are set, and the private constructor runs initialize once per component.
 */
package com.gt.android.app.di.component;

import android.content.Context;
import android.os.Handler;

import com.gt.android.app.ActivityComponent;
import com.gt.android.app.data.FlagSet;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.data.UserSessionManager;
import com.gt.android.app.location.MapInitializer;
import com.gt.android.app.api.AuthApi;
import com.gt.android.app.api.ConnectionManager;
import com.gt.android.app.presenter.SimpleScreenPresenter;
import com.gt.android.app.service.OrderingApi;
import com.gt.android.app.ui.manager.ToolbarContainer;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.CloseScreenFactory;
import com.gt.android.app.ui.screen.CloseToolbarScreen;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
    /**
     * Every provider field is assigned only in initialize, which the constructor runs before the
     * component is handed out, so no getter can see a null provider.
     */
    private Provider<AuthApi> appConfigProvider;
    private Provider<OrderingApi> appServiceProvider;
    private Provider<Context> contextProvider;
    private Provider<UserSessionManager> appRepositoryProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<Handler> handlerProvider;
    private Provider<LanguageStrings> sessionManagerProvider;
    private Provider<ScopeState> dataRepositoryProvider;
    private Provider<FlagSet> apiClientProvider;
    private Provider<ToolbarUIManager> toolbarManagerProvider;
    private Provider<ToolbarContainer> dialogManagerProvider;
    private Provider<ConnectionManager> contentRepositoryProvider;
    private Provider<MapInitializer> screenFlowProvider;
    private Provider<SimpleScreenPresenter> screenPresenterProvider;
    /**
     * Built last in initialize; inject delegates to it to fill a CloseToolbarScreen.
     */
    private MembersInjector<CloseToolbarScreen> screenActivityProvider;

    /**
     * Private, so that only build() can create a component, and only after its checks.
     */
    private DaggerAppComponent(Builder builder) {
        // Evaluated only with assertions enabled; build() is the sole caller and always passes its
        // own non-null Builder.
        assert builder != null;
        initialize(builder);
    }

    /**
     * Set both modules on the returned Builder, then call build(); there is no other way to create
     * a component.
     */
    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // The module field reads builder.appModule once, when this Factory is created, so calling
        // appModule(...) on the same Builder afterwards does not change it; get() has no cache and
        // asks the module again each time.
        this.appConfigProvider =
                new Factory<AuthApi>() {
                    private final ActivityComponent module = builder.appModule;

                    @Override
                    public AuthApi get() {
                        // checkNotNull throws NullPointerException with this message when the
                        // module returns null, so this provider never yields null; every Factory
                        // below repeats the pattern for its own module method.
                        return Preconditions.checkNotNull(
                                module.getCartApi(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.appServiceProvider =
                new Factory<OrderingApi>() {
                    private final ActivityComponent module = builder.appModule;

                    @Override
                    public OrderingApi get() {
                        return Preconditions.checkNotNull(
                                module.getServiceApi(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.contextProvider =
                new Factory<Context>() {
                    private final ActivityComponent module = builder.appModule;

                    @Override
                    public Context get() {
                        return Preconditions.checkNotNull(
                                module.getContext(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.appRepositoryProvider =
                new Factory<UserSessionManager>() {
                    private final ActivityComponent module = builder.appModule;

                    @Override
                    public UserSessionManager get() {
                        return Preconditions.checkNotNull(
                                module.getCartCache(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Retrofit is served like the rest, straight from the ActivityComponent, so this component
        // does not build a client of its own.
        this.retrofitProvider =
                new Factory<Retrofit>() {
                    private final ActivityComponent module = builder.appModule;

                    @Override
                    public Retrofit get() {
                        return Preconditions.checkNotNull(
                                module.getRetrofit(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.handlerProvider =
                new Factory<Handler>() {
                    private final ActivityComponent module = builder.appModule;

                    @Override
                    public Handler get() {
                        return Preconditions.checkNotNull(
                                module.getHandler(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Besides backing getPreferences, this provider is one of the five handed to
        // CloseScreenFactory, as are the Handler, ScopeState and ToolbarUIManager providers.
        this.sessionManagerProvider =
                new Factory<LanguageStrings>() {
                    private final ActivityComponent module = builder.appModule;

                    @Override
                    public LanguageStrings get() {
                        return Preconditions.checkNotNull(
                                module.getPreferences(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.dataRepositoryProvider =
                new Factory<ScopeState>() {
                    private final ActivityComponent module = builder.appModule;

                    @Override
                    public ScopeState get() {
                        return Preconditions.checkNotNull(
                                module.getStoreCache(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.apiClientProvider =
                new Factory<FlagSet>() {
                    private final ActivityComponent module = builder.appModule;

                    @Override
                    public FlagSet get() {
                        return Preconditions.checkNotNull(
                                module.getResourceProvider(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.toolbarManagerProvider =
                new Factory<ToolbarUIManager>() {
                    private final ActivityComponent module = builder.appModule;

                    @Override
                    public ToolbarUIManager get() {
                        return Preconditions.checkNotNull(
                                module.getToolbarManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.dialogManagerProvider =
                new Factory<ToolbarContainer>() {
                    private final ActivityComponent module = builder.appModule;

                    @Override
                    public ToolbarContainer get() {
                        return Preconditions.checkNotNull(
                                module.getUiManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.contentRepositoryProvider =
                new Factory<ConnectionManager>() {
                    private final ActivityComponent module = builder.appModule;

                    @Override
                    public ConnectionManager get() {
                        return Preconditions.checkNotNull(
                                module.getRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Last of the thirteen forwarding Factories; the presenter provider after it is the only
        // one not backed by the ActivityComponent.
        this.screenFlowProvider =
                new Factory<MapInitializer>() {
                    private final ActivityComponent module = builder.appModule;

                    @Override
                    public MapInitializer get() {
                        return Preconditions.checkNotNull(
                                module.getSettings(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // DoubleCheck creates the presenter on the first get() and returns that same instance
        // afterwards. Every screen injected by this component therefore shares one presenter.
        this.screenPresenterProvider =
                DoubleCheck.provider(ScreenModuleFactory.create(builder.screenModule));

        // Must come after every provider it receives, because the current references are passed
        // in; moved earlier, it would be given nulls. The arguments follow
        // CloseScreenFactory.create's order: presenter, LanguageStrings, ToolbarUIManager,
        // Handler, ScopeState.
        this.screenActivityProvider =
                CloseScreenFactory.create(
                        screenPresenterProvider,
                        sessionManagerProvider,
                        toolbarManagerProvider,
                        handlerProvider,
                        dataRepositoryProvider);
    }

    /**
     * Delegates to the CloseScreenFactory injector; that injector decides which members of the
     * screen are set and in what order.
     */
    public void inject(CloseToolbarScreen stateScreenController) {
        screenActivityProvider.injectMembers(stateScreenController);
    }

    @Override
    public AuthApi getCartApi() {
        // This and the following twelve getters each forward to their provider, whose get() calls
        // the ActivityComponent method of the same name; two calls return the same object only if
        // that method does.
        return appConfigProvider.get();
    }

    @Override
    public OrderingApi getServiceApi() {
        return appServiceProvider.get();
    }

    @Override
    public Context getContext() {
        return contextProvider.get();
    }

    @Override
    public UserSessionManager getCartCache() {
        return appRepositoryProvider.get();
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
        return sessionManagerProvider.get();
    }

    @Override
    public ScopeState getStoreCache() {
        return dataRepositoryProvider.get();
    }

    @Override
    public FlagSet getResourceProvider() {
        return apiClientProvider.get();
    }

    @Override
    public ToolbarUIManager getToolbarManager() {
        return toolbarManagerProvider.get();
    }

    @Override
    public ToolbarContainer getUiManager() {
        return dialogManagerProvider.get();
    }

    @Override
    public ConnectionManager getRepository() {
        return contentRepositoryProvider.get();
    }

    @Override
    public MapInitializer getSettings() {
        return screenFlowProvider.get();
    }

    /**
     * Holds the two modules until build(); the setters reject null at once with
     * NullPointerException, so the checks in build() catch only a module that was never set.
     */
    public static final class Builder {
        private ScreenComponentFactory.ScreenModule screenModule;
        private ActivityComponent appModule;

        private Builder() {
        }

        /**
         * Returns this so calls can be chained; setting a module twice keeps the last one.
         */
        public Builder screenModule(ScreenComponentFactory.ScreenModule screenModule) {
            this.screenModule = Preconditions.checkNotNull(screenModule);
            return this;
        }

        /**
         * Supplies every dependency except the presenter; each forwarding Factory in initialize
         * calls into this object.
         */
        public Builder appModule(ActivityComponent appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Makes a new component on every call, so two build() calls on one Builder give two
         * components with separate cached presenters.
         */
        public AppComponent build() {
            // Example: appModule(activityComponent).build() with no screenModule throws
            // IllegalStateException naming ScreenComponentFactory.ScreenModule; screenModule is
            // checked first, so with neither set the message names it rather than
            // ActivityComponent.
            if (screenModule == null) {
                throw new IllegalStateException(ScreenComponentFactory.ScreenModule.class.getCanonicalName() + " must be set");
            }
            if (appModule == null) {
                throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
            }
            // The constructor runs initialize, so every provider exists before the component is
            // returned.
            return new DaggerAppComponent(this);
        }
    }
}

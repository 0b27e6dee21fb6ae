/*
 * Dagger component for the channel selection screen, built from an ActivityComponent and an
 * OrderingChannelModule collected by its Builder. The constructor runs initialize once, which
 * wraps thirteen ActivityComponent methods in factories and then creates the ChannelScreenProvider
 * binding and the screen's members injector. inject hands a ChannelSelectionScreen to that
 * injector, and the getters re-expose the activity-level objects by calling the activity component
 * each time. Only the ChannelScreenProvider is cached, through DoubleCheck, so one subcomponent
 * instance shares one provider among all the screens it injects.
 */
package com.gt.android.app.di.addresssearch;

import android.content.Context;
import android.os.Handler;

import com.gt.android.app.ActivityComponent;
import com.gt.android.app.data.FlagSet;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.data.UserSessionManager;
import com.gt.android.app.api.AuthApi;
import com.gt.android.app.api.ConnectionManager;
import com.gt.android.app.addresssearch.ChannelScreenProvider;
import com.gt.android.app.di.addresssearch.OrderingChannelSubcomponentFactory.OrderingChannelModule;
import com.gt.android.app.service.OrderingApi;
import com.gt.android.app.ui.manager.ToolbarContainer;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.orderingchannel.ChannelSelectionScreen;
import com.gt.android.app.ui.screen.orderingchannel.ChannelSelectionScreen_MembersInjector;
import com.gt.android.app.location.MapInitializer;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OrderingChannelSubcomponent
implements OrderingChannelComponent {
    /**
     * The fields down to appStateProvider each wrap one ActivityComponent method; only the
     * handler, language, ScopeState and toolbar ones reach the screen injector, and the rest serve
     * their getters alone.
     */
    private Provider<AuthApi> settingsProvider;
    private Provider<OrderingApi> serviceProvider;
    private Provider<Context> contextProvider;
    private Provider<UserSessionManager> networkHelperProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<Handler> handlerProvider;
    private Provider<LanguageStrings> managerProvider;
    private Provider<ScopeState> uiHelperProvider;
    private Provider<FlagSet> stateProvider;
    private Provider<ToolbarUIManager> toolbarManagerProvider;
    private Provider<ToolbarContainer> uiManagerProvider;
    private Provider<ConnectionManager> preferencesProvider;
    private Provider<MapInitializer> appStateProvider;
    /**
     * Cached ChannelScreenProvider, consumed only by channelInjector.
     */
    private Provider<ChannelScreenProvider> presenterProvider;
    /**
     * Injector used by inject(ChannelSelectionScreen).
     */
    private MembersInjector<ChannelSelectionScreen> channelInjector;

    /**
     * Private, so instances come only from Builder.build after both inputs are checked; the assert
     * runs only with assertions enabled.
     */
    private OrderingChannelSubcomponent(Builder builder) {
        assert (builder != null);
        this.initialize(builder);
    }

    /**
     * Each call starts a Builder with nothing set.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Runs once from the constructor. The activity-backed factories and presenterProvider must be
     * assigned before channelInjector, which receives the fields' current values, so moving it up
     * would pass null into the injector.
     */
    @SuppressWarnings(value={"unchecked", "rawtypes"})
    private void initialize(final Builder builder) {
        // Each anonymous factory copies builder.activityComponent when it is created, so later
        // Builder changes do not reach this subcomponent. get() calls the activity component again
        // every time and throws NullPointerException with the given message on null. This one
        // backs getCartApi only.
        this.settingsProvider = new Factory<AuthApi>(){
            private final ActivityComponent activityComponent;
            {
                this.activityComponent = builder.activityComponent;
            }

            @Override
            public AuthApi get() {
                return Preconditions.checkNotNull(this.activityComponent.getCartApi(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Backs getServiceApi only; nothing in initialize consumes it.
        this.serviceProvider = new Factory<OrderingApi>(){
            private final ActivityComponent activityComponent;
            {
                this.activityComponent = builder.activityComponent;
            }

            @Override
            public OrderingApi get() {
                return Preconditions.checkNotNull(this.activityComponent.getServiceApi(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Backs getContext only.
        this.contextProvider = new Factory<Context>(){
            private final ActivityComponent activityComponent;
            {
                this.activityComponent = builder.activityComponent;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNull(this.activityComponent.getContext(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Backs getCartCache only.
        this.networkHelperProvider = new Factory<UserSessionManager>(){
            private final ActivityComponent activityComponent;
            {
                this.activityComponent = builder.activityComponent;
            }

            @Override
            public UserSessionManager get() {
                return Preconditions.checkNotNull(this.activityComponent.getCartCache(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Backs getRetrofit only.
        this.retrofitProvider = new Factory<Retrofit>(){
            private final ActivityComponent activityComponent;
            {
                this.activityComponent = builder.activityComponent;
            }

            @Override
            public Retrofit get() {
                return Preconditions.checkNotNull(this.activityComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Handler, passed to the screen injector and getHandler.
        this.handlerProvider = new Factory<Handler>(){
            private final ActivityComponent activityComponent;
            {
                this.activityComponent = builder.activityComponent;
            }

            @Override
            public Handler get() {
                return Preconditions.checkNotNull(this.activityComponent.getHandler(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // LanguageStrings from getPreferences, passed to the screen injector.
        this.managerProvider = new Factory<LanguageStrings>(){
            private final ActivityComponent activityComponent;
            {
                this.activityComponent = builder.activityComponent;
            }

            @Override
            public LanguageStrings get() {
                return Preconditions.checkNotNull(this.activityComponent.getPreferences(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // ScopeState from getStoreCache, passed to the screen injector as its last argument.
        this.uiHelperProvider = new Factory<ScopeState>(){
            private final ActivityComponent activityComponent;
            {
                this.activityComponent = builder.activityComponent;
            }

            @Override
            public ScopeState get() {
                return Preconditions.checkNotNull(this.activityComponent.getStoreCache(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Backs getResourceProvider only.
        this.stateProvider = new Factory<FlagSet>(){
            private final ActivityComponent activityComponent;
            {
                this.activityComponent = builder.activityComponent;
            }

            @Override
            public FlagSet get() {
                return Preconditions.checkNotNull(this.activityComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // ToolbarUIManager, passed to the screen injector.
        this.toolbarManagerProvider = new Factory<ToolbarUIManager>(){
            private final ActivityComponent activityComponent;
            {
                this.activityComponent = builder.activityComponent;
            }

            @Override
            public ToolbarUIManager get() {
                return Preconditions.checkNotNull(this.activityComponent.getToolbarManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Backs getUiManager only.
        this.uiManagerProvider = new Factory<ToolbarContainer>(){
            private final ActivityComponent activityComponent;
            {
                this.activityComponent = builder.activityComponent;
            }

            @Override
            public ToolbarContainer get() {
                return Preconditions.checkNotNull(this.activityComponent.getUiManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // ConnectionManager from getRepository; backs that getter only.
        this.preferencesProvider = new Factory<ConnectionManager>(){
            private final ActivityComponent activityComponent;
            {
                this.activityComponent = builder.activityComponent;
            }

            @Override
            public ConnectionManager get() {
                return Preconditions.checkNotNull(this.activityComponent.getRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // MapInitializer from getSettings; backs that getter only.
        this.appStateProvider = new Factory<MapInitializer>(){
            private final ActivityComponent activityComponent;
            {
                this.activityComponent = builder.activityComponent;
            }

            @Override
            public MapInitializer get() {
                return Preconditions.checkNotNull(this.activityComponent.getSettings(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // DoubleCheck keeps the first ChannelScreenProvider the module returns, so repeated
        // injections through this subcomponent share it, while another subcomponent gets its own.
        this.presenterProvider = DoubleCheck.provider(OrderingChannelFactory.create(builder.module));
        // Built last because it takes five provider fields by value, and each must already be
        // assigned above.
        this.channelInjector = ChannelSelectionScreen_MembersInjector.create(this.presenterProvider, this.managerProvider, this.toolbarManagerProvider, this.handlerProvider, this.uiHelperProvider);
    }

    /**
     * The screen's members come from the cached ChannelScreenProvider and the four activity-backed
     * providers given to channelInjector.
     */
    public void inject(ChannelSelectionScreen channelSelectionScreen) {
        this.channelInjector.injectMembers(channelSelectionScreen);
    }

    /**
     * Getters from here down delegate to the activity-backed factories, so each call reaches the
     * ActivityComponent again and throws NullPointerException if it returns null.
     */
    @Override
    public AuthApi getCartApi() {
        return this.settingsProvider.get();
    }

    @Override
    public OrderingApi getServiceApi() {
        return this.serviceProvider.get();
    }

    @Override
    public Context getContext() {
        return this.contextProvider.get();
    }

    @Override
    public UserSessionManager getCartCache() {
        return this.networkHelperProvider.get();
    }

    @Override
    public Retrofit getRetrofit() {
        return this.retrofitProvider.get();
    }

    @Override
    public Handler getHandler() {
        return this.handlerProvider.get();
    }

    @Override
    public LanguageStrings getPreferences() {
        return this.managerProvider.get();
    }

    @Override
    public ScopeState getStoreCache() {
        return this.uiHelperProvider.get();
    }

    @Override
    public FlagSet getResourceProvider() {
        return this.stateProvider.get();
    }

    @Override
    public ToolbarUIManager getToolbarManager() {
        return this.toolbarManagerProvider.get();
    }

    @Override
    public ToolbarContainer getUiManager() {
        return this.uiManagerProvider.get();
    }

    @Override
    public ConnectionManager getRepository() {
        return this.preferencesProvider.get();
    }

    @Override
    public MapInitializer getSettings() {
        return this.appStateProvider.get();
    }

    /**
     * Each setter rejects null at once, and a second call replaces the first value.
     */
    public static final class Builder {
        private OrderingChannelModule module;
        private ActivityComponent activityComponent;

        private Builder() {
        }

        public Builder setModule(OrderingChannelModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(ActivityComponent applicationComponent) {
            this.activityComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * The module is checked first: with only setAppComponent called, build throws
         * IllegalStateException reading
         * com.gt.android.app.di.addresssearch.OrderingChannelSubcomponentFactory.OrderingChannelModule
         * must be set.
         */
        public OrderingChannelComponent build() {
            if (this.module == null) {
                throw new IllegalStateException(OrderingChannelModule.class.getCanonicalName() + " must be set");
            }
            if (this.activityComponent == null) {
                throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
            }
            // Both inputs are non-null past this point, which the anonymous factories and
            // OrderingChannelFactory rely on.
            return new OrderingChannelSubcomponent(this);
        }
    }

}

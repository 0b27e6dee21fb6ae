/*
 * Wires the dependencies of a MyOrderHeaderScreen. The builder collects a module and a
 * UiComponent, initialize turns them into five providers, and inject writes their values into a
 * screen. The root screen provider comes from the module and is wrapped in DoubleCheck. The other
 * four ask the UiComponent on every request and reject null. build must succeed before any
 * injection, and initialize must assign the four lookups before creating the members injector that
 * reads them.
 */
package com.gt.android.app.myorder.di;

import android.os.Handler;

import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.di.UiComponent;
import com.gt.android.app.myorder.presenter.MyOrderEntryScreen;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.my_order.MyOrderHeaderScreen;
import com.gt.android.app.ui.screen.my_order.MyOrderHeaderScreenMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyOrderComponent implements OrderScope {
    /**
     * Wrapped in DoubleCheck in initialize, so every injection served by one component receives
     * the same MyOrderEntryScreen, created on the first get().
     */
    private Provider<MyOrderEntryScreen> rootComponentProvider;

    private Provider<LanguageStrings> infoProvider;

    private Provider<ToolbarUIManager> toolbarManagerProvider;

    private Provider<Handler> handlerProvider;

    private Provider<ScopeState> configProvider;

    /**
     * A MembersInjector, not a provider: when inject runs it writes the values of all five
     * providers into the screen.
     */
    private MembersInjector<MyOrderHeaderScreen> presenterProvider;

    private MyOrderComponent(Builder builder) {
        assert builder != null;
        // The assert only runs when assertions are enabled; build already refuses to get this far
        // without both inputs.
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.rootComponentProvider =
                DoubleCheck.provider(
                        DataProviderFactory.create(
                                builder.module));
        this.infoProvider =
                new Factory<LanguageStrings>() {
                    // Captured once, when the factory is created, so setters called on the builder
                    // after build do not reach this component.
                    private final UiComponent uiComponent = builder.dependency;

                    @Override
                    public LanguageStrings get() {
                        // Nothing is cached: each get() asks the UiComponent again, and a null
                        // result throws NullPointerException with this message instead of being
                        // injected.
                        return Preconditions.checkNotNull(
                                uiComponent.getPreferences(),
                                            "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.toolbarManagerProvider =
                new Factory<ToolbarUIManager>() {
                    private final UiComponent uiComponent = builder.dependency;

                    @Override
                    public ToolbarUIManager get() {
                        return Preconditions.checkNotNull(
                                uiComponent.getToolbarManager(),
                                            "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.handlerProvider =
                new Factory<Handler>() {
                    private final UiComponent uiComponent = builder.dependency;

                    @Override
                    public Handler get() {
                        return Preconditions.checkNotNull(
                                uiComponent.getHandler(),
                                            "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.configProvider =
                new Factory<ScopeState>() {
                    private final UiComponent uiComponent = builder.dependency;

                    @Override
                    public ScopeState get() {
                        return Preconditions.checkNotNull(
                                uiComponent.getStoreCache(),
                                            "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Must come last: the provider fields are passed by value, so any of them still unassigned
        // here would be handed to the injector as null.
        this.presenterProvider =
                MyOrderHeaderScreenMembersInjector.create(
                        rootComponentProvider,
                        infoProvider,
                        toolbarManagerProvider,
                        handlerProvider,
                        configProvider);
    }

    /**
     * Fills the screen's injectable members from the providers; callers need a component from
     * build before this can run.
     */
    public void inject(MyOrderHeaderScreen screen) {
        presenterProvider.injectMembers(screen);
    }

    public static final class Builder {
        private MyOrderScreenFactory.DataModule module;

        private UiComponent dependency;

        private Builder() {}

        /**
         * The module is checked before the dependency, so when both are missing the message names
         * only the module class.
         */
        public OrderScope build() {
            if (module == null) {
                throw new IllegalStateException(MyOrderScreenFactory.DataModule.class.getCanonicalName() + " must be set");
            }
            if (dependency == null) {
                throw new IllegalStateException(UiComponent.class.getCanonicalName() + " must be set");
            }
            return new MyOrderComponent(this);
        }

        public Builder setModule(MyOrderScreenFactory.DataModule module) {
            // Null is rejected here with NullPointerException, so the checks in build only catch a
            // setter that was never called.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setDependency(UiComponent dependency) {
            this.dependency = Preconditions.checkNotNull(dependency);
            return this;
        }
    }
}

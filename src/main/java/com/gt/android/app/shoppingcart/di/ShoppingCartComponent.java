/*
 * Fills a ShoppingCartTarget's injected members from five providers that are assembled once, when
 * the component is constructed. The builder must receive both a
 * ShoppingCartFragmentBinder.ShoppingCartSubcomponent and a UiComponent. initialize() turns the
 * first into a cached EditPageProvider source and wraps four UiComponent accessors as per-call
 * providers. inject() then delegates to a members injector built from all five.
 */
package com.gt.android.app.shoppingcart.di;

import android.os.Handler;

import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.di.UiComponent;
import com.gt.android.app.cart2.EditPageProvider;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartFragmentMembersInjector;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartTarget;

public final class ShoppingCartComponent implements ShoppingCartMarker2 {
    /**
     * This provider is wrapped in DoubleCheck, so the first get() creates the EditPageProvider and
     * later calls return that same instance for this component's lifetime.
     */
    private javax.inject.Provider<EditPageProvider> cartStoreProvider;

    private javax.inject.Provider<LanguageStrings> appStateProvider;

    private javax.inject.Provider<ToolbarUIManager> toolbarManagerProvider;

    private javax.inject.Provider<Handler> handlerProvider;

    private javax.inject.Provider<ScopeState> settingsProvider;

    private dagger.MembersInjector<ShoppingCartTarget> cartInjectorProvider;

    /**
     * The assert only runs when assertions are enabled; build() is the only caller, and it always
     * passes the builder itself.
     */
    private ShoppingCartComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static ShoppingCartComponent.Builder builder() {
        return new ShoppingCartComponent.Builder();
    }

    private void initialize(final ShoppingCartComponent.Builder builder) {

        // The providers are assigned before the members injector is created at the end because
        // that call takes the current field values; any provider set after it would reach the
        // injector as null.
        this.cartStoreProvider = dagger.internal.DoubleCheck.provider(ShoppingCartSubcomponentProvider.create(builder.cartModule));
        // Each anonymous factory copies builder.appComponent into its own field and calls the
        // matching accessor on every get(), so these four values are not cached; a null from the
        // UiComponent throws NullPointerException.
        this.appStateProvider = new dagger.internal.Factory() {
            private final UiComponent component = builder.appComponent;

            public LanguageStrings get() {
                return dagger.internal.Preconditions.checkNotNull(component.getPreferences(), "Cannot return null from a non-@Nullable component method");
            }

            public Object b() {
                return get();
            }
        };
        this.toolbarManagerProvider = new dagger.internal.Factory() {
            private final UiComponent component = builder.appComponent;

            public ToolbarUIManager get() {
                return dagger.internal.Preconditions.checkNotNull(component.getToolbarManager(), "Cannot return null from a non-@Nullable component method");
            }

            public Object b() {
                return get();
            }
        };
        this.handlerProvider = new dagger.internal.Factory() {
            private final UiComponent component = builder.appComponent;

            public Handler get() {
                return dagger.internal.Preconditions.checkNotNull(component.getHandler(), "Cannot return null from a non-@Nullable component method");
            }

            public Object b() {
                return get();
            }
        };
        this.settingsProvider = new dagger.internal.Factory() {
            private final UiComponent component = builder.appComponent;

            public ScopeState get() {
                return dagger.internal.Preconditions.checkNotNull(component.getStoreCache(), "Cannot return null from a non-@Nullable component method");
            }

            public Object b() {
                return get();
            }
        };
        // The injector is built last, from the five provider fields already set above; each
        // injection then pulls its values through them.
        this.cartInjectorProvider = ShoppingCartFragmentMembersInjector.create(cartStoreProvider, appStateProvider, toolbarManagerProvider, handlerProvider, settingsProvider);
    }

    @Override
    public void inject(ShoppingCartTarget target) {
        // Calling this again repeats the injection: the EditPageProvider comes back as the same
        // object, while the other four values are fetched from the UiComponent anew.
        cartInjectorProvider.injectMembers(target);
    }

    public static final class Builder {
        private ShoppingCartFragmentBinder.ShoppingCartSubcomponent cartModule;

        private UiComponent appComponent;

        private Builder() {
        }

        public ShoppingCartComponent.Builder appComponent(UiComponent appComponent) {
            // A null argument throws NullPointerException here, so a stored value is never null; a
            // value that was never set is caught by build().
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        public ShoppingCartComponent.Builder cartModule(ShoppingCartFragmentBinder.ShoppingCartSubcomponent cartModule) {
            this.cartModule = dagger.internal.Preconditions.checkNotNull(cartModule);
            return this;
        }

        /**
         * cartModule is checked before appComponent, so when neither is set the exception names
         * only the ShoppingCartSubcomponent type.
         */
        public ShoppingCartMarker2 build() {
            if (cartModule == null) {
                throw new IllegalStateException(ShoppingCartFragmentBinder.ShoppingCartSubcomponent.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(UiComponent.class.getCanonicalName() + " must be set");
            }
            return new ShoppingCartComponent(this);
        }
    }
}

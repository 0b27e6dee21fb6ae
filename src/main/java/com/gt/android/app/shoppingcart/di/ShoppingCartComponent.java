package com.gt.android.app.shoppingcart.di;

import android.os.Handler;

import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.di.UiComponent;
import com.gt.android.app.cart2.ShoppingCartPresenter;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartFragmentMembersInjector;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartTarget;

/**
 * Wires the dependencies for the shopping-cart screen. Instances come only from Builder.build(),
 * which first checks that both inputs are set.
 */
public final class ShoppingCartComponent implements ShoppingCartMarker2 {
    private b.a.a_2<ShoppingCartPresenter> cartStoreProvider;

    private b.a.a_2<LanguageStrings> appStateProvider;

    private b.a.a_2<ToolbarUIManager> toolbarManagerProvider;

    private b.a.a_2<Handler> handlerProvider;

    private b.a.a_2<ScopeState> settingsProvider;

    private a.a_2<ShoppingCartTarget> cartInjectorProvider;

    private ShoppingCartComponent(Builder builder) {
        // This is only checked when assertions are enabled. build() already refuses to run without
        // both inputs.
        assert builder != null;
        initialize(builder);
    }

    public static ShoppingCartComponent.Builder builder() {
        return new ShoppingCartComponent.Builder();
    }

    /**
     * Order matters here. All five providers must be assigned before cartInjectorProvider is
     * created, because it receives them as they stand at that moment.
     */
    private void initialize(final ShoppingCartComponent.Builder builder) {

        this.cartStoreProvider = a.a.e_2.a(ShoppingCartSubcomponentProvider.create(builder.cartModule));
        // The app component is captured once from the builder. Each get() then asks it again, so
        // this provider caches nothing itself.
        this.appStateProvider = new a.a.a_2() {
            private final UiComponent component = builder.appComponent;

            public LanguageStrings get() {
                return a.a.d_2.a(component.languageStrings(), "Cannot return null from a non-@Nullable component method");
            }

            @Override
            public Object b() {
                return get();
            }
        };
        this.toolbarManagerProvider = new a.a.a_2() {
            private final UiComponent component = builder.appComponent;

            public ToolbarUIManager get() {
                return a.a.d_2.a(component.toolbarUIManager(), "Cannot return null from a non-@Nullable component method");
            }

            @Override
            public Object b() {
                return get();
            }
        };
        this.handlerProvider = new a.a.a_2() {
            private final UiComponent component = builder.appComponent;

            public Handler get() {
                return a.a.d_2.a(component.handler(), "Cannot return null from a non-@Nullable component method");
            }

            @Override
            public Object b() {
                return get();
            }
        };
        this.settingsProvider = new a.a.a_2() {
            private final UiComponent component = builder.appComponent;

            public ScopeState get() {
                return a.a.d_2.a(component.scopeState(), "Cannot return null from a non-@Nullable component method");
            }

            @Override
            public Object b() {
                return get();
            }
        };
        this.cartInjectorProvider = ShoppingCartFragmentMembersInjector.create(cartStoreProvider, appStateProvider, toolbarManagerProvider, handlerProvider, settingsProvider);
    }

    /**
     * Hands the target to the injector built in initialize(). Calling this before construction
     * finishes cannot happen, because the constructor runs initialize().
     */
    @Override
    public void inject(ShoppingCartTarget target) {
        cartInjectorProvider.a(target);
    }

    public static final class Builder {
        private ShoppingCartScreen.ShoppingCartSubcomponent cartModule;

        private UiComponent appComponent;

        /**
         * Private, so builder() is the only way to get a Builder.
         */
        private Builder() {
        }

        /**
         * Calling this again replaces the earlier value. build() is not affected until it is
         * called.
         */
        public ShoppingCartComponent.Builder appComponent(UiComponent appComponent) {
            this.appComponent = a.a.d_2.a(appComponent);
            return this;
        }

        public ShoppingCartComponent.Builder cartModule(ShoppingCartScreen.ShoppingCartSubcomponent cartModule) {
            this.cartModule = a.a.d_2.a(cartModule);
            return this;
        }

        /**
         * Throws IllegalStateException naming the first unset input. cartModule is checked before
         * appComponent, so if both are missing only cartModule is reported.
         */
        public ShoppingCartMarker2 build() {
            if (cartModule == null) {
                throw new IllegalStateException(ShoppingCartScreen.ShoppingCartSubcomponent.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(UiComponent.class.getCanonicalName() + " must be set");
            }
            return new ShoppingCartComponent(this);
        }
    }
}

/*
 * Injects MenuFragment. initialize builds a memoized FoodMenuScreenProvider from the
 * ItemDetailModule, plus four factories that forward to the parent UiComponent for strings,
 * toolbar manager, handler and scope state, then hands all five to MenuFragmentMembersInjector.
 * inject(MenuFragment) only runs that injector. Builder requires both the module and the
 * UiComponent before build() will construct the component.
 */
package com.gt.android.app.di.foodmenu;

import android.os.Handler;

import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.di.UiComponent;
import com.gt.android.app.foodmenu.presenter.FoodMenuScreenProvider;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.foodmenu.MenuFragment;
import com.gt.android.app.ui.screen.foodmenu.MenuFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Created only through Builder.build(); each field is assigned once in initialize and never
 * reassigned.
 */
public final class FoodMenuComponent implements ItemDetailSubcomponent {
    /**
     * Wrapped in DoubleCheck, so on one component every get() returns the instance made on the
     * first call.
     */
    private Provider<FoodMenuScreenProvider> foodMenuScreenProvider;
    private Provider<LanguageStrings> stringsProvider;
    private Provider<ToolbarUIManager> toolbarManagerProvider;
    private Provider<Handler> handlerProvider;
    private Provider<ScopeState> scopeStateProvider;
    /**
     * The MembersInjector that inject(MenuFragment) delegates to.
     */
    private MembersInjector<MenuFragment> inboundProvider;

    /**
     * Private: instances come from Builder.build(), which has already checked both inputs. The
     * assert runs only with assertions enabled.
     */
    private FoodMenuComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns the five providers before inboundProvider, because
     * MenuFragmentMembersInjector.create takes their current values and any field still unassigned
     * would be passed as null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // ItemDetailProvider reads the module given to the builder; DoubleCheck makes the first
        // get() create the instance and later calls reuse it.
        this.foodMenuScreenProvider = DoubleCheck.provider(ItemDetailProvider.create(builder.itemDetailModule));
        // Bindings exposed by the parent component
        this.stringsProvider =
                new Factory<LanguageStrings>() {
                    // The UiComponent is read from the builder once, when this factory is created.
                    // Each get() calls the matching UiComponent method again with no caching and
                    // turns a null answer into NullPointerException; the three factories below
                    // work the same way.
                    private final UiComponent component = builder.uiComponent;

                    @Override
                    public LanguageStrings get() {
                        return Preconditions.checkNotNull(
                                component.getPreferences(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.toolbarManagerProvider =
                new Factory<ToolbarUIManager>() {
                    private final UiComponent component = builder.uiComponent;

                    @Override
                    public ToolbarUIManager get() {
                        return Preconditions.checkNotNull(
                                component.getToolbarManager(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.handlerProvider =
                new Factory<Handler>() {
                    private final UiComponent component = builder.uiComponent;

                    @Override
                    public Handler get() {
                        return Preconditions.checkNotNull(
                                component.getHandler(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.scopeStateProvider =
                new Factory<ScopeState>() {
                    private final UiComponent component = builder.uiComponent;

                    @Override
                    public ScopeState get() {
                        return Preconditions.checkNotNull(
                                component.getStoreCache(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.inboundProvider =
                MenuFragmentMembersInjector.create(
                        foodMenuScreenProvider,
                        stringsProvider,
                        toolbarManagerProvider,
                        handlerProvider,
                        scopeStateProvider);
    }

    /**
     * Fills the fields of a fragment the caller already created; it does not construct one.
     */
    public void inject(MenuFragment menuFragment) {
        inboundProvider.injectMembers(menuFragment);
    }

    /**
     * Obtained from FoodMenuComponent.builder(). Both setters reject null at once through
     * Preconditions.checkNotNull and return this so calls can be chained.
     */
    public static final class Builder {
        private ItemDetailBinder.ItemDetailModule itemDetailModule;
        private UiComponent uiComponent;

        private Builder() {
        }

        public Builder uiComponent(UiComponent uiComponent) {
            this.uiComponent = Preconditions.checkNotNull(uiComponent);
            return this;
        }

        public Builder itemDetailModule(ItemDetailBinder.ItemDetailModule itemDetailModule) {
            this.itemDetailModule = Preconditions.checkNotNull(itemDetailModule);
            return this;
        }

        /**
         * Checks itemDetailModule first, so if neither input was set the IllegalStateException
         * names ItemDetailBinder.ItemDetailModule. With only the module set, the message is
         * UiComponent's canonical name followed by " must be set", that is
         * "com.gt.android.app.di.UiComponent must be set".
         */
        public ItemDetailSubcomponent build() {
            if (itemDetailModule == null) {
                throw new IllegalStateException(ItemDetailBinder.ItemDetailModule.class.getCanonicalName()
                        + " must be set");
            }
            if (uiComponent == null) {
                throw new IllegalStateException(UiComponent.class.getCanonicalName()
                        + " must be set");
            }
            return new FoodMenuComponent(this);
        }
    }
}

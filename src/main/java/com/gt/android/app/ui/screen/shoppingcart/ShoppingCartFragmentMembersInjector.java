/*
 * Fills a ShoppingCartTarget's dependencies from five providers. Four pass through the
 * ScreenMembersInjector helpers for presenter, model, toolbar manager and handler, and the fifth
 * goes to ToolbarScreenMembersInjector as the toolbar holder. No adapter is injected here. The
 * providers are kept from construction, and each injectMembers call hands them to the helpers
 * again.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.os.Handler;

import com.gt.android.app.cart2.EditPageProvider;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.ScreenMembersInjector;
import com.gt.android.app.ui.screen.ToolbarScreenMembersInjector;

public final class ShoppingCartFragmentMembersInjector
        implements dagger.MembersInjector<ShoppingCartTarget> {

    /**
     * Supplies the EditPageProvider used as the screen's presenter, despite the field's name.
     */
    private final javax.inject.Provider<EditPageProvider> userProvider;
    private final javax.inject.Provider<LanguageStrings> cartProvider;
    private final javax.inject.Provider<ToolbarUIManager> toolbarUIManagerProvider;
    private final javax.inject.Provider<Handler> handlerProvider;
    /**
     * Supplies the ScopeState that injectToolbarHolder installs as the toolbar holder.
     */
    private final javax.inject.Provider<ScopeState> cacheProvider;

    public ShoppingCartFragmentMembersInjector(
            javax.inject.Provider<EditPageProvider> userProvider,
            javax.inject.Provider<LanguageStrings> cartProvider,
            javax.inject.Provider<ToolbarUIManager> toolbarUIManagerProvider,
            javax.inject.Provider<Handler> handlerProvider,
            javax.inject.Provider<ScopeState> cacheProvider) {
        // Asserts only fire with assertions enabled; otherwise null providers are stored
        // unchecked.
        assert userProvider != null;
        this.userProvider = userProvider;
        assert cartProvider != null;
        this.cartProvider = cartProvider;
        assert toolbarUIManagerProvider != null;
        this.toolbarUIManagerProvider = toolbarUIManagerProvider;
        assert handlerProvider != null;
        this.handlerProvider = handlerProvider;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
    }

    public static dagger.MembersInjector<ShoppingCartTarget> create(
            javax.inject.Provider<EditPageProvider> userProvider,
            javax.inject.Provider<LanguageStrings> cartProvider,
            javax.inject.Provider<ToolbarUIManager> toolbarUIManagerProvider,
            javax.inject.Provider<Handler> handlerProvider,
            javax.inject.Provider<ScopeState> cacheProvider) {
        return new ShoppingCartFragmentMembersInjector(
                userProvider,
                cartProvider,
                toolbarUIManagerProvider,
                handlerProvider,
                cacheProvider);
    }

    @Override
    public void injectMembers(ShoppingCartTarget instance) {
        // A null target throws before any helper runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ScreenMembersInjector.injectPresenter(instance, userProvider);
        ScreenMembersInjector.injectModel(instance, cartProvider);
        ScreenMembersInjector.injectToolbarManager(instance, toolbarUIManagerProvider);
        ScreenMembersInjector.injectHandler(instance, handlerProvider);
        // The toolbar holder is injected after the four common screen fields, so the shared
        // helpers always run first.
        ToolbarScreenMembersInjector.injectToolbarHolder(instance, cacheProvider);
    }
}

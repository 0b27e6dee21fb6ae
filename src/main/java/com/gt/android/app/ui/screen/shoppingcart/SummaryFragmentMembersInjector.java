/*
 * Fills a ShoppingCartSummaryFragment's dependencies from five providers. Presenter, model,
 * toolbar manager and handler go through the shared ScreenMembersInjector helpers, and a
 * ShoppingCartLandingRecyclerAdapter is written straight into the fragment's adapter field. It has
 * the same shape as the payment-success injector and differs only in the presenter type and the
 * target fragment. Each injectMembers call queries all five providers afresh.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.os.Handler;

import com.gt.android.app.cart2.ShoppingCartSummaryPresenter;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.ScreenMembersInjector;

public final class SummaryFragmentMembersInjector
        implements dagger.MembersInjector<ShoppingCartSummaryFragment> {

    /**
     * Supplies the ShoppingCartSummaryPresenter that injectPresenter installs.
     */
    private final javax.inject.Provider<ShoppingCartSummaryPresenter> summaryProvider;
    /**
     * Supplies the LanguageStrings used as the screen model, despite the field's name.
     */
    private final javax.inject.Provider<LanguageStrings> cartProvider;
    private final javax.inject.Provider<ToolbarUIManager> toolbarUIManagerProvider;
    private final javax.inject.Provider<Handler> handlerProvider;
    private final javax.inject.Provider<ShoppingCartLandingRecyclerAdapter> adapterProvider;

    public SummaryFragmentMembersInjector(
            javax.inject.Provider<ShoppingCartSummaryPresenter> summaryProvider,
            javax.inject.Provider<LanguageStrings> cartProvider,
            javax.inject.Provider<ToolbarUIManager> toolbarUIManagerProvider,
            javax.inject.Provider<Handler> handlerProvider,
            javax.inject.Provider<ShoppingCartLandingRecyclerAdapter> adapterProvider) {
        // These asserts check for null only when assertions are enabled at runtime.
        assert summaryProvider != null;
        this.summaryProvider = summaryProvider;
        assert cartProvider != null;
        this.cartProvider = cartProvider;
        assert toolbarUIManagerProvider != null;
        this.toolbarUIManagerProvider = toolbarUIManagerProvider;
        assert handlerProvider != null;
        this.handlerProvider = handlerProvider;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
    }

    public static dagger.MembersInjector<ShoppingCartSummaryFragment> create(
            javax.inject.Provider<ShoppingCartSummaryPresenter> summaryProvider,
            javax.inject.Provider<LanguageStrings> cartProvider,
            javax.inject.Provider<ToolbarUIManager> toolbarUIManagerProvider,
            javax.inject.Provider<Handler> handlerProvider,
            javax.inject.Provider<ShoppingCartLandingRecyclerAdapter> adapterProvider) {
        return new SummaryFragmentMembersInjector(
                summaryProvider,
                cartProvider,
                toolbarUIManagerProvider,
                handlerProvider,
                adapterProvider);
    }

    @Override
    public void injectMembers(ShoppingCartSummaryFragment instance) {
        // Rejecting null first means no provider is queried for a missing fragment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ScreenMembersInjector.injectPresenter(instance, summaryProvider);
        ScreenMembersInjector.injectModel(instance, cartProvider);
        ScreenMembersInjector.injectToolbarManager(instance, toolbarUIManagerProvider);
        ScreenMembersInjector.injectHandler(instance, handlerProvider);
        // The adapter field is written directly, so it must stay visible to this package; each
        // injection takes one adapter from the provider.
        instance.adapter = adapterProvider.get();
    }
}

/*
 * Fills a ShoppingCartPaymentSuccessFragment's dependencies from five providers. Presenter, model,
 * toolbar manager and handler go through the shared ScreenMembersInjector helpers, and a
 * ShoppingCartLandingRecyclerAdapter is written straight into the fragment's adapter field. The
 * providers are stored once and queried again on each injectMembers call, so a provider that
 * builds a new adapter per get() gives every injected fragment its own adapter.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.os.Handler;

import com.gt.android.app.cart2.PaymentSuccessPresenter;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.ScreenMembersInjector;

public final class PaymentSuccessFragmentMembersInjector
        implements dagger.MembersInjector<ShoppingCartPaymentSuccessFragment> {

    /**
     * Despite its name, supplies the PaymentSuccessPresenter handed to injectPresenter.
     */
    private final javax.inject.Provider<PaymentSuccessPresenter> userProvider;
    /**
     * Supplies the LanguageStrings that is installed as the screen model.
     */
    private final javax.inject.Provider<LanguageStrings> cartProvider;
    private final javax.inject.Provider<ToolbarUIManager> toolbarUIManagerProvider;
    private final javax.inject.Provider<Handler> handlerProvider;
    private final javax.inject.Provider<ShoppingCartLandingRecyclerAdapter> adapterProvider;

    public PaymentSuccessFragmentMembersInjector(
            javax.inject.Provider<PaymentSuccessPresenter> userProvider,
            javax.inject.Provider<LanguageStrings> cartProvider,
            javax.inject.Provider<ToolbarUIManager> toolbarUIManagerProvider,
            javax.inject.Provider<Handler> handlerProvider,
            javax.inject.Provider<ShoppingCartLandingRecyclerAdapter> adapterProvider) {
        // These asserts are skipped unless assertions are enabled, so they document the non-null
        // precondition rather than enforce it.
        assert userProvider != null;
        this.userProvider = userProvider;
        assert cartProvider != null;
        this.cartProvider = cartProvider;
        assert toolbarUIManagerProvider != null;
        this.toolbarUIManagerProvider = toolbarUIManagerProvider;
        assert handlerProvider != null;
        this.handlerProvider = handlerProvider;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
    }

    public static dagger.MembersInjector<ShoppingCartPaymentSuccessFragment> create(
            javax.inject.Provider<PaymentSuccessPresenter> userProvider,
            javax.inject.Provider<LanguageStrings> cartProvider,
            javax.inject.Provider<ToolbarUIManager> toolbarUIManagerProvider,
            javax.inject.Provider<Handler> handlerProvider,
            javax.inject.Provider<ShoppingCartLandingRecyclerAdapter> adapterProvider) {
        return new PaymentSuccessFragmentMembersInjector(
                userProvider,
                cartProvider,
                toolbarUIManagerProvider,
                handlerProvider,
                adapterProvider);
    }

    @Override
    public void injectMembers(ShoppingCartPaymentSuccessFragment instance) {
        // Rejecting a null target first means no helper ever receives null.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ScreenMembersInjector.injectPresenter(instance, userProvider);
        ScreenMembersInjector.injectModel(instance, cartProvider);
        ScreenMembersInjector.injectToolbarManager(instance, toolbarUIManagerProvider);
        ScreenMembersInjector.injectHandler(instance, handlerProvider);
        // The adapter is obtained last, after the shared screen fields have been set.
        instance.adapter = adapterProvider.get();
    }
}

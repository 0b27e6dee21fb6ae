package com.gt.android.app.ui.screen.shoppingcart;

import android.os.Handler;

import com.gt.android.app.cart2.ShoppingCartSummaryPresenter;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.ScreenMembersInjector;

/**
 * Same sequence as the payment-success injector. Presenter, model, toolbar manager and handler go
 * through ScreenMembersInjector, then the adapter is assigned straight to the fragment's field.
 */
public final class SummaryFragmentMembersInjector
        implements a.a_2<ShoppingCartSummaryFragment> {

    private final b.a.a_2<ShoppingCartSummaryPresenter> summaryProvider;
    private final b.a.a_2<LanguageStrings> cartProvider;
    private final b.a.a_2<ToolbarUIManager> toolbarUIManagerProvider;
    private final b.a.a_2<Handler> handlerProvider;
    private final b.a.a_2<ShoppingCartLandingRecyclerAdapter> adapterProvider;

    public SummaryFragmentMembersInjector(
            b.a.a_2<ShoppingCartSummaryPresenter> summaryProvider,
            b.a.a_2<LanguageStrings> cartProvider,
            b.a.a_2<ToolbarUIManager> toolbarUIManagerProvider,
            b.a.a_2<Handler> handlerProvider,
            b.a.a_2<ShoppingCartLandingRecyclerAdapter> adapterProvider) {
        // These asserts fire only with assertions enabled. In a normal run a null provider is
        // accepted here.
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

    public static a.a_2<ShoppingCartSummaryFragment> create(
            b.a.a_2<ShoppingCartSummaryPresenter> summaryProvider,
            b.a.a_2<LanguageStrings> cartProvider,
            b.a.a_2<ToolbarUIManager> toolbarUIManagerProvider,
            b.a.a_2<Handler> handlerProvider,
            b.a.a_2<ShoppingCartLandingRecyclerAdapter> adapterProvider) {
        return new SummaryFragmentMembersInjector(
                summaryProvider,
                cartProvider,
                toolbarUIManagerProvider,
                handlerProvider,
                adapterProvider);
    }

    @Override
    public void a(ShoppingCartSummaryFragment instance) {
        // Rejecting null first means no member is set on a missing fragment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ScreenMembersInjector.injectPresenter(instance, summaryProvider);
        ScreenMembersInjector.injectModel(instance, cartProvider);
        ScreenMembersInjector.injectToolbarManager(instance, toolbarUIManagerProvider);
        ScreenMembersInjector.injectHandler(instance, handlerProvider);
        // The adapter field is written directly, so it must stay accessible from this package.
        instance.adapter = adapterProvider.b();
    }
}

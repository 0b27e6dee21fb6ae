package com.gt.android.app.ui.screen.shoppingcart;

import android.os.Handler;

import com.gt.android.app.cart2.EditOrderPresenter;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.ScreenMembersInjector;

/**
 * Unlike the other fragment injectors here, this sets only the four shared screen members.
 * EditOrderInfoFragment receives no adapter and no toolbar holder.
 */
public final class EditOrderInfoFragmentMembersInjector
        implements a.a_2<EditOrderInfoFragment> {

    /**
     * presenterProvider supplies the EditOrderPresenter, and cartProvider supplies the
     * LanguageStrings model.
     */
    private final b.a.a_2<EditOrderPresenter> presenterProvider;
    private final b.a.a_2<LanguageStrings> cartProvider;
    private final b.a.a_2<ToolbarUIManager> toolbarUIManagerProvider;
    private final b.a.a_2<Handler> handlerProvider;

    public EditOrderInfoFragmentMembersInjector(
            b.a.a_2<EditOrderPresenter> presenterProvider,
            b.a.a_2<LanguageStrings> cartProvider,
            b.a.a_2<ToolbarUIManager> toolbarUIManagerProvider,
            b.a.a_2<Handler> handlerProvider) {
        // Only checked when assertions are enabled. Otherwise null providers are stored.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert cartProvider != null;
        this.cartProvider = cartProvider;
        assert toolbarUIManagerProvider != null;
        this.toolbarUIManagerProvider = toolbarUIManagerProvider;
        assert handlerProvider != null;
        this.handlerProvider = handlerProvider;
    }

    public static a.a_2<EditOrderInfoFragment> create(
            b.a.a_2<EditOrderPresenter> presenterProvider,
            b.a.a_2<LanguageStrings> cartProvider,
            b.a.a_2<ToolbarUIManager> toolbarUIManagerProvider,
            b.a.a_2<Handler> handlerProvider) {
        return new EditOrderInfoFragmentMembersInjector(
                presenterProvider,
                cartProvider,
                toolbarUIManagerProvider,
                handlerProvider);
    }

    @Override
    public void a(EditOrderInfoFragment instance) {
        // Null is rejected before any member is written, so nothing is half set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ScreenMembersInjector.injectPresenter(instance, presenterProvider);
        ScreenMembersInjector.injectModel(instance, cartProvider);
        ScreenMembersInjector.injectToolbarManager(instance, toolbarUIManagerProvider);
        ScreenMembersInjector.injectHandler(instance, handlerProvider);
    }
}

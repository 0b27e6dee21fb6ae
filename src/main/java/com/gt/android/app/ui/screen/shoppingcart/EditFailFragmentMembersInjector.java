package com.gt.android.app.ui.screen.shoppingcart;

import android.os.Handler;

import com.gt.android.app.cart2.EditFailPresenter;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.ScreenMembersInjector;

/**
 * Injects EditFailFragment with the four shared screen members through ScreenMembersInjector. It
 * then sets an EditFailRecyclerAdapter rather than the cart adapter.
 */
public final class EditFailFragmentMembersInjector
        implements a.a_2<EditFailFragment> {

    /**
     * editFailProvider supplies the presenter, and cartProvider supplies the LanguageStrings
     * model.
     */
    private final b.a.a_2<EditFailPresenter> editFailProvider;
    private final b.a.a_2<LanguageStrings> cartProvider;
    private final b.a.a_2<ToolbarUIManager> toolbarUIManagerProvider;
    private final b.a.a_2<Handler> handlerProvider;
    private final b.a.a_2<EditFailRecyclerAdapter> adapterProvider;

    public EditFailFragmentMembersInjector(
            b.a.a_2<EditFailPresenter> editFailProvider,
            b.a.a_2<LanguageStrings> cartProvider,
            b.a.a_2<ToolbarUIManager> toolbarUIManagerProvider,
            b.a.a_2<Handler> handlerProvider,
            b.a.a_2<EditFailRecyclerAdapter> adapterProvider) {
        // Asserts run only with assertions enabled. Otherwise a null provider passes through and
        // is stored.
        assert editFailProvider != null;
        this.editFailProvider = editFailProvider;
        assert cartProvider != null;
        this.cartProvider = cartProvider;
        assert toolbarUIManagerProvider != null;
        this.toolbarUIManagerProvider = toolbarUIManagerProvider;
        assert handlerProvider != null;
        this.handlerProvider = handlerProvider;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
    }

    public static a.a_2<EditFailFragment> create(
            b.a.a_2<EditFailPresenter> editFailProvider,
            b.a.a_2<LanguageStrings> cartProvider,
            b.a.a_2<ToolbarUIManager> toolbarUIManagerProvider,
            b.a.a_2<Handler> handlerProvider,
            b.a.a_2<EditFailRecyclerAdapter> adapterProvider) {
        return new EditFailFragmentMembersInjector(
                editFailProvider,
                cartProvider,
                toolbarUIManagerProvider,
                handlerProvider,
                adapterProvider);
    }

    @Override
    public void a(EditFailFragment instance) {
        // Checked before any member is set, so a null fragment is never partly injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ScreenMembersInjector.injectPresenter(instance, editFailProvider);
        ScreenMembersInjector.injectModel(instance, cartProvider);
        ScreenMembersInjector.injectToolbarManager(instance, toolbarUIManagerProvider);
        ScreenMembersInjector.injectHandler(instance, handlerProvider);
        // This is a direct field write, so the fragment's adapter must stay visible within this
        // package.
        instance.adapter = adapterProvider.b();
    }
}

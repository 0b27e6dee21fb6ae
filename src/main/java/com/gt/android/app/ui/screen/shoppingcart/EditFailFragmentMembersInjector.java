/*
 * Fills an EditFailFragment's dependencies from five providers. Four go through the shared
 * ScreenMembersInjector helpers for presenter, model, toolbar manager and handler, and the fifth
 * supplies the fragment's adapter field directly. The providers are captured once at construction,
 * and each injectMembers call asks them again for values, so the fragment gets whatever each
 * provider returns at that moment.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.os.Handler;

import com.gt.android.app.cart2.EditFailPresenter;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.ScreenMembersInjector;

public final class EditFailFragmentMembersInjector
        implements dagger.MembersInjector<EditFailFragment> {

    private final javax.inject.Provider<EditFailPresenter> editFailProvider;
    /**
     * Despite its name, supplies the LanguageStrings object that injectModel installs as the
     * screen model.
     */
    private final javax.inject.Provider<LanguageStrings> cartProvider;
    private final javax.inject.Provider<ToolbarUIManager> toolbarUIManagerProvider;
    private final javax.inject.Provider<Handler> handlerProvider;
    private final javax.inject.Provider<EditFailRecyclerAdapter> adapterProvider;

    public EditFailFragmentMembersInjector(
            javax.inject.Provider<EditFailPresenter> editFailProvider,
            javax.inject.Provider<LanguageStrings> cartProvider,
            javax.inject.Provider<ToolbarUIManager> toolbarUIManagerProvider,
            javax.inject.Provider<Handler> handlerProvider,
            javax.inject.Provider<EditFailRecyclerAdapter> adapterProvider) {
        // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
        // stored without complaint.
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

    public static dagger.MembersInjector<EditFailFragment> create(
            javax.inject.Provider<EditFailPresenter> editFailProvider,
            javax.inject.Provider<LanguageStrings> cartProvider,
            javax.inject.Provider<ToolbarUIManager> toolbarUIManagerProvider,
            javax.inject.Provider<Handler> handlerProvider,
            javax.inject.Provider<EditFailRecyclerAdapter> adapterProvider) {
        return new EditFailFragmentMembersInjector(
                editFailProvider,
                cartProvider,
                toolbarUIManagerProvider,
                handlerProvider,
                adapterProvider);
    }

    @Override
    public void injectMembers(EditFailFragment instance) {
        // A null target is rejected before any provider is queried or any helper runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ScreenMembersInjector.injectPresenter(instance, editFailProvider);
        ScreenMembersInjector.injectModel(instance, cartProvider);
        ScreenMembersInjector.injectToolbarManager(instance, toolbarUIManagerProvider);
        ScreenMembersInjector.injectHandler(instance, handlerProvider);
        // The adapter field is written directly, so it must stay accessible from this package;
        // each injection calls adapterProvider.get() exactly once.
        instance.adapter = adapterProvider.get();
    }
}

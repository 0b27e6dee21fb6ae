/*
 * Fills an EditOrderInfoFragment's dependencies from four providers, each handed to a
 * ScreenMembersInjector helper. Unlike the edit-fail and summary injectors, it sets no adapter
 * field. create() and the constructor build the same object, and each injectMembers call hands the
 * stored providers to the helpers again.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.os.Handler;

import com.gt.android.app.cart2.EditOrderPresenter;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.ScreenMembersInjector;

public final class EditOrderInfoFragmentMembersInjector
        implements dagger.MembersInjector<EditOrderInfoFragment> {

    private final javax.inject.Provider<EditOrderPresenter> presenterProvider;
    /**
     * Supplies the LanguageStrings that injectModel installs as the screen model, despite the
     * field's name.
     */
    private final javax.inject.Provider<LanguageStrings> cartProvider;
    private final javax.inject.Provider<ToolbarUIManager> toolbarUIManagerProvider;
    private final javax.inject.Provider<Handler> handlerProvider;

    public EditOrderInfoFragmentMembersInjector(
            javax.inject.Provider<EditOrderPresenter> presenterProvider,
            javax.inject.Provider<LanguageStrings> cartProvider,
            javax.inject.Provider<ToolbarUIManager> toolbarUIManagerProvider,
            javax.inject.Provider<Handler> handlerProvider) {
        // Assertions are only checked when enabled at runtime, so in a normal run a null provider
        // passes through here.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert cartProvider != null;
        this.cartProvider = cartProvider;
        assert toolbarUIManagerProvider != null;
        this.toolbarUIManagerProvider = toolbarUIManagerProvider;
        assert handlerProvider != null;
        this.handlerProvider = handlerProvider;
    }

    public static dagger.MembersInjector<EditOrderInfoFragment> create(
            javax.inject.Provider<EditOrderPresenter> presenterProvider,
            javax.inject.Provider<LanguageStrings> cartProvider,
            javax.inject.Provider<ToolbarUIManager> toolbarUIManagerProvider,
            javax.inject.Provider<Handler> handlerProvider) {
        return new EditOrderInfoFragmentMembersInjector(
                presenterProvider,
                cartProvider,
                toolbarUIManagerProvider,
                handlerProvider);
    }

    @Override
    public void injectMembers(EditOrderInfoFragment instance) {
        // Null targets throw before any helper runs, so there is never a partial injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The four helper calls follow the same order as the other fragment injectors in this
        // package: presenter, model, toolbar manager, then handler.
        ScreenMembersInjector.injectPresenter(instance, presenterProvider);
        ScreenMembersInjector.injectModel(instance, cartProvider);
        ScreenMembersInjector.injectToolbarManager(instance, toolbarUIManagerProvider);
        ScreenMembersInjector.injectHandler(instance, handlerProvider);
    }
}

/*
 * Dagger members injector for FoodListScreen. The first four providers feed the same
 * ScreenMembersInjector helpers the enlarge-photo fragment injector uses, setting the presenter (a
 * FoodMenuScreen), the model (LanguageStrings), the toolbar manager and the Handler. The fifth, a
 * ScopeState provider, goes to ToolbarScreenMembersInjector.injectToolbarHolder because
 * FoodListScreen extends ToolbarScreen. Base-screen members are set before the toolbar-screen
 * member.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.os.Handler;

import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.foodmenu.presenter.FoodMenuScreen;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.ScreenMembersInjector;
import com.gt.android.app.ui.screen.ToolbarScreenMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FoodListScreenMembers implements MembersInjector<FoodListScreen> {

    private final Provider<FoodMenuScreen> dataProvider;
    private final Provider<LanguageStrings> settingsProvider;
    private final Provider<ToolbarUIManager> toolbarProvider;
    private final Provider<Handler> handlerProvider;
    /**
     * Supplies the ScopeState handed to injectToolbarHolder; the fragment injector has no
     * counterpart for it.
     */
    private final Provider<ScopeState> categoryProvider;

    public FoodListScreenMembers(Provider<FoodMenuScreen> dataProvider, Provider<LanguageStrings> settingsProvider, Provider<ToolbarUIManager> toolbarProvider, Provider<Handler> handlerProvider, Provider<ScopeState> categoryProvider) {
        // These asserts guard against null providers only when assertions are enabled at run time;
        // without them a null provider is stored unchecked.
        assert dataProvider != null;
        this.dataProvider = dataProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;

        assert toolbarProvider != null;
        this.toolbarProvider = toolbarProvider;
        assert handlerProvider != null;
        this.handlerProvider = handlerProvider;

        assert categoryProvider != null;
        this.categoryProvider = categoryProvider;
    }

    public static MembersInjector<FoodListScreen> create(Provider<FoodMenuScreen> dataProvider, Provider<LanguageStrings> settingsProvider, Provider<ToolbarUIManager> toolbarProvider, Provider<Handler> handlerProvider, Provider<ScopeState> categoryProvider) {
        return new FoodListScreenMembers(dataProvider, settingsProvider, toolbarProvider, handlerProvider, categoryProvider);
    }

    @Override
    public void injectMembers(FoodListScreen screen) {
        // Rejects a null screen with NullPointerException before any provider is touched.
        if (screen == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ScreenMembersInjector.injectPresenter(screen, dataProvider);
        ScreenMembersInjector.injectModel(screen, settingsProvider);
        ScreenMembersInjector.injectToolbarManager(screen, toolbarProvider);
        ScreenMembersInjector.injectHandler(screen, handlerProvider);

        // Runs after the four ScreenMembersInjector calls and completes the ToolbarScreen-specific
        // part of injection.
        ToolbarScreenMembersInjector.injectToolbarHolder(screen, categoryProvider);
    }
}

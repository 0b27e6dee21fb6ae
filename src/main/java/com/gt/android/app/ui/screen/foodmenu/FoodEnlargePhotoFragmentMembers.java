/*
 * Dagger members injector for FoodEnlargePhotoFragment. It keeps four providers, and injectMembers
 * passes each one to a ScreenMembersInjector helper that sets the matching member: the
 * FoodEnlargePhotoPresenter as presenter, LanguageStrings as model, the ToolbarUIManager, and the
 * Handler. The fragment has to go through injectMembers before any code reads these members.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.os.Handler;

import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.foodmenu.presenter.FoodEnlargePhotoPresenter;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.ScreenMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FoodEnlargePhotoFragmentMembers implements MembersInjector<FoodEnlargePhotoFragment> {

    /**
     * Supplies the presenter given to injectPresenter; settingsProvider supplies the
     * LanguageStrings given to injectModel.
     */
    private final Provider<FoodEnlargePhotoPresenter> dataProvider;
    private final Provider<LanguageStrings> settingsProvider;
    private final Provider<ToolbarUIManager> toolbarProvider;
    private final Provider<Handler> handlerProvider;

    public FoodEnlargePhotoFragmentMembers(Provider<FoodEnlargePhotoPresenter> dataProvider, Provider<LanguageStrings> settingsProvider, Provider<ToolbarUIManager> toolbarProvider, Provider<Handler> handlerProvider) {
        // These asserts are active only with assertions enabled; without them a null provider is
        // stored unchecked.
        assert dataProvider != null;
        this.dataProvider = dataProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;

        assert toolbarProvider != null;
        this.toolbarProvider = toolbarProvider;
        assert handlerProvider != null;
        this.handlerProvider = handlerProvider;
    }

    public static MembersInjector<FoodEnlargePhotoFragment> create(Provider<FoodEnlargePhotoPresenter> dataProvider, Provider<LanguageStrings> settingsProvider, Provider<ToolbarUIManager> toolbarProvider, Provider<Handler> handlerProvider) {
        return new FoodEnlargePhotoFragmentMembers(dataProvider, settingsProvider, toolbarProvider, handlerProvider);
    }

    @Override
    public void injectMembers(FoodEnlargePhotoFragment fragment) {
        // A null fragment is rejected with NullPointerException before any helper runs.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ScreenMembersInjector.injectPresenter(fragment, dataProvider);
        ScreenMembersInjector.injectModel(fragment, settingsProvider);
        ScreenMembersInjector.injectToolbarManager(fragment, toolbarProvider);
        ScreenMembersInjector.injectHandler(fragment, handlerProvider);
    }
}

/*
 * Fills a FoodRemarkFragment's dependencies from four providers stored through the constructor or
 * create. injectMembers rejects a null fragment and passes all four providers to the shared
 * ScreenMembersInjector helpers. It then sets dataProvider from the LanguageStrings provider with
 * a second, separate get() call. Whether dataProvider and the model slot hold the same object
 * depends on that provider's scope.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.os.Handler;

import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.foodmenu.presenter.FoodRemarkPresenter;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.ScreenMembersInjector;

public final class FoodRemarkFragmentMembersInjector implements dagger.MembersInjector<FoodRemarkFragment> {
  private final javax.inject.Provider<FoodRemarkPresenter> presenterProvider;

  private final javax.inject.Provider<LanguageStrings> dataManagerProvider;

  private final javax.inject.Provider<ToolbarUIManager> toolbarManagerProvider;

  private final javax.inject.Provider<Handler> handlerProvider;

  public FoodRemarkFragmentMembersInjector(javax.inject.Provider<FoodRemarkPresenter> presenterProvider,
                             javax.inject.Provider<LanguageStrings> dataManagerProvider, javax.inject.Provider<ToolbarUIManager> toolbarManagerProvider, javax.inject.Provider<Handler> handlerProvider) {  
    // These asserts run only with assertions enabled. Otherwise a null provider is stored and
    // throws a NullPointerException once injectMembers calls it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert toolbarManagerProvider != null;
    this.toolbarManagerProvider = toolbarManagerProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
  }

  public static dagger.MembersInjector<FoodRemarkFragment> create(javax.inject.Provider<FoodRemarkPresenter> presenterProvider,
      javax.inject.Provider<LanguageStrings> dataManagerProvider, javax.inject.Provider<ToolbarUIManager> toolbarManagerProvider, javax.inject.Provider<Handler> handlerProvider) {  
    return new FoodRemarkFragmentMembersInjector(presenterProvider, dataManagerProvider, toolbarManagerProvider, handlerProvider);
  }

  @Override
  public void injectMembers(FoodRemarkFragment instance) {
    // Checked first, so no provider is asked for an instance when there is no target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ScreenMembersInjector.injectPresenter(instance, presenterProvider);
    ScreenMembersInjector.injectModel(instance, dataManagerProvider);
    ScreenMembersInjector.injectToolbarManager(instance, toolbarManagerProvider);
    ScreenMembersInjector.injectHandler(instance, handlerProvider);
        // A second read of the LanguageStrings provider; nothing in this injector ties it to the
        // instance handed to injectModel.
        instance.dataProvider=dataManagerProvider.get();
  }

}

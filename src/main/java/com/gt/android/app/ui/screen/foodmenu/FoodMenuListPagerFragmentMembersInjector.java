/*
 * Fills a FoodMenuListPagerFragment's dependencies from five providers stored at construction,
 * either directly or through create. injectMembers hands the presenter, LanguageStrings, toolbar
 * manager and handler providers to the shared ScreenMembersInjector helpers. It then sets the
 * fragment's adapter field itself from the fifth provider. Whether each page fragment gets its own
 * MenuListRecyclerViewAdapter or a shared one depends only on that provider's scope.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.os.Handler;

import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.foodmenu.presenter.FoodMenuListPresenter;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.ScreenMembersInjector;

public final class FoodMenuListPagerFragmentMembersInjector implements dagger.MembersInjector<FoodMenuListPagerFragment> {
  private final javax.inject.Provider<FoodMenuListPresenter> presenterProvider;

  private final javax.inject.Provider<LanguageStrings> dataManagerProvider;

  private final javax.inject.Provider<ToolbarUIManager> toolbarManagerProvider;

  private final javax.inject.Provider<Handler> handlerProvider;

  private final javax.inject.Provider<MenuListRecyclerViewAdapter> adapterProvider;

  public FoodMenuListPagerFragmentMembersInjector(javax.inject.Provider<FoodMenuListPresenter> presenterProvider,
                        javax.inject.Provider<LanguageStrings> dataManagerProvider, javax.inject.Provider<ToolbarUIManager> toolbarManagerProvider, javax.inject.Provider<Handler> handlerProvider, javax.inject.Provider<MenuListRecyclerViewAdapter> adapterProvider) {  
    // Assertions are checked only when enabled at runtime. With them off, a null provider is kept
    // and throws a NullPointerException the first time injectMembers uses it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert toolbarManagerProvider != null;
    this.toolbarManagerProvider = toolbarManagerProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  /**
   * The static factory returns the interface type, so callers depend only on MembersInjector.
   */
  public static dagger.MembersInjector<FoodMenuListPagerFragment> create(javax.inject.Provider<FoodMenuListPresenter> presenterProvider,
      javax.inject.Provider<LanguageStrings> dataManagerProvider, javax.inject.Provider<ToolbarUIManager> toolbarManagerProvider, javax.inject.Provider<Handler> handlerProvider, javax.inject.Provider<MenuListRecyclerViewAdapter> adapterProvider) {  
    return new FoodMenuListPagerFragmentMembersInjector(presenterProvider, dataManagerProvider, toolbarManagerProvider, handlerProvider, adapterProvider);
  }

  @Override
  public void injectMembers(FoodMenuListPagerFragment instance) {
    // A null target throws here, before any provider's get() is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ScreenMembersInjector.injectPresenter(instance, presenterProvider);
    ScreenMembersInjector.injectModel(instance, dataManagerProvider);
    ScreenMembersInjector.injectToolbarManager(instance, toolbarManagerProvider);
    ScreenMembersInjector.injectHandler(instance, handlerProvider);
        // Set last, after the shared helpers, with one get() call per injection.
        instance.adapter=adapterProvider.get();
  }

}

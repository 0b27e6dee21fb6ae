/*
 * Fills a FoodMenuListFragment's dependencies from five providers kept for the injector's
 * lifetime. The injector is built through the constructor or create, and injectMembers then runs
 * once per fragment instance. The presenter, LanguageStrings, toolbar manager and handler
 * providers go through the shared ScreenMembersInjector helpers, and two more fields are then
 * assigned directly. The LanguageStrings provider feeds both the shared model slot and
 * foodMenuStore, so whether the fragment gets one instance or two depends on that provider's
 * scope.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.os.Handler;

import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.foodmenu.presenter.FoodMenuListPresenter2;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.ScreenMembersInjector;

public final class FoodMenuListFragmentMembersInjector implements dagger.MembersInjector<FoodMenuListFragment> {
  private final javax.inject.Provider<FoodMenuListPresenter2> presenterProvider;

  private final javax.inject.Provider<LanguageStrings> dataManagerProvider;

  private final javax.inject.Provider<ToolbarUIManager> toolbarManagerProvider;

  private final javax.inject.Provider<Handler> handlerProvider;

  private final javax.inject.Provider<MenuRepository> analyticsProvider;

  public FoodMenuListFragmentMembersInjector(javax.inject.Provider<FoodMenuListPresenter2> presenterProvider,
                               javax.inject.Provider<LanguageStrings> dataManagerProvider, javax.inject.Provider<ToolbarUIManager> toolbarManagerProvider, javax.inject.Provider<Handler> handlerProvider, javax.inject.Provider<MenuRepository> analyticsProvider) {  
    // These checks run only when assertions are enabled at runtime. Otherwise a null provider is
    // stored and throws a NullPointerException the first time injectMembers calls it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert toolbarManagerProvider != null;
    this.toolbarManagerProvider = toolbarManagerProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static dagger.MembersInjector<FoodMenuListFragment> create(javax.inject.Provider<FoodMenuListPresenter2> presenterProvider,
      javax.inject.Provider<LanguageStrings> dataManagerProvider, javax.inject.Provider<ToolbarUIManager> toolbarManagerProvider, javax.inject.Provider<Handler> handlerProvider, javax.inject.Provider<MenuRepository> analyticsProvider) {  
    return new FoodMenuListFragmentMembersInjector(presenterProvider, dataManagerProvider, toolbarManagerProvider, handlerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(FoodMenuListFragment instance) {
    // Rejects a null target before any provider is asked for an instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ScreenMembersInjector.injectPresenter(instance, presenterProvider);
    ScreenMembersInjector.injectModel(instance, dataManagerProvider);
    ScreenMembersInjector.injectToolbarManager(instance, toolbarManagerProvider);
    ScreenMembersInjector.injectHandler(instance, handlerProvider);
    
    // Assigned after the shared helpers, each through its own get() call on its provider.
    instance.foodMenuStore = dataManagerProvider.get();
    instance.cartManager = analyticsProvider.get();
  }

}

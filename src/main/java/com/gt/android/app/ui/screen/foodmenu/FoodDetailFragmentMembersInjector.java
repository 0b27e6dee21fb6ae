/*
 * Injects a FoodDetailFragment for Dagger from six providers held by the constructor, or by
 * create, which forwards to it. injectMembers first hands the presenter, LanguageStrings,
 * ToolbarUIManager and Handler providers to the shared ScreenMembersInjector helpers. It then sets
 * the fragment's menuRepository and adapter fields directly from their providers. No provider is
 * queried before injectMembers runs.
 */
package com.gt.android.app.ui.screen.foodmenu;

import com.gt.android.app.foodmenu.presenter.FoodDetailPresenter;

@SuppressWarnings("all")
public final class FoodDetailFragmentMembersInjector implements dagger.MembersInjector<FoodDetailFragment> {

  /**
   * Supplies the LanguageStrings that is handed to injectModel.
   */
  private final javax.inject.Provider<com.gt.android.app.data.LanguageStrings> firstProvider;

  private final javax.inject.Provider<FoodDetailPresenter> presenterProvider;

  private final javax.inject.Provider<android.os.Handler> handlerProvider;

  /**
   * Despite its name, this field supplies a MenuRepository, which ends up in the fragment's
   * menuRepository field.
   */
  private final javax.inject.Provider<com.gt.android.app.data.store.MenuRepository> helperProvider;

  private final javax.inject.Provider<com.gt.android.app.ui.manager.ToolbarUIManager> toolbarManagerProvider;

  private final javax.inject.Provider<FoodDetailRecyclerAdapter> adapterProvider;

  /**
   * The six providers arrive in an order unlike the field order. The asserts guard against null
   * only when assertions are enabled. Otherwise a null helperProvider or adapterProvider surfaces
   * as a NullPointerException inside injectMembers.
   */
  public FoodDetailFragmentMembersInjector(javax.inject.Provider<FoodDetailPresenter> presenterProvider, javax.inject.Provider<com.gt.android.app.data.LanguageStrings> firstProvider, javax.inject.Provider<com.gt.android.app.ui.manager.ToolbarUIManager> toolbarManagerProvider, javax.inject.Provider<android.os.Handler> handlerProvider, javax.inject.Provider<com.gt.android.app.data.store.MenuRepository> helperProvider, javax.inject.Provider<FoodDetailRecyclerAdapter> adapterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert firstProvider != null;
    this.firstProvider = firstProvider;
    assert toolbarManagerProvider != null;
    this.toolbarManagerProvider = toolbarManagerProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(FoodDetailFragment instance) {
    // A null fragment stops injection before any helper or provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // The four base Screen steps run before the fragment's own fields are set.
    com.gt.android.app.ui.screen.ScreenMembersInjector.injectPresenter(instance, presenterProvider);
    com.gt.android.app.ui.screen.ScreenMembersInjector.injectModel(instance, firstProvider);
    com.gt.android.app.ui.screen.ScreenMembersInjector.injectToolbarManager(instance, toolbarManagerProvider);
    com.gt.android.app.ui.screen.ScreenMembersInjector.injectHandler(instance, handlerProvider);
    // menuRepository is set before adapter. Both fields must stay visible within this package for
    // these direct assignments to compile.
    instance.menuRepository = helperProvider.get();
    instance.adapter = adapterProvider.get();
  }

  /**
   * Forwards its six arguments to the constructor unchanged and in the same order.
   */
  public static dagger.MembersInjector<FoodDetailFragment> create(javax.inject.Provider<FoodDetailPresenter> presenterProvider, javax.inject.Provider<com.gt.android.app.data.LanguageStrings> firstProvider, javax.inject.Provider<com.gt.android.app.ui.manager.ToolbarUIManager> toolbarManagerProvider, javax.inject.Provider<android.os.Handler> handlerProvider, javax.inject.Provider<com.gt.android.app.data.store.MenuRepository> helperProvider, javax.inject.Provider<FoodDetailRecyclerAdapter> adapterProvider) {
    return new FoodDetailFragmentMembersInjector(presenterProvider, firstProvider, toolbarManagerProvider, handlerProvider, helperProvider, adapterProvider);
  }
}

/*
 * Fills the dependencies of a FavouriteFragment for Dagger. The constructor, or the static create
 * method that forwards to it, stores five providers. injectMembers hands the presenter,
 * LanguageStrings, ToolbarUIManager and Handler providers to the shared ScreenMembersInjector
 * helpers in that order. It then pulls one MenuListRecyclerViewAdapter into the fragment's own
 * adapter field. None of the providers is read before injectMembers runs.
 */
package com.gt.android.app.ui.screen.foodmenu;

import com.gt.android.app.foodmenu.presenter.FavouritePresenter;

@SuppressWarnings("all")
public final class FavouriteFragmentMembersInjector implements dagger.MembersInjector<FavouriteFragment> {

  /**
   * Supplies the LanguageStrings that is handed to injectModel.
   */
  private final javax.inject.Provider<com.gt.android.app.data.LanguageStrings> firstProvider;

  private final javax.inject.Provider<FavouritePresenter> presenterProvider;

  private final javax.inject.Provider<android.os.Handler> handlerProvider;

  private final javax.inject.Provider<MenuListRecyclerViewAdapter> adapterProvider;

  private final javax.inject.Provider<com.gt.android.app.ui.manager.ToolbarUIManager> toolbarManagerProvider;

  /**
   * The parameters come in an order unlike the field order. The asserts check for null only when
   * assertions are enabled. With them off, a null adapterProvider is stored silently and fails
   * with a NullPointerException only when injectMembers calls get.
   */
  public FavouriteFragmentMembersInjector(javax.inject.Provider<FavouritePresenter> presenterProvider, javax.inject.Provider<com.gt.android.app.data.LanguageStrings> firstProvider, javax.inject.Provider<com.gt.android.app.ui.manager.ToolbarUIManager> toolbarManagerProvider, javax.inject.Provider<android.os.Handler> handlerProvider, javax.inject.Provider<MenuListRecyclerViewAdapter> adapterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert firstProvider != null;
    this.firstProvider = firstProvider;
    assert toolbarManagerProvider != null;
    this.toolbarManagerProvider = toolbarManagerProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(FavouriteFragment instance) {
    // A null fragment is rejected before any provider or helper is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // The base Screen members go in first, through the shared helpers, before the fragment's own
    // field.
    com.gt.android.app.ui.screen.ScreenMembersInjector.injectPresenter(instance, presenterProvider);
    com.gt.android.app.ui.screen.ScreenMembersInjector.injectModel(instance, firstProvider);
    com.gt.android.app.ui.screen.ScreenMembersInjector.injectToolbarManager(instance, toolbarManagerProvider);
    com.gt.android.app.ui.screen.ScreenMembersInjector.injectHandler(instance, handlerProvider);
    // The adapter field must stay visible to this package for this direct assignment to compile.
    // get is called once per injection.
    instance.adapter = adapterProvider.get();
  }

  /**
   * Static entry point taking the same argument order as the constructor. It only builds the
   * injector.
   */
  public static dagger.MembersInjector<FavouriteFragment> create(javax.inject.Provider<FavouritePresenter> presenterProvider, javax.inject.Provider<com.gt.android.app.data.LanguageStrings> firstProvider, javax.inject.Provider<com.gt.android.app.ui.manager.ToolbarUIManager> toolbarManagerProvider, javax.inject.Provider<android.os.Handler> handlerProvider, javax.inject.Provider<MenuListRecyclerViewAdapter> adapterProvider) {
    return new FavouriteFragmentMembersInjector(presenterProvider, firstProvider, toolbarManagerProvider, handlerProvider, adapterProvider);
  }
}

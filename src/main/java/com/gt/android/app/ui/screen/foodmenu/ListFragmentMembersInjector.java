/*
 * Injects a FoodMenuToolbarConfig for Dagger. Five providers are stored at construction.
 * injectMembers passes the MenuScreenPresenter, LanguageStrings, ToolbarUIManager and Handler
 * providers to the shared ScreenMembersInjector helpers. It then passes the ScopeState provider to
 * ToolbarScreenMembersInjector.injectToolbarHolder. The provider objects themselves are handed
 * over, and no field of the instance is set here directly.
 */
package com.gt.android.app.ui.screen.foodmenu;

@SuppressWarnings("all")
public final class ListFragmentMembersInjector implements dagger.MembersInjector<FoodMenuToolbarConfig> {

  /**
   * Supplies the LanguageStrings that is handed to injectModel.
   */
  private final javax.inject.Provider<com.gt.android.app.data.LanguageStrings> firstProvider;

  private final javax.inject.Provider<com.gt.android.app.foodmenu.presenter.MenuScreenPresenter> presenterProvider;

  private final javax.inject.Provider<android.os.Handler> handlerProvider;

  /**
   * Despite its name, this provider yields a ScopeState. It is used only for injectToolbarHolder.
   */
  private final javax.inject.Provider<com.gt.android.app.data.ScopeState> adapterProvider;

  private final javax.inject.Provider<com.gt.android.app.ui.manager.ToolbarUIManager> toolbarManagerProvider;

  /**
   * The asserts run only when assertions are enabled. Otherwise a null provider is stored
   * unchecked.
   */
  public ListFragmentMembersInjector(javax.inject.Provider<com.gt.android.app.foodmenu.presenter.MenuScreenPresenter> presenterProvider, javax.inject.Provider<com.gt.android.app.data.LanguageStrings> firstProvider, javax.inject.Provider<com.gt.android.app.ui.manager.ToolbarUIManager> toolbarManagerProvider, javax.inject.Provider<android.os.Handler> handlerProvider, javax.inject.Provider<com.gt.android.app.data.ScopeState> adapterProvider) {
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
  public void injectMembers(FoodMenuToolbarConfig instance) {
    // A null instance throws before any helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // The base Screen helpers run in a fixed order: presenter, model, toolbar manager, handler.
    com.gt.android.app.ui.screen.ScreenMembersInjector.injectPresenter(instance, presenterProvider);
    com.gt.android.app.ui.screen.ScreenMembersInjector.injectModel(instance, firstProvider);
    com.gt.android.app.ui.screen.ScreenMembersInjector.injectToolbarManager(instance, toolbarManagerProvider);
    com.gt.android.app.ui.screen.ScreenMembersInjector.injectHandler(instance, handlerProvider);
    // The toolbar-holder step runs after the four base Screen helpers, in the same order
    // MenuFragmentMembersInjector uses.
    com.gt.android.app.ui.screen.ToolbarScreenMembersInjector.injectToolbarHolder(instance, adapterProvider);
  }

  /**
   * Passes its arguments to the constructor in the same order.
   */
  public static dagger.MembersInjector<FoodMenuToolbarConfig> create(javax.inject.Provider<com.gt.android.app.foodmenu.presenter.MenuScreenPresenter> presenterProvider, javax.inject.Provider<com.gt.android.app.data.LanguageStrings> firstProvider, javax.inject.Provider<com.gt.android.app.ui.manager.ToolbarUIManager> toolbarManagerProvider, javax.inject.Provider<android.os.Handler> handlerProvider, javax.inject.Provider<com.gt.android.app.data.ScopeState> adapterProvider) {
    return new ListFragmentMembersInjector(presenterProvider, firstProvider, toolbarManagerProvider, handlerProvider, adapterProvider);
  }
}

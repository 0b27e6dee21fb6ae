/*
 * Injects a MenuFragment for Dagger, using five providers kept from construction. injectMembers
 * gives the FoodMenuScreenProvider, LanguageStrings, ToolbarUIManager and Handler providers to the
 * shared ScreenMembersInjector helpers. It finally gives the ScopeState provider to
 * ToolbarScreenMembersInjector.injectToolbarHolder, the same sequence ListFragmentMembersInjector
 * follows. MenuFragment declares no fields of its own, so all injection goes through these
 * helpers.
 */
package com.gt.android.app.ui.screen.foodmenu;

import com.gt.android.app.foodmenu.presenter.FoodMenuScreenProvider;

@SuppressWarnings("all")
public final class MenuFragmentMembersInjector implements dagger.MembersInjector<MenuFragment> {

  private final javax.inject.Provider<com.gt.android.app.data.LanguageStrings> firstProvider;

  private final javax.inject.Provider<FoodMenuScreenProvider> presenterProvider;

  private final javax.inject.Provider<android.os.Handler> handlerProvider;

  /**
   * Yields a ScopeState. It is handed only to injectToolbarHolder.
   */
  private final javax.inject.Provider<com.gt.android.app.data.ScopeState> adapterProvider;

  private final javax.inject.Provider<com.gt.android.app.ui.manager.ToolbarUIManager> toolbarManagerProvider;

  /**
   * The presenter provider's type, FoodMenuScreenProvider, matches the type argument that
   * MenuFragment gives to ToolbarScreen. The asserts check for null only when assertions are
   * enabled.
   */
  public MenuFragmentMembersInjector(javax.inject.Provider<FoodMenuScreenProvider> presenterProvider, javax.inject.Provider<com.gt.android.app.data.LanguageStrings> firstProvider, javax.inject.Provider<com.gt.android.app.ui.manager.ToolbarUIManager> toolbarManagerProvider, javax.inject.Provider<android.os.Handler> handlerProvider, javax.inject.Provider<com.gt.android.app.data.ScopeState> adapterProvider) {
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
  public void injectMembers(MenuFragment instance) {
    // Null is rejected before any provider is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // The presenter goes first, followed by the model, toolbar manager and handler.
    com.gt.android.app.ui.screen.ScreenMembersInjector.injectPresenter(instance, presenterProvider);
    com.gt.android.app.ui.screen.ScreenMembersInjector.injectModel(instance, firstProvider);
    com.gt.android.app.ui.screen.ScreenMembersInjector.injectToolbarManager(instance, toolbarManagerProvider);
    com.gt.android.app.ui.screen.ScreenMembersInjector.injectHandler(instance, handlerProvider);
    // Runs last, after the four base Screen steps.
    com.gt.android.app.ui.screen.ToolbarScreenMembersInjector.injectToolbarHolder(instance, adapterProvider);
  }

  /**
   * Builds the injector with its arguments in constructor order.
   */
  public static dagger.MembersInjector<MenuFragment> create(javax.inject.Provider<FoodMenuScreenProvider> presenterProvider, javax.inject.Provider<com.gt.android.app.data.LanguageStrings> firstProvider, javax.inject.Provider<com.gt.android.app.ui.manager.ToolbarUIManager> toolbarManagerProvider, javax.inject.Provider<android.os.Handler> handlerProvider, javax.inject.Provider<com.gt.android.app.data.ScopeState> adapterProvider) {
    return new MenuFragmentMembersInjector(presenterProvider, firstProvider, toolbarManagerProvider, handlerProvider, adapterProvider);
  }
}

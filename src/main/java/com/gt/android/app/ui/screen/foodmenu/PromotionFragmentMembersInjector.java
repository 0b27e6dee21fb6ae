/*
 * Injects a PromotionFragment for Dagger, using four providers kept from construction.
 * injectMembers only hands the PromotionFragmentInjector, LanguageStrings, ToolbarUIManager and
 * Handler providers to the shared ScreenMembersInjector helpers, in that order. Unlike the other
 * fragment injectors here, it sets no field of the fragment directly and takes no adapter
 * provider.
 */
package com.gt.android.app.ui.screen.foodmenu;

import com.gt.android.app.foodmenu.presenter.PromotionFragmentInjector;

@SuppressWarnings("all")
public final class PromotionFragmentMembersInjector implements dagger.MembersInjector<PromotionFragment> {

  private final javax.inject.Provider<com.gt.android.app.data.LanguageStrings> firstProvider;

  /**
   * Despite its name, this supplies a PromotionFragmentInjector. It is given to injectPresenter.
   */
  private final javax.inject.Provider<PromotionFragmentInjector> presenterProvider;

  private final javax.inject.Provider<android.os.Handler> handlerProvider;

  private final javax.inject.Provider<com.gt.android.app.ui.manager.ToolbarUIManager> toolbarManagerProvider;

  /**
   * The asserts check for null only when assertions are enabled. Otherwise a null provider is
   * stored unchecked.
   */
  public PromotionFragmentMembersInjector(javax.inject.Provider<PromotionFragmentInjector> presenterProvider, javax.inject.Provider<com.gt.android.app.data.LanguageStrings> firstProvider, javax.inject.Provider<com.gt.android.app.ui.manager.ToolbarUIManager> toolbarManagerProvider, javax.inject.Provider<android.os.Handler> handlerProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert firstProvider != null;
    this.firstProvider = firstProvider;
    assert toolbarManagerProvider != null;
    this.toolbarManagerProvider = toolbarManagerProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public void injectMembers(PromotionFragment instance) {
    // No helper is called for a null fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // The four calls run in the same order as in the other fragment injectors, presenter first and
    // handler last.
    com.gt.android.app.ui.screen.ScreenMembersInjector.injectPresenter(instance, presenterProvider);
    com.gt.android.app.ui.screen.ScreenMembersInjector.injectModel(instance, firstProvider);
    com.gt.android.app.ui.screen.ScreenMembersInjector.injectToolbarManager(instance, toolbarManagerProvider);
    com.gt.android.app.ui.screen.ScreenMembersInjector.injectHandler(instance, handlerProvider);
  }

  /**
   * Forwards the four providers to the constructor unchanged.
   */
  public static dagger.MembersInjector<PromotionFragment> create(javax.inject.Provider<PromotionFragmentInjector> presenterProvider, javax.inject.Provider<com.gt.android.app.data.LanguageStrings> firstProvider, javax.inject.Provider<com.gt.android.app.ui.manager.ToolbarUIManager> toolbarManagerProvider, javax.inject.Provider<android.os.Handler> handlerProvider) {
    return new PromotionFragmentMembersInjector(presenterProvider, firstProvider, toolbarManagerProvider, handlerProvider);
  }
}

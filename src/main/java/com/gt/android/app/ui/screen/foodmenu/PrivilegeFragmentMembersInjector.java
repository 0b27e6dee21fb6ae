/*
 * Fills the dependencies of a PrivilegeFragment for Dagger. Five providers are stored by the
 * constructor, or by create, which forwards to it. injectMembers hands the PrivilegePresenter,
 * LanguageStrings, ToolbarUIManager and Handler providers to the shared ScreenMembersInjector
 * helpers in that order. It then sets the fragment's adapter field to one
 * PrivilegeRecyclerAdapter. No provider is read before injectMembers runs.
 */
package com.gt.android.app.ui.screen.foodmenu;

import com.gt.android.app.foodmenu.presenter.PrivilegePresenter;

@SuppressWarnings("all")
public final class PrivilegeFragmentMembersInjector implements dagger.MembersInjector<PrivilegeFragment> {

  /**
   * Supplies the LanguageStrings that is handed to injectModel.
   */
  private final javax.inject.Provider<com.gt.android.app.data.LanguageStrings> firstProvider;

  private final javax.inject.Provider<PrivilegePresenter> presenterProvider;

  private final javax.inject.Provider<android.os.Handler> handlerProvider;

  private final javax.inject.Provider<com.gt.android.app.ui.manager.ToolbarUIManager> toolbarManagerProvider;

  private final javax.inject.Provider<PrivilegeRecyclerAdapter> adapterProvider;

  /**
   * The parameter order differs from the field order. The asserts check for null only when
   * assertions are enabled, so otherwise a null adapterProvider fails only when get is called
   * during injection.
   */
  public PrivilegeFragmentMembersInjector(javax.inject.Provider<PrivilegePresenter> presenterProvider, javax.inject.Provider<com.gt.android.app.data.LanguageStrings> firstProvider, javax.inject.Provider<com.gt.android.app.ui.manager.ToolbarUIManager> toolbarManagerProvider, javax.inject.Provider<android.os.Handler> handlerProvider, javax.inject.Provider<PrivilegeRecyclerAdapter> adapterProvider) {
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
  public void injectMembers(PrivilegeFragment instance) {
    // A null fragment is rejected before any helper or provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // The shared Screen steps come first, before the fragment's own adapter.
    com.gt.android.app.ui.screen.ScreenMembersInjector.injectPresenter(instance, presenterProvider);
    com.gt.android.app.ui.screen.ScreenMembersInjector.injectModel(instance, firstProvider);
    com.gt.android.app.ui.screen.ScreenMembersInjector.injectToolbarManager(instance, toolbarManagerProvider);
    com.gt.android.app.ui.screen.ScreenMembersInjector.injectHandler(instance, handlerProvider);
    // The adapter field must stay visible to this package for this assignment to compile. One
    // adapter is fetched per injection.
    instance.adapter = adapterProvider.get();
  }

  /**
   * Forwards its arguments to the constructor in the same order.
   */
  public static dagger.MembersInjector<PrivilegeFragment> create(javax.inject.Provider<PrivilegePresenter> presenterProvider, javax.inject.Provider<com.gt.android.app.data.LanguageStrings> firstProvider, javax.inject.Provider<com.gt.android.app.ui.manager.ToolbarUIManager> toolbarManagerProvider, javax.inject.Provider<android.os.Handler> handlerProvider, javax.inject.Provider<PrivilegeRecyclerAdapter> adapterProvider) {
    return new PrivilegeFragmentMembersInjector(presenterProvider, firstProvider, toolbarManagerProvider, handlerProvider, adapterProvider);
  }
}

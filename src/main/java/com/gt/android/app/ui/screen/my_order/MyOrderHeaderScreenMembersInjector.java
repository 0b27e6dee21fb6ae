/*
 * Injects a MyOrderHeaderScreen, whose presenter type is MyOrderEntryScreen, from five providers.
 * injectMembers refuses a null screen. It passes the presenter, LanguageStrings, ToolbarUIManager
 * and Handler providers to the ScreenMembersInjector helpers. It then passes the ScopeState
 * provider to ToolbarScreenMembersInjector.injectToolbarHolder, so base-screen fields are handled
 * before the toolbar-level one. Unlike the two fragment injectors, every field here goes through a
 * helper rather than a direct assignment.
 */
package com.gt.android.app.ui.screen.my_order;

import android.os.Handler;

import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.myorder.presenter.MyOrderEntryScreen;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.ScreenMembersInjector;
import com.gt.android.app.ui.screen.ToolbarScreenMembersInjector;

public final class MyOrderHeaderScreenMembersInjector implements dagger.MembersInjector<MyOrderHeaderScreen> {
  private final javax.inject.Provider<MyOrderEntryScreen> presenterProvider;

  private final javax.inject.Provider<LanguageStrings> resourcesProvider;

  private final javax.inject.Provider<ToolbarUIManager> toolbarManagerProvider;

  private final javax.inject.Provider<Handler> handlerProvider;

  private final javax.inject.Provider<ScopeState> helperProvider;

  /**
   * Each provider is checked by an assert, which does nothing when assertions are disabled; the
   * fields are final and set only here.
   */
  public MyOrderHeaderScreenMembersInjector(javax.inject.Provider<MyOrderEntryScreen> presenterProvider, javax.inject.Provider<LanguageStrings> resourcesProvider, javax.inject.Provider<ToolbarUIManager> toolbarManagerProvider, javax.inject.Provider<Handler> handlerProvider, javax.inject.Provider<ScopeState> helperProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;  
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;  
    assert toolbarManagerProvider != null;
    this.toolbarManagerProvider = toolbarManagerProvider;  
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;  
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  /**
   * Forwards all five providers unchanged to the constructor.
   */
  public static dagger.MembersInjector<MyOrderHeaderScreen> create(javax.inject.Provider<MyOrderEntryScreen> presenterProvider, javax.inject.Provider<LanguageStrings> resourcesProvider, javax.inject.Provider<ToolbarUIManager> toolbarManagerProvider, javax.inject.Provider<Handler> handlerProvider, javax.inject.Provider<ScopeState> helperProvider) {  
    return new MyOrderHeaderScreenMembersInjector(presenterProvider, resourcesProvider, toolbarManagerProvider, handlerProvider, helperProvider);
  }

  @Override
  public void injectMembers(MyOrderHeaderScreen instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ScreenMembersInjector.injectPresenter(instance, presenterProvider);
    ScreenMembersInjector.injectModel(instance, resourcesProvider);
    ScreenMembersInjector.injectToolbarManager(instance, toolbarManagerProvider);
    ScreenMembersInjector.injectHandler(instance, handlerProvider);
    // The ScopeState provider is called helperProvider here but reaches the screen through
    // injectToolbarHolder, the only call that targets the ToolbarScreen level.
    ToolbarScreenMembersInjector.injectToolbarHolder(instance, helperProvider);
  }
}

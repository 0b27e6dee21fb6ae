/*
 * Populates a MyOrderFragment's dependencies using five providers kept from construction. On each
 * injectMembers call, a null target is refused with NullPointerException. The presenter,
 * LanguageStrings, ToolbarUIManager and Handler providers then go to the shared
 * ScreenMembersInjector helpers in that order. The adapter field receives a MyOrderRecyclerAdapter
 * straight from its provider.
 */
package com.gt.android.app.ui.screen.my_order;

import android.os.Handler;

import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.myorder.presenter.MyOrderPresenter;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.ScreenMembersInjector;

public final class MyOrderFragmentMembersInjector implements dagger.MembersInjector<MyOrderFragment> {
  private final javax.inject.Provider<MyOrderPresenter> presenterProvider;

  private final javax.inject.Provider<LanguageStrings> resourcesProvider;

  private final javax.inject.Provider<ToolbarUIManager> toolbarManagerProvider;

  private final javax.inject.Provider<Handler> handlerProvider;

  private final javax.inject.Provider<MyOrderRecyclerAdapter> adapterProvider;

  /**
   * These null checks are assert statements, so they are skipped unless assertions are enabled at
   * runtime.
   */
  public MyOrderFragmentMembersInjector(javax.inject.Provider<MyOrderPresenter> presenterProvider, javax.inject.Provider<LanguageStrings> resourcesProvider, javax.inject.Provider<ToolbarUIManager> toolbarManagerProvider, javax.inject.Provider<Handler> handlerProvider, javax.inject.Provider<MyOrderRecyclerAdapter> adapterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;  
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;  
    assert toolbarManagerProvider != null;
    this.toolbarManagerProvider = toolbarManagerProvider;  
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;  
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Returns a fresh injector on each call; it holds the given providers, not values taken from
   * them.
   */
  public static dagger.MembersInjector<MyOrderFragment> create(javax.inject.Provider<MyOrderPresenter> presenterProvider, javax.inject.Provider<LanguageStrings> resourcesProvider, javax.inject.Provider<ToolbarUIManager> toolbarManagerProvider, javax.inject.Provider<Handler> handlerProvider, javax.inject.Provider<MyOrderRecyclerAdapter> adapterProvider) {  
    return new MyOrderFragmentMembersInjector(presenterProvider, resourcesProvider, toolbarManagerProvider, handlerProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MyOrderFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ScreenMembersInjector.injectPresenter(instance, presenterProvider);
    ScreenMembersInjector.injectModel(instance, resourcesProvider);
    ScreenMembersInjector.injectToolbarManager(instance, toolbarManagerProvider);
    ScreenMembersInjector.injectHandler(instance, handlerProvider);
    // get() is called once per injectMembers call, after the four helper calls, so each injection
    // asks the provider for an adapter again.
    instance.adapter = adapterProvider.get();
  }
}

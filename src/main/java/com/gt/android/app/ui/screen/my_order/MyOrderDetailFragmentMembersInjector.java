/*
 * Fills a MyOrderDetailFragment's dependency fields from five providers kept since construction.
 * injectMembers first refuses a null fragment. It then hands the presenter, LanguageStrings,
 * ToolbarUIManager and Handler providers to the ScreenMembersInjector helpers in that order. Last,
 * it assigns the adapter field directly from adapterProvider.get(). The same providers are reused
 * on every call, so what each fragment receives depends on what those providers return.
 */
package com.gt.android.app.ui.screen.my_order;

import android.os.Handler;

import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.myorder.presenter.MyOrderDetailPresenter;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.ScreenMembersInjector;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartLandingRecyclerAdapter;

public final class MyOrderDetailFragmentMembersInjector implements dagger.MembersInjector<MyOrderDetailFragment> {
  private final javax.inject.Provider<MyOrderDetailPresenter> presenterProvider;

  private final javax.inject.Provider<LanguageStrings> resourcesProvider;

  private final javax.inject.Provider<ToolbarUIManager> toolbarManagerProvider;

  private final javax.inject.Provider<Handler> handlerProvider;

  private final javax.inject.Provider<ShoppingCartLandingRecyclerAdapter> adapterProvider;

  /**
   * The asserts only run when JVM assertions are enabled; otherwise a null provider is stored
   * anyway and fails at its first use inside injectMembers.
   */
  public MyOrderDetailFragmentMembersInjector(javax.inject.Provider<MyOrderDetailPresenter> presenterProvider, javax.inject.Provider<LanguageStrings> resourcesProvider, javax.inject.Provider<ToolbarUIManager> toolbarManagerProvider, javax.inject.Provider<Handler> handlerProvider, javax.inject.Provider<ShoppingCartLandingRecyclerAdapter> adapterProvider) {  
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
   * Static entry point that only forwards to the constructor, so callers see just the
   * MembersInjector interface type.
   */
  public static dagger.MembersInjector<MyOrderDetailFragment> create(javax.inject.Provider<MyOrderDetailPresenter> presenterProvider, javax.inject.Provider<LanguageStrings> resourcesProvider, javax.inject.Provider<ToolbarUIManager> toolbarManagerProvider, javax.inject.Provider<Handler> handlerProvider, javax.inject.Provider<ShoppingCartLandingRecyclerAdapter> adapterProvider) {  
    return new MyOrderDetailFragmentMembersInjector(presenterProvider, resourcesProvider, toolbarManagerProvider, handlerProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MyOrderDetailFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ScreenMembersInjector.injectPresenter(instance, presenterProvider);
    ScreenMembersInjector.injectModel(instance, resourcesProvider);
    ScreenMembersInjector.injectToolbarManager(instance, toolbarManagerProvider);
    ScreenMembersInjector.injectHandler(instance, handlerProvider);
    // The adapter is the one field set here rather than through a ScreenMembersInjector helper, so
    // it is assigned after the four shared screen fields, with one get() call per injection.
    instance.adapter = adapterProvider.get();
  }
}

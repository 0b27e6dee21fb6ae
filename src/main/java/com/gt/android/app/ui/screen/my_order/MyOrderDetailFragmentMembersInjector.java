package com.gt.android.app.ui.screen.my_order;

import android.os.Handler;

import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.myorder.presenter.MyOrderDetailPresenter;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.ScreenMembersInjector;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartLandingRecyclerAdapter;

public final class MyOrderDetailFragmentMembersInjector implements a.a_2<MyOrderDetailFragment> {
  private final b.a.a_2<MyOrderDetailPresenter> presenterProvider;

  private final b.a.a_2<LanguageStrings> resourcesProvider;

  private final b.a.a_2<ToolbarUIManager> toolbarManagerProvider;

  private final b.a.a_2<Handler> handlerProvider;

  private final b.a.a_2<ShoppingCartLandingRecyclerAdapter> adapterProvider;

  /**
   * These asserts run only when assertions are enabled. Otherwise a null provider surfaces later,
   * when it is first used.
   */
  public MyOrderDetailFragmentMembersInjector(b.a.a_2<MyOrderDetailPresenter> presenterProvider, b.a.a_2<LanguageStrings> resourcesProvider, b.a.a_2<ToolbarUIManager> toolbarManagerProvider, b.a.a_2<Handler> handlerProvider, b.a.a_2<ShoppingCartLandingRecyclerAdapter> adapterProvider) {  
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

  public static a.a_2<MyOrderDetailFragment> create(b.a.a_2<MyOrderDetailPresenter> presenterProvider, b.a.a_2<LanguageStrings> resourcesProvider, b.a.a_2<ToolbarUIManager> toolbarManagerProvider, b.a.a_2<Handler> handlerProvider, b.a.a_2<ShoppingCartLandingRecyclerAdapter> adapterProvider) {  
    return new MyOrderDetailFragmentMembersInjector(presenterProvider, resourcesProvider, toolbarManagerProvider, handlerProvider, adapterProvider);
  }

  @Override
  public void a(MyOrderDetailFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The four shared screen members are injected first. The ShoppingCartLandingRecyclerAdapter is
    // assigned last.
    ScreenMembersInjector.injectPresenter(instance, presenterProvider);
    ScreenMembersInjector.injectModel(instance, resourcesProvider);
    ScreenMembersInjector.injectToolbarManager(instance, toolbarManagerProvider);
    ScreenMembersInjector.injectHandler(instance, handlerProvider);
    // Each injection assigns whatever adapterProvider.b() returns at that moment.
    instance.adapter = adapterProvider.b();
  }
}

package com.gt.android.app.ui.screen.my_order;

import android.os.Handler;

import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.myorder.presenter.MyOrderPresenter;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.ScreenMembersInjector;

public final class MyOrderFragmentMembersInjector implements a.a_2<MyOrderFragment> {
  private final b.a.a_2<MyOrderPresenter> presenterProvider;

  private final b.a.a_2<LanguageStrings> resourcesProvider;

  private final b.a.a_2<ToolbarUIManager> toolbarManagerProvider;

  private final b.a.a_2<Handler> handlerProvider;

  private final b.a.a_2<MyOrderRecyclerAdapter> adapterProvider;

  /**
   * These asserts run only when assertions are enabled, so a null provider may otherwise go
   * unnoticed until injection.
   */
  public MyOrderFragmentMembersInjector(b.a.a_2<MyOrderPresenter> presenterProvider, b.a.a_2<LanguageStrings> resourcesProvider, b.a.a_2<ToolbarUIManager> toolbarManagerProvider, b.a.a_2<Handler> handlerProvider, b.a.a_2<MyOrderRecyclerAdapter> adapterProvider) {  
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

  public static a.a_2<MyOrderFragment> create(b.a.a_2<MyOrderPresenter> presenterProvider, b.a.a_2<LanguageStrings> resourcesProvider, b.a.a_2<ToolbarUIManager> toolbarManagerProvider, b.a.a_2<Handler> handlerProvider, b.a.a_2<MyOrderRecyclerAdapter> adapterProvider) {  
    return new MyOrderFragmentMembersInjector(presenterProvider, resourcesProvider, toolbarManagerProvider, handlerProvider, adapterProvider);
  }

  @Override
  public void a(MyOrderFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The shared screen members come first, then the list adapter in the package-visible field.
    ScreenMembersInjector.injectPresenter(instance, presenterProvider);
    ScreenMembersInjector.injectModel(instance, resourcesProvider);
    ScreenMembersInjector.injectToolbarManager(instance, toolbarManagerProvider);
    ScreenMembersInjector.injectHandler(instance, handlerProvider);
    // The adapter is taken from adapterProvider.b() on every injection.
    instance.adapter = adapterProvider.b();
  }
}

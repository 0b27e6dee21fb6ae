package com.gt.android.app.ui.screen.my_order;

import android.os.Handler;

import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.myorder.presenter.MyOrderEntryScreen;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.ScreenMembersInjector;
import com.gt.android.app.ui.screen.ToolbarScreenMembersInjector;

public final class MyOrderHeaderScreenMembersInjector implements a.a_2<MyOrderHeaderScreen> {
  private final b.a.a_2<MyOrderEntryScreen> presenterProvider;

  private final b.a.a_2<LanguageStrings> resourcesProvider;

  private final b.a.a_2<ToolbarUIManager> toolbarManagerProvider;

  private final b.a.a_2<Handler> handlerProvider;

  private final b.a.a_2<ScopeState> helperProvider;

  /**
   * These asserts run only when assertions are enabled. Otherwise a null provider shows up only at
   * injection time.
   */
  public MyOrderHeaderScreenMembersInjector(b.a.a_2<MyOrderEntryScreen> presenterProvider, b.a.a_2<LanguageStrings> resourcesProvider, b.a.a_2<ToolbarUIManager> toolbarManagerProvider, b.a.a_2<Handler> handlerProvider, b.a.a_2<ScopeState> helperProvider) {  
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

  public static a.a_2<MyOrderHeaderScreen> create(b.a.a_2<MyOrderEntryScreen> presenterProvider, b.a.a_2<LanguageStrings> resourcesProvider, b.a.a_2<ToolbarUIManager> toolbarManagerProvider, b.a.a_2<Handler> handlerProvider, b.a.a_2<ScopeState> helperProvider) {  
    return new MyOrderHeaderScreenMembersInjector(presenterProvider, resourcesProvider, toolbarManagerProvider, handlerProvider, helperProvider);
  }

  @Override
  public void a(MyOrderHeaderScreen instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The shared screen members are injected first, then the toolbar holder from helperProvider.
    ScreenMembersInjector.injectPresenter(instance, presenterProvider);
    // resourcesProvider feeds injectModel, so the screen's model is the LanguageStrings value.
    ScreenMembersInjector.injectModel(instance, resourcesProvider);
    ScreenMembersInjector.injectToolbarManager(instance, toolbarManagerProvider);
    ScreenMembersInjector.injectHandler(instance, handlerProvider);
    ToolbarScreenMembersInjector.injectToolbarHolder(instance, helperProvider);
  }
}

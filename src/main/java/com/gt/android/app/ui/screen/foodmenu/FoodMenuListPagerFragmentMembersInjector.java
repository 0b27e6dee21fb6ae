package com.gt.android.app.ui.screen.foodmenu;

import android.os.Handler;

import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.foodmenu.presenter.FoodMenuListPresenter;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.ScreenMembersInjector;

/**
 * Injects the shared screen members into FoodMenuListPagerFragment, then its adapter.
 */
public final class FoodMenuListPagerFragmentMembersInjector implements a.a_2<FoodMenuListPagerFragment> {
  private final b.a.a_2<FoodMenuListPresenter> presenterProvider;

  private final b.a.a_2<LanguageStrings> dataManagerProvider;

  private final b.a.a_2<ToolbarUIManager> toolbarManagerProvider;

  private final b.a.a_2<Handler> handlerProvider;

  private final b.a.a_2<MenuListRecyclerViewAdapter> adapterProvider;

  public FoodMenuListPagerFragmentMembersInjector(b.a.a_2<FoodMenuListPresenter> presenterProvider,
                        b.a.a_2<LanguageStrings> dataManagerProvider, b.a.a_2<ToolbarUIManager> toolbarManagerProvider, b.a.a_2<Handler> handlerProvider, b.a.a_2<MenuListRecyclerViewAdapter> adapterProvider) {  
    // These asserts run only when assertions are enabled; a null provider otherwise fails only at
    // injection time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert toolbarManagerProvider != null;
    this.toolbarManagerProvider = toolbarManagerProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static a.a_2<FoodMenuListPagerFragment> create(b.a.a_2<FoodMenuListPresenter> presenterProvider,
      b.a.a_2<LanguageStrings> dataManagerProvider, b.a.a_2<ToolbarUIManager> toolbarManagerProvider, b.a.a_2<Handler> handlerProvider, b.a.a_2<MenuListRecyclerViewAdapter> adapterProvider) {  
    return new FoodMenuListPagerFragmentMembersInjector(presenterProvider, dataManagerProvider, toolbarManagerProvider, handlerProvider, adapterProvider);
  }

  @Override
  public void a(FoodMenuListPagerFragment instance) {
    // Rejects a null instance up front with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ScreenMembersInjector.injectPresenter(instance, presenterProvider);
    ScreenMembersInjector.injectModel(instance, dataManagerProvider);
    ScreenMembersInjector.injectToolbarManager(instance, toolbarManagerProvider);
    ScreenMembersInjector.injectHandler(instance, handlerProvider);
        // The adapter comes from its own provider and is set after the shared members.
        instance.adapter=adapterProvider.b();
  }

}

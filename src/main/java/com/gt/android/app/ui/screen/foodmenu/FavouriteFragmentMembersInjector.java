package com.gt.android.app.ui.screen.foodmenu;

import com.gt.android.app.foodmenu.presenter.FavouritePresenter;

/**
 * Fills the shared screen fields of a FavouriteFragment, then its list adapter.
 */
@SuppressWarnings("all")
public final class FavouriteFragmentMembersInjector implements a.a_2<FavouriteFragment> {

  private final b.a.a_2<com.gt.android.app.data.LanguageStrings> firstProvider;

  private final b.a.a_2<FavouritePresenter> presenterProvider;

  private final b.a.a_2<android.os.Handler> handlerProvider;

  /**
   * The adapter type here is MenuListRecyclerViewAdapter, the same type that
   * MenuListRecyclerViewAdapterFactory builds.
   */
  private final b.a.a_2<MenuListRecyclerViewAdapter> adapterProvider;

  private final b.a.a_2<com.gt.android.app.ui.manager.ToolbarUIManager> toolbarManagerProvider;

  /**
   * The parameters follow the order presenter, strings, toolbar manager, handler, adapter. The
   * asserts apply only with assertions enabled.
   */
  public FavouriteFragmentMembersInjector(b.a.a_2<FavouritePresenter> presenterProvider, b.a.a_2<com.gt.android.app.data.LanguageStrings> firstProvider, b.a.a_2<com.gt.android.app.ui.manager.ToolbarUIManager> toolbarManagerProvider, b.a.a_2<android.os.Handler> handlerProvider, b.a.a_2<MenuListRecyclerViewAdapter> adapterProvider) {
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
  public void a(FavouriteFragment instance) {
    // A null target throws before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // The shared screen fields go in first, in the usual sequence. The adapter is set last and
    // replaced on every injection.
    com.gt.android.app.ui.screen.ScreenMembersInjector.injectPresenter(instance, presenterProvider);
    com.gt.android.app.ui.screen.ScreenMembersInjector.injectModel(instance, firstProvider);
    com.gt.android.app.ui.screen.ScreenMembersInjector.injectToolbarManager(instance, toolbarManagerProvider);
    com.gt.android.app.ui.screen.ScreenMembersInjector.injectHandler(instance, handlerProvider);
    instance.adapter = adapterProvider.b();
  }

  public static a.a_2<FavouriteFragment> create(b.a.a_2<FavouritePresenter> presenterProvider, b.a.a_2<com.gt.android.app.data.LanguageStrings> firstProvider, b.a.a_2<com.gt.android.app.ui.manager.ToolbarUIManager> toolbarManagerProvider, b.a.a_2<android.os.Handler> handlerProvider, b.a.a_2<MenuListRecyclerViewAdapter> adapterProvider) {
    return new FavouriteFragmentMembersInjector(presenterProvider, firstProvider, toolbarManagerProvider, handlerProvider, adapterProvider);
  }
}

package com.gt.android.app.ui.screen.orderingchannel;

import android.os.Handler;

import com.gt.android.app.addresssearch.LocationSelectionPresenter;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.ScreenMembersInjector;

/**
 * Sets the base screen members of LocationSelectionFragment, then assigns toolbarManager directly.
 */
public final class LocationSelectionFragment_MembersInjector implements a.a_2<LocationSelectionFragment> {
  private final b.a.a_2<LocationSelectionPresenter> presenterProvider;
  private final b.a.a_2<LanguageStrings> resourcesProvider;
  private final b.a.a_2<ToolbarUIManager> toolbarManagerProvider;
  private final b.a.a_2<Handler> handlerProvider;

  /**
   * These asserts only run when assertions are enabled.
   */
  public LocationSelectionFragment_MembersInjector(b.a.a_2<LocationSelectionPresenter> presenterProvider, b.a.a_2<LanguageStrings> resourcesProvider, b.a.a_2<ToolbarUIManager> toolbarManagerProvider, b.a.a_2<Handler> handlerProvider) { 
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert toolbarManagerProvider != null;
    this.toolbarManagerProvider = toolbarManagerProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
  }

  public static a.a_2<LocationSelectionFragment> create(b.a.a_2<LocationSelectionPresenter> presenterProvider, b.a.a_2<LanguageStrings> resourcesProvider, b.a.a_2<ToolbarUIManager> toolbarManagerProvider, b.a.a_2<Handler> handlerProvider) { 
    return new LocationSelectionFragment_MembersInjector(presenterProvider, resourcesProvider, toolbarManagerProvider, handlerProvider);
  }

  @Override
  public void a(LocationSelectionFragment instance) { 
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ScreenMembersInjector.injectPresenter(instance, presenterProvider);
    ScreenMembersInjector.injectModel(instance, resourcesProvider);
    ScreenMembersInjector.injectToolbarManager(instance, toolbarManagerProvider);
    ScreenMembersInjector.injectHandler(instance, handlerProvider);
    // toolbarManager is assigned directly on the fragment, so that field must not be private.
    instance.toolbarManager = toolbarManagerProvider.b();
  }
}

package com.gt.android.app.ui.screen.orderingchannel;

import android.os.Handler;

import com.gt.android.app.addresssearch.AddressSearchPresenter;
import com.gt.android.app.api.ConnectionManager;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.location.MapLocationHelper;
import com.gt.android.app.ui.manager.ToolbarContainer;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.ScreenMembersInjector;

/**
 * Sets the members of AddressSearchFragment: the base screen members first, then four fields of
 * the fragment's own.
 */
public final class AddressSearchFragment_MembersInjector implements a.a_2<AddressSearchFragment> {
  private final b.a.a_2<AddressSearchPresenter> presenterProvider;
  private final b.a.a_2<LanguageStrings> resourcesProvider;
  private final b.a.a_2<ToolbarUIManager> toolbarManagerProvider;
  private final b.a.a_2<Handler> handlerProvider;
  private final b.a.a_2<ConnectionManager> settingsProvider;
  private final b.a.a_2<MapLocationHelper> serviceProvider;
  private final b.a.a_2<ToolbarContainer> managerProvider;
  private final b.a.a_2<TakeawayAddressRecyclerAdapter> adapterProvider;

  /**
   * The asserts only run when assertions are enabled. Otherwise a null argument is stored as is.
   */
  public AddressSearchFragment_MembersInjector(b.a.a_2<AddressSearchPresenter> presenterProvider, b.a.a_2<LanguageStrings> resourcesProvider, b.a.a_2<ToolbarUIManager> toolbarManagerProvider, b.a.a_2<Handler> handlerProvider, b.a.a_2<ConnectionManager> settingsProvider, b.a.a_2<MapLocationHelper> serviceProvider, b.a.a_2<ToolbarContainer> managerProvider, b.a.a_2<TakeawayAddressRecyclerAdapter> adapterProvider) { 
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert toolbarManagerProvider != null;
    this.toolbarManagerProvider = toolbarManagerProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert managerProvider != null;
    this.managerProvider = managerProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Takes the same arguments as the constructor, and their order must match it.
   */
  public static a.a_2<AddressSearchFragment> create(b.a.a_2<AddressSearchPresenter> presenterProvider, b.a.a_2<LanguageStrings> resourcesProvider, b.a.a_2<ToolbarUIManager> toolbarManagerProvider, b.a.a_2<Handler> handlerProvider, b.a.a_2<ConnectionManager> settingsProvider, b.a.a_2<MapLocationHelper> serviceProvider, b.a.a_2<ToolbarContainer> managerProvider, b.a.a_2<TakeawayAddressRecyclerAdapter> adapterProvider) { 
    return new AddressSearchFragment_MembersInjector(presenterProvider, resourcesProvider, toolbarManagerProvider, handlerProvider, settingsProvider, serviceProvider, managerProvider, adapterProvider);
  }

  @Override
  public void a(AddressSearchFragment instance) { 
    // Unlike the asserts in the constructor, this check always runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base screen members go through the shared helpers, in the same order used for the other
    // screens.
    ScreenMembersInjector.injectPresenter(instance, presenterProvider);
    ScreenMembersInjector.injectModel(instance, resourcesProvider);
    ScreenMembersInjector.injectToolbarManager(instance, toolbarManagerProvider);
    ScreenMembersInjector.injectHandler(instance, handlerProvider);
    // Directly assigned fields must not be private. The pairing is as written: settingsProvider to
    // analytics, serviceProvider to locationHelper, managerProvider to screenMetrics,
    // adapterProvider to takeawayAdapter.
    instance.analytics = settingsProvider.b();
    instance.locationHelper = serviceProvider.b();
    instance.screenMetrics = managerProvider.b();
    instance.takeawayAdapter = adapterProvider.b();
  }
}

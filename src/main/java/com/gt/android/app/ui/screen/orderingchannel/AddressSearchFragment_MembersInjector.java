/*
 * Fills an AddressSearchFragment's injected fields from eight providers that are kept for the
 * injector's lifetime. create and the constructor only store the providers, and nothing is fetched
 * until injectMembers runs. Each injection first hands four providers to the shared
 * ScreenMembersInjector helpers, then calls get() once on each of the other four and writes the
 * results straight into the fragment's own fields. Injecting the same fragment again repeats every
 * get() and overwrites those fields.
 */
package com.gt.android.app.ui.screen.orderingchannel;

import android.os.Handler;

import com.gt.android.app.addresssearch.AddressSearchPresenter;
import com.gt.android.app.api.ConnectionManager;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.location.MapLocationHelper;
import com.gt.android.app.ui.manager.ToolbarContainer;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.ScreenMembersInjector;

public final class AddressSearchFragment_MembersInjector implements dagger.MembersInjector<AddressSearchFragment> {
  private final javax.inject.Provider<AddressSearchPresenter> presenterProvider;
  private final javax.inject.Provider<LanguageStrings> resourcesProvider;
  private final javax.inject.Provider<ToolbarUIManager> toolbarManagerProvider;
  private final javax.inject.Provider<Handler> handlerProvider;
  private final javax.inject.Provider<ConnectionManager> settingsProvider;
  private final javax.inject.Provider<MapLocationHelper> serviceProvider;
  private final javax.inject.Provider<ToolbarContainer> managerProvider;
  private final javax.inject.Provider<TakeawayAddressRecyclerAdapter> adapterProvider;

  public AddressSearchFragment_MembersInjector(javax.inject.Provider<AddressSearchPresenter> presenterProvider, javax.inject.Provider<LanguageStrings> resourcesProvider, javax.inject.Provider<ToolbarUIManager> toolbarManagerProvider, javax.inject.Provider<Handler> handlerProvider, javax.inject.Provider<ConnectionManager> settingsProvider, javax.inject.Provider<MapLocationHelper> serviceProvider, javax.inject.Provider<ToolbarContainer> managerProvider, javax.inject.Provider<TakeawayAddressRecyclerAdapter> adapterProvider) { 
    // These asserts are checked only when Java assertions are enabled; otherwise a null provider
    // is stored and only fails later, when injectMembers uses it.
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
   * Returns the injector typed only as dagger.MembersInjector, so callers depend on the interface
   * rather than on this class.
   */
  public static dagger.MembersInjector<AddressSearchFragment> create(javax.inject.Provider<AddressSearchPresenter> presenterProvider, javax.inject.Provider<LanguageStrings> resourcesProvider, javax.inject.Provider<ToolbarUIManager> toolbarManagerProvider, javax.inject.Provider<Handler> handlerProvider, javax.inject.Provider<ConnectionManager> settingsProvider, javax.inject.Provider<MapLocationHelper> serviceProvider, javax.inject.Provider<ToolbarContainer> managerProvider, javax.inject.Provider<TakeawayAddressRecyclerAdapter> adapterProvider) { 
    return new AddressSearchFragment_MembersInjector(presenterProvider, resourcesProvider, toolbarManagerProvider, handlerProvider, settingsProvider, serviceProvider, managerProvider, adapterProvider);
  }

  @Override
  public void injectMembers(AddressSearchFragment instance) { 
    // A null fragment is rejected before any provider is touched, so no get() call happens for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-screen members go through the shared helper, which receives the provider itself rather
    // than a value and so decides when get() is called.
    ScreenMembersInjector.injectPresenter(instance, presenterProvider);
    ScreenMembersInjector.injectModel(instance, resourcesProvider);
    ScreenMembersInjector.injectToolbarManager(instance, toolbarManagerProvider);
    ScreenMembersInjector.injectHandler(instance, handlerProvider);
    // The next four fields are assigned directly, so they must stay non-private and visible in
    // this package; the names pair as they stand: settingsProvider feeds analytics,
    // serviceProvider feeds locationHelper, and managerProvider feeds screenMetrics.
    instance.analytics = settingsProvider.get();
    instance.locationHelper = serviceProvider.get();
    instance.screenMetrics = managerProvider.get();
    instance.takeawayAdapter = adapterProvider.get();
  }
}

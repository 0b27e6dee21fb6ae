/*
 * Injects a LocationSelectionFragment from four stored providers. injectMembers checks the target
 * and passes each provider to its ScreenMembersInjector helper. It then assigns toolbarManager
 * itself from the toolbar manager provider. Nothing is fetched until injectMembers runs, and each
 * run repeats every fetch.
 */
package com.gt.android.app.ui.screen.orderingchannel;

import android.os.Handler;

import com.gt.android.app.addresssearch.LocationSelectionPresenter;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.ScreenMembersInjector;

public final class LocationSelectionFragment_MembersInjector implements dagger.MembersInjector<LocationSelectionFragment> {
  private final javax.inject.Provider<LocationSelectionPresenter> presenterProvider;
  private final javax.inject.Provider<LanguageStrings> resourcesProvider;
  private final javax.inject.Provider<ToolbarUIManager> toolbarManagerProvider;
  private final javax.inject.Provider<Handler> handlerProvider;

  public LocationSelectionFragment_MembersInjector(javax.inject.Provider<LocationSelectionPresenter> presenterProvider, javax.inject.Provider<LanguageStrings> resourcesProvider, javax.inject.Provider<ToolbarUIManager> toolbarManagerProvider, javax.inject.Provider<Handler> handlerProvider) { 
    // These null checks are Java asserts, so they apply only when assertions are enabled;
    // otherwise a null provider surfaces later, during injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert toolbarManagerProvider != null;
    this.toolbarManagerProvider = toolbarManagerProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
  }

  public static dagger.MembersInjector<LocationSelectionFragment> create(javax.inject.Provider<LocationSelectionPresenter> presenterProvider, javax.inject.Provider<LanguageStrings> resourcesProvider, javax.inject.Provider<ToolbarUIManager> toolbarManagerProvider, javax.inject.Provider<Handler> handlerProvider) { 
    return new LocationSelectionFragment_MembersInjector(presenterProvider, resourcesProvider, toolbarManagerProvider, handlerProvider);
  }

  @Override
  public void injectMembers(LocationSelectionFragment instance) { 
    // A null target fails here, before any helper or provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ScreenMembersInjector.injectPresenter(instance, presenterProvider);
    ScreenMembersInjector.injectModel(instance, resourcesProvider);
    ScreenMembersInjector.injectToolbarManager(instance, toolbarManagerProvider);
    ScreenMembersInjector.injectHandler(instance, handlerProvider);
    // The toolbar manager provider is asked once more with its own get() call, and the result goes
    // directly into the fragment's field, which must therefore stay visible in this package;
    // whether this is the same object the helper received depends on the provider's scoping.
    instance.toolbarManager = toolbarManagerProvider.get();
  }
}

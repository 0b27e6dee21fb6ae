/*
 * Fills a DeliveryAddressDetailFragment's base screen members from four stored providers.
 * Construction only keeps the providers. On injectMembers, after a null check, each provider is
 * passed unopened to its ScreenMembersInjector helper in a fixed order: presenter, model, toolbar
 * manager, handler. No fragment-specific fields are assigned here.
 */
package com.gt.android.app.ui.screen.orderingchannel;

import android.os.Handler;

import com.gt.android.app.addresssearch.DeliveryAddressPresenter;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.ScreenMembersInjector;

public final class DeliveryAddressDetailFragment_MembersInjector implements dagger.MembersInjector<DeliveryAddressDetailFragment> {
  private final javax.inject.Provider<DeliveryAddressPresenter> presenterProvider;
  private final javax.inject.Provider<LanguageStrings> resourcesProvider;
  private final javax.inject.Provider<ToolbarUIManager> toolbarManagerProvider;
  private final javax.inject.Provider<Handler> handlerProvider;

  public DeliveryAddressDetailFragment_MembersInjector(javax.inject.Provider<DeliveryAddressPresenter> presenterProvider, javax.inject.Provider<LanguageStrings> resourcesProvider, javax.inject.Provider<ToolbarUIManager> toolbarManagerProvider, javax.inject.Provider<Handler> handlerProvider) { 
    // Assertions are checked only when the runtime enables them, so a null provider may be stored
    // unnoticed and fail at injection instead.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert toolbarManagerProvider != null;
    this.toolbarManagerProvider = toolbarManagerProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
  }

  public static dagger.MembersInjector<DeliveryAddressDetailFragment> create(javax.inject.Provider<DeliveryAddressPresenter> presenterProvider, javax.inject.Provider<LanguageStrings> resourcesProvider, javax.inject.Provider<ToolbarUIManager> toolbarManagerProvider, javax.inject.Provider<Handler> handlerProvider) { 
    return new DeliveryAddressDetailFragment_MembersInjector(presenterProvider, resourcesProvider, toolbarManagerProvider, handlerProvider);
  }

  @Override
  public void injectMembers(DeliveryAddressDetailFragment instance) { 
    // Throws before touching any provider when no fragment is given.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the providers are passed, not values, so each helper controls when get() is called.
    ScreenMembersInjector.injectPresenter(instance, presenterProvider);
    ScreenMembersInjector.injectModel(instance, resourcesProvider);
    ScreenMembersInjector.injectToolbarManager(instance, toolbarManagerProvider);
    ScreenMembersInjector.injectHandler(instance, handlerProvider);
  }
}

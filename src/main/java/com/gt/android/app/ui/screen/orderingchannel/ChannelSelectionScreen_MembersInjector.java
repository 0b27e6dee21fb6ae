/*
 * Injects a ChannelSelectionScreen from five stored providers. The constructor and create only
 * keep the providers. injectMembers checks the target, then hands four providers to the shared
 * ScreenMembersInjector helpers and the ScopeState provider to ToolbarScreenMembersInjector. No
 * get() is called here, so those helpers decide when each value is fetched.
 */
package com.gt.android.app.ui.screen.orderingchannel;

import android.os.Handler;

import com.gt.android.app.addresssearch.ChannelScreenProvider;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.ScreenMembersInjector;
import com.gt.android.app.ui.screen.ToolbarScreenMembersInjector;

public final class ChannelSelectionScreen_MembersInjector implements dagger.MembersInjector<ChannelSelectionScreen> {
  private final javax.inject.Provider<ChannelScreenProvider> presenterProvider;
  private final javax.inject.Provider<LanguageStrings> resourcesProvider;
  private final javax.inject.Provider<ToolbarUIManager> toolbarManagerProvider;
  private final javax.inject.Provider<Handler> handlerProvider;
  private final javax.inject.Provider<ScopeState> settingsProvider;

  public ChannelSelectionScreen_MembersInjector(javax.inject.Provider<ChannelScreenProvider> presenterProvider, javax.inject.Provider<LanguageStrings> resourcesProvider, javax.inject.Provider<ToolbarUIManager> toolbarManagerProvider, javax.inject.Provider<Handler> handlerProvider, javax.inject.Provider<ScopeState> settingsProvider) { 
    // These asserts run only with Java assertions enabled; without them a null provider is kept
    // and only fails once a helper uses it.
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
  }

  public static dagger.MembersInjector<ChannelSelectionScreen> create(javax.inject.Provider<ChannelScreenProvider> presenterProvider, javax.inject.Provider<LanguageStrings> resourcesProvider, javax.inject.Provider<ToolbarUIManager> toolbarManagerProvider, javax.inject.Provider<Handler> handlerProvider, javax.inject.Provider<ScopeState> settingsProvider) { 
    return new ChannelSelectionScreen_MembersInjector(presenterProvider, resourcesProvider, toolbarManagerProvider, handlerProvider, settingsProvider);
  }

  @Override
  public void injectMembers(ChannelSelectionScreen instance) { 
    // Rejects a null screen before any helper runs, so a failed call leaves nothing injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ScreenMembersInjector.injectPresenter(instance, presenterProvider);
    ScreenMembersInjector.injectModel(instance, resourcesProvider);
    ScreenMembersInjector.injectToolbarManager(instance, toolbarManagerProvider);
    ScreenMembersInjector.injectHandler(instance, handlerProvider);
    // The toolbar holder step comes last and takes the provider named settingsProvider, which
    // supplies ScopeState.
    ToolbarScreenMembersInjector.injectToolbarHolder(instance, settingsProvider);
  }
}

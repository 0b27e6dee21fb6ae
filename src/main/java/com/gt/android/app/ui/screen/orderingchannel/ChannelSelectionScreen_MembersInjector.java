package com.gt.android.app.ui.screen.orderingchannel;

import android.os.Handler;

import com.gt.android.app.addresssearch.ChannelScreenProvider;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.ScreenMembersInjector;
import com.gt.android.app.ui.screen.ToolbarScreenMembersInjector;

/**
 * Sets the four base screen members, then the toolbar holder from settingsProvider.
 */
public final class ChannelSelectionScreen_MembersInjector implements a.a_2<ChannelSelectionScreen> {
  private final b.a.a_2<ChannelScreenProvider> presenterProvider;
  private final b.a.a_2<LanguageStrings> resourcesProvider;
  private final b.a.a_2<ToolbarUIManager> toolbarManagerProvider;
  private final b.a.a_2<Handler> handlerProvider;
  private final b.a.a_2<ScopeState> settingsProvider;

  /**
   * These asserts only run when assertions are enabled.
   */
  public ChannelSelectionScreen_MembersInjector(b.a.a_2<ChannelScreenProvider> presenterProvider, b.a.a_2<LanguageStrings> resourcesProvider, b.a.a_2<ToolbarUIManager> toolbarManagerProvider, b.a.a_2<Handler> handlerProvider, b.a.a_2<ScopeState> settingsProvider) { 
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

  public static a.a_2<ChannelSelectionScreen> create(b.a.a_2<ChannelScreenProvider> presenterProvider, b.a.a_2<LanguageStrings> resourcesProvider, b.a.a_2<ToolbarUIManager> toolbarManagerProvider, b.a.a_2<Handler> handlerProvider, b.a.a_2<ScopeState> settingsProvider) { 
    return new ChannelSelectionScreen_MembersInjector(presenterProvider, resourcesProvider, toolbarManagerProvider, handlerProvider, settingsProvider);
  }

  @Override
  public void a(ChannelSelectionScreen instance) { 
    // Always checked, whatever the assertion setting.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ScreenMembersInjector.injectPresenter(instance, presenterProvider);
    ScreenMembersInjector.injectModel(instance, resourcesProvider);
    ScreenMembersInjector.injectToolbarManager(instance, toolbarManagerProvider);
    ScreenMembersInjector.injectHandler(instance, handlerProvider);
    // Runs after the base helpers and uses the toolbar-specific helper for this screen.
    ToolbarScreenMembersInjector.injectToolbarHolder(instance, settingsProvider);
  }
}

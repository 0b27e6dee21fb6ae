/*
 * Dagger members injector for the side menu container screen. It holds one provider per injected
 * member, and injectMembers hands each provider to the static helper of the matching base class
 * injector. The four screen-level members (presenter, model, toolbar manager and handler) go
 * through the screen helpers, and the toolbar holder goes through the toolbar screen helper. This
 * keeps injection of inherited members inside the base classes' helpers.
 */
package com.gt.android.app.ui.screen.sidemenu;

import android.os.Handler;

import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.sidemenu.SidemenuContainerInjector;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.ScreenMembersInjector;
import com.gt.android.app.ui.screen.ToolbarScreenMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SidemenuContainerFragmentMembersInjector implements MembersInjector<SidemenuContainerFragment> {
  private final Provider<SidemenuContainerInjector> presenterProvider;

  private final Provider<LanguageStrings> modelProvider;

  private final Provider<ToolbarUIManager> toolbarManagerProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<ScopeState> toolbarHolderProvider;

  public SidemenuContainerFragmentMembersInjector(Provider<SidemenuContainerInjector> presenterProvider, Provider<LanguageStrings> modelProvider, Provider<ToolbarUIManager> toolbarManagerProvider, Provider<Handler> handlerProvider, Provider<ScopeState> toolbarHolderProvider) {  
    // These asserts run only when Java assertions are enabled, so otherwise a null provider is
    // stored without any check.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert toolbarManagerProvider != null;
    this.toolbarManagerProvider = toolbarManagerProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert toolbarHolderProvider != null;
    this.toolbarHolderProvider = toolbarHolderProvider;
  }

  /**
   * Static factory that forwards its five providers to the constructor in the same order.
   */
  public static MembersInjector<SidemenuContainerFragment> create(Provider<SidemenuContainerInjector> presenterProvider, Provider<LanguageStrings> modelProvider, Provider<ToolbarUIManager> toolbarManagerProvider, Provider<Handler> handlerProvider, Provider<ScopeState> toolbarHolderProvider) {  
      return new SidemenuContainerFragmentMembersInjector(presenterProvider, modelProvider, toolbarManagerProvider, handlerProvider, toolbarHolderProvider);
  }

  @Override
  public void injectMembers(SidemenuContainerFragment instance) {  
    // A null instance is rejected with a NullPointerException before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base screen members are filled first, and then the toolbar holder declared by the
    // toolbar screen layer.
    ScreenMembersInjector.injectPresenter(instance, presenterProvider);
    ScreenMembersInjector.injectModel(instance, modelProvider);
    ScreenMembersInjector.injectToolbarManager(instance, toolbarManagerProvider);
    ScreenMembersInjector.injectHandler(instance, handlerProvider);
    ToolbarScreenMembersInjector.injectToolbarHolder(instance, toolbarHolderProvider);
  }
}

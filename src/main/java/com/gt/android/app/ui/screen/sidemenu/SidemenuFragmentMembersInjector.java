/*
 * Dagger members injector for the side menu screen. It keeps one provider for each of the four
 * base screen members, and injectMembers passes each provider to the matching static helper of the
 * screen members injector, in the order presenter, model, toolbar manager, handler. Unlike the
 * container's injector it has no toolbar holder, because this fragment extends ScreenFragment
 * rather than ToolbarScreen.
 */
package com.gt.android.app.ui.screen.sidemenu;

import android.os.Handler;

import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.sidemenu.SidemenuPresenter;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.ScreenMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SidemenuFragmentMembersInjector implements MembersInjector<SidemenuFragment> {
  private final Provider<SidemenuPresenter> presenterProvider;

  private final Provider<LanguageStrings> modelProvider;

  private final Provider<ToolbarUIManager> toolbarManagerProvider;

  private final Provider<Handler> handlerProvider;

  public SidemenuFragmentMembersInjector(Provider<SidemenuPresenter> presenterProvider, Provider<LanguageStrings> modelProvider, Provider<ToolbarUIManager> toolbarManagerProvider, Provider<Handler> handlerProvider) {  
    // The asserts run only with Java assertions enabled, so without them null providers are
    // accepted.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert toolbarManagerProvider != null;
    this.toolbarManagerProvider = toolbarManagerProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
  }

  public static MembersInjector<SidemenuFragment> create(Provider<SidemenuPresenter> presenterProvider, Provider<LanguageStrings> modelProvider, Provider<ToolbarUIManager> toolbarManagerProvider, Provider<Handler> handlerProvider) {  
      // Static factory that forwards the four providers to the constructor in the same order.
      return new SidemenuFragmentMembersInjector(presenterProvider, modelProvider, toolbarManagerProvider, handlerProvider);
  }

  @Override
  public void injectMembers(SidemenuFragment instance) {  
    // A null instance is rejected with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ScreenMembersInjector.injectPresenter(instance, presenterProvider);
    ScreenMembersInjector.injectModel(instance, modelProvider);
    ScreenMembersInjector.injectToolbarManager(instance, toolbarManagerProvider);
    ScreenMembersInjector.injectHandler(instance, handlerProvider);
  }
}

/*
 * Fills a NotificationFragment's dependencies for Dagger. It holds one provider per dependency,
 * given through the constructor or create. injectMembers reads each provider in a fixed order. The
 * presenter, language strings, toolbar manager and handler go through the shared
 * ScreenMembersInjector helpers, and the adapter is assigned to the fragment's field directly.
 */
package com.gt.android.app.ui.screen.notification;

import android.os.Handler;

import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.notification.NotificationPresenter;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.ScreenMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationFragmentMembersInjector
    implements MembersInjector<NotificationFragment> {
  private final Provider<NotificationPresenter> presenterProvider;
  private final Provider<LanguageStrings> localizerProvider;
  private final Provider<ToolbarUIManager> toolbarManagerProvider;
  private final Provider<Handler> handlerProvider;
  private final Provider<NotificationRecyclerAdapter> adapterProvider;

  /**
   * The null checks are Java assert statements, so they only run when assertions are enabled.
   */
  public NotificationFragmentMembersInjector(Provider<NotificationPresenter> presenterProvider, Provider<LanguageStrings> localizerProvider, Provider<ToolbarUIManager> toolbarManagerProvider, Provider<Handler> handlerProvider, Provider<NotificationRecyclerAdapter> adapterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;  
    assert localizerProvider != null;
    this.localizerProvider = localizerProvider;  
    assert toolbarManagerProvider != null;
    this.toolbarManagerProvider = toolbarManagerProvider;  
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;  
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<NotificationFragment> create(Provider<NotificationPresenter> presenterProvider, Provider<LanguageStrings> localizerProvider, Provider<ToolbarUIManager> toolbarManagerProvider, Provider<Handler> handlerProvider, Provider<NotificationRecyclerAdapter> adapterProvider) {  
      return new NotificationFragmentMembersInjector(presenterProvider, localizerProvider, toolbarManagerProvider, handlerProvider, adapterProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    if (instance == null) {
      // A null target is rejected at once, before any provider is read.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ScreenMembersInjector.injectPresenter(instance, presenterProvider);  
    ScreenMembersInjector.injectModel(instance, localizerProvider);  
    ScreenMembersInjector.injectToolbarManager(instance, toolbarManagerProvider);  
    ScreenMembersInjector.injectHandler(instance, handlerProvider);  
    // The adapter field is filled last. It must be filled before the fragment's onContentReady,
    // which uses it.
    instance.adapter = adapterProvider.get();
  }
}

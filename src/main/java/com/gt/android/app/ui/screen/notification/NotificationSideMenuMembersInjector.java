/*
 * Fills a NotificationSideMenu's dependencies for Dagger. It keeps one provider per dependency.
 * injectMembers passes the presenter factory, language strings, toolbar manager and handler to the
 * shared screen helpers, in that order. The ScopeState goes to the toolbar-screen helper last.
 */
package com.gt.android.app.ui.screen.notification;

import android.os.Handler;

import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.notification.NotificationPresenterFactory;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.ScreenMembersInjector;
import com.gt.android.app.ui.screen.ToolbarScreenMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationSideMenuMembersInjector
    implements MembersInjector<NotificationSideMenu> {
  private final Provider<NotificationPresenterFactory> presenterProvider;
  private final Provider<LanguageStrings> localizerProvider;
  private final Provider<ToolbarUIManager> toolbarManagerProvider;
  private final Provider<Handler> handlerProvider;
  private final Provider<ScopeState> routerProvider;

  /**
   * Each provider is checked with a Java assert, which only runs when assertions are enabled.
   */
  public NotificationSideMenuMembersInjector(Provider<NotificationPresenterFactory> presenterProvider, Provider<LanguageStrings> localizerProvider, Provider<ToolbarUIManager> toolbarManagerProvider, Provider<Handler> handlerProvider, Provider<ScopeState> routerProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;  
    assert localizerProvider != null;
    this.localizerProvider = localizerProvider;  
    assert toolbarManagerProvider != null;
    this.toolbarManagerProvider = toolbarManagerProvider;  
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;  
    assert routerProvider != null;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<NotificationSideMenu> create(Provider<NotificationPresenterFactory> presenterProvider, Provider<LanguageStrings> localizerProvider, Provider<ToolbarUIManager> toolbarManagerProvider, Provider<Handler> handlerProvider, Provider<ScopeState> routerProvider) {  
      return new NotificationSideMenuMembersInjector(presenterProvider, localizerProvider, toolbarManagerProvider, handlerProvider, routerProvider);
  }

  @Override
  public void injectMembers(NotificationSideMenu instance) {
    if (instance == null) {
      // A null target is rejected before any provider is read.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ScreenMembersInjector.injectPresenter(instance, presenterProvider);  
    ScreenMembersInjector.injectModel(instance, localizerProvider);  
    ScreenMembersInjector.injectToolbarManager(instance, toolbarManagerProvider);  
    ScreenMembersInjector.injectHandler(instance, handlerProvider);
    // The ScopeState provider fills the toolbar holder through the toolbar-screen helper rather
    // than the generic screen helpers used above.
    ToolbarScreenMembersInjector.injectToolbarHolder(instance, routerProvider);
  }
}

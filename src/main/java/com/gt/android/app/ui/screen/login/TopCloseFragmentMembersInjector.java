/*
 * Fills a TopCloseFragment from Dagger providers. The four inherited screen fields
 * (SessionController as presenter, LanguageStrings, ToolbarUIManager, Handler) go through
 * ScreenMembersInjector, and then the toolbar-holder field is filled from a ScopeState provider
 * through ToolbarScreenMembersInjector. All providers are fixed at construction and reused for
 * every injection.
 */
package com.gt.android.app.ui.screen.login;

import android.os.Handler;

import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.login.SessionController;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.ScreenMembersInjector;
import com.gt.android.app.ui.screen.ToolbarScreenMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopCloseFragmentMembersInjector implements MembersInjector<TopCloseFragment> {
  private final Provider<SessionController> loginProvider;
  private final Provider<LanguageStrings> sessionProvider;
  private final Provider<ToolbarUIManager> toolbarProvider;
  private final Provider<Handler> handlerProvider;
  private final Provider<ScopeState> cartProvider;

  /**
   * Each assert catches a null provider only with Java assertions enabled. With them off, the
   * value is stored unchecked.
   */
  public TopCloseFragmentMembersInjector(Provider<SessionController> loginProvider, Provider<LanguageStrings> sessionProvider, Provider<ToolbarUIManager> toolbarProvider, Provider<Handler> handlerProvider, Provider<ScopeState> cartProvider) {  
    assert loginProvider != null;
    this.loginProvider = loginProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert toolbarProvider != null;
    this.toolbarProvider = toolbarProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert cartProvider != null;
    this.cartProvider = cartProvider;
  }

  /**
   * Static factory taking the constructor's five providers and returning the injector as a
   * MembersInjector.
   */
  public static MembersInjector<TopCloseFragment> create(Provider<SessionController> loginProvider, Provider<LanguageStrings> sessionProvider, Provider<ToolbarUIManager> toolbarProvider, Provider<Handler> handlerProvider, Provider<ScopeState> cartProvider) {
    return new TopCloseFragmentMembersInjector(loginProvider, sessionProvider, toolbarProvider, handlerProvider, cartProvider);
  }

  @Override
  public void injectMembers(TopCloseFragment instance) {
    // A null fragment is rejected before any helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ScreenMembersInjector.injectPresenter(instance, loginProvider);
    ScreenMembersInjector.injectModel(instance, sessionProvider);
    ScreenMembersInjector.injectToolbarManager(instance, toolbarProvider);
    ScreenMembersInjector.injectHandler(instance, handlerProvider);
    // Filled last, after the four inherited screen fields, through the toolbar-screen helper
    // rather than ScreenMembersInjector. As with the others, the provider is passed instead of an
    // instance.
    ToolbarScreenMembersInjector.injectToolbarHolder(instance, cartProvider);
  }
}

/*
 * Fills a ForgetPasswordFragment's inherited screen fields from Dagger providers: a
 * ForgetPasswordPresenter, LanguageStrings, a ToolbarUIManager and a Handler. The providers are
 * set once at construction. On each injectMembers call they are handed, in that order, to the
 * shared ScreenMembersInjector helpers.
 */
package com.gt.android.app.ui.screen.login;

import android.os.Handler;

import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.login.ForgetPasswordPresenter;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.ScreenMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordFragmentMembersInjector implements MembersInjector<ForgetPasswordFragment> {
  private final Provider<ForgetPasswordPresenter> loginProvider;
  private final Provider<LanguageStrings> sessionProvider;
  private final Provider<ToolbarUIManager> toolbarProvider;
  private final Provider<Handler> handlerProvider;

  /**
   * The asserts guard against null providers only when Java assertions are enabled. Otherwise a
   * null provider is kept and nothing here rejects it.
   */
  public ForgetPasswordFragmentMembersInjector(Provider<ForgetPasswordPresenter> loginProvider, Provider<LanguageStrings> sessionProvider, Provider<ToolbarUIManager> toolbarProvider, Provider<Handler> handlerProvider) {  
    assert loginProvider != null;
    this.loginProvider = loginProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert toolbarProvider != null;
    this.toolbarProvider = toolbarProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
  }

  /**
   * Static factory with the constructor's four providers. It returns the injector under the
   * MembersInjector interface.
   */
  public static MembersInjector<ForgetPasswordFragment> create(Provider<ForgetPasswordPresenter> loginProvider, Provider<LanguageStrings> sessionProvider, Provider<ToolbarUIManager> toolbarProvider, Provider<Handler> handlerProvider) {
    return new ForgetPasswordFragmentMembersInjector(loginProvider, sessionProvider, toolbarProvider, handlerProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordFragment instance) {
    // A null fragment fails immediately, before any field helper runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers, not instances, are passed to the helpers. The order is presenter, model, toolbar
    // manager, then handler.
    ScreenMembersInjector.injectPresenter(instance, loginProvider);
    ScreenMembersInjector.injectModel(instance, sessionProvider);
    ScreenMembersInjector.injectToolbarManager(instance, toolbarProvider);
    ScreenMembersInjector.injectHandler(instance, handlerProvider);
  }
}

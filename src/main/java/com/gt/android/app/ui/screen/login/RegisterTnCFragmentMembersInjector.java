/*
 * Fills a RegisterTnCFragment from Dagger providers. The four inherited screen fields
 * (RegisterTnCPresenter, LanguageStrings, ToolbarUIManager, Handler) go through the shared
 * ScreenMembersInjector helpers, and then the fragment's own scopeState field is set from a
 * ScopeState2 provider. The providers are fixed at construction and reused for every injection.
 */
package com.gt.android.app.ui.screen.login;

import android.os.Handler;

import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState2;
import com.gt.android.app.login.RegisterTnCPresenter;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.ScreenMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterTnCFragmentMembersInjector implements MembersInjector<RegisterTnCFragment> {
  private final Provider<RegisterTnCPresenter> loginProvider;
  private final Provider<LanguageStrings> sessionProvider;
  private final Provider<ToolbarUIManager> toolbarProvider;
  private final Provider<Handler> handlerProvider;
  private final Provider<ScopeState2> promotionProvider;

  /**
   * The asserts reject null providers only when Java assertions are enabled. With assertions off,
   * each provider is stored whatever its value.
   */
  public RegisterTnCFragmentMembersInjector(Provider<RegisterTnCPresenter> loginProvider, Provider<LanguageStrings> sessionProvider, Provider<ToolbarUIManager> toolbarProvider, Provider<Handler> handlerProvider, Provider<ScopeState2> promotionProvider) {  
    assert loginProvider != null;
    this.loginProvider = loginProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert toolbarProvider != null;
    this.toolbarProvider = toolbarProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert promotionProvider != null;
    this.promotionProvider = promotionProvider;
  }

  /**
   * Static factory taking the same five providers as the constructor.
   */
  public static MembersInjector<RegisterTnCFragment> create(Provider<RegisterTnCPresenter> loginProvider, Provider<LanguageStrings> sessionProvider, Provider<ToolbarUIManager> toolbarProvider, Provider<Handler> handlerProvider, Provider<ScopeState2> promotionProvider) {
    return new RegisterTnCFragmentMembersInjector(loginProvider, sessionProvider, toolbarProvider, handlerProvider, promotionProvider);
  }

  @Override
  public void injectMembers(RegisterTnCFragment instance) {
    // A null fragment throws before any field, inherited or own, is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ScreenMembersInjector.injectPresenter(instance, loginProvider);
    ScreenMembersInjector.injectModel(instance, sessionProvider);
    ScreenMembersInjector.injectToolbarManager(instance, toolbarProvider);
    ScreenMembersInjector.injectHandler(instance, handlerProvider);
    // This field is set directly rather than through a helper, and only after the inherited fields
    // are filled. get() is called on every injection, so whether fragments share one ScopeState2
    // depends on how the provider is scoped.
    instance.scopeState = promotionProvider.get();
  }
}

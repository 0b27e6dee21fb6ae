/*
 * Fills the injectable fields of a CloseToolbarScreen from five providers. create or the
 * constructor keeps the providers once. Each injectMembers call then asks every provider for a
 * value and writes it straight into the screen's package-visible fields, so one factory can serve
 * many screens.
 */
package com.gt.android.app.ui.screen;

import android.os.Handler;

import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.presenter.SimpleScreenPresenter;
import com.gt.android.app.ui.manager.ToolbarUIManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloseScreenFactory implements MembersInjector<CloseToolbarScreen> {
  private final Provider<SimpleScreenPresenter> presenterProvider;

  private final Provider<LanguageStrings> modelProvider;

  private final Provider<ToolbarUIManager> toolbarManagerProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<ScopeState> toolbarHolderProvider;

  /**
   * Each provider is asserted non-null before it is kept; with assertions disabled a null gets
   * through and fails only later, inside injectMembers.
   */
  public CloseScreenFactory(Provider<SimpleScreenPresenter> presenterProvider, Provider<LanguageStrings> modelProvider, Provider<ToolbarUIManager> toolbarManagerProvider, Provider<Handler> handlerProvider, Provider<ScopeState> toolbarHolderProvider) {  assert presenterProvider != null;
    this.presenterProvider = presenterProvider;  assert modelProvider != null;
    this.modelProvider = modelProvider;  assert toolbarManagerProvider != null;
    this.toolbarManagerProvider = toolbarManagerProvider;  assert handlerProvider != null;
    this.handlerProvider = handlerProvider;  assert toolbarHolderProvider != null;
    this.toolbarHolderProvider = toolbarHolderProvider;}

  public static MembersInjector<CloseToolbarScreen> create(Provider<SimpleScreenPresenter> presenterProvider, Provider<LanguageStrings> modelProvider, Provider<ToolbarUIManager> toolbarManagerProvider, Provider<Handler> handlerProvider, Provider<ScopeState> toolbarHolderProvider) { 
    return new CloseScreenFactory(presenterProvider, modelProvider, toolbarManagerProvider, handlerProvider, toolbarHolderProvider);
  }

  @Override
  public void injectMembers(CloseToolbarScreen instance) {
    // A null screen is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are asked again on every injection, so a provider that builds new objects gives
    // each screen its own instance.
    instance.presenter = presenterProvider.get();
    instance.localizer = modelProvider.get();
    instance.toolbar = toolbarManagerProvider.get();
    instance.handler = handlerProvider.get();
    instance.toolbarHolder = toolbarHolderProvider.get();
  }
}

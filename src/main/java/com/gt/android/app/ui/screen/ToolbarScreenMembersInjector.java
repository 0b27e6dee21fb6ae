/*
 * Fills a ToolbarScreen's presenter, strings, toolbar, handler and shared-state fields from five
 * providers. The constructor keeps the providers, and injectMembers reads every one of them on
 * each call. injectToolbarHolder sets only the shared-state field, from a provider passed in.
 */
package com.gt.android.app.ui.screen;

import android.os.Handler;

import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.presenter.ScreenPresenter;
import com.gt.android.app.ui.manager.ToolbarUIManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToolbarScreenMembersInjector<P extends ScreenPresenter> implements MembersInjector<ToolbarScreen<P>> {
  private Provider<P> presenterProvider;

  private Provider<LanguageStrings> modelProvider;

  private Provider<ToolbarUIManager> toolbarManagerProvider;

  private Provider<Handler> handlerProvider;

  private Provider<ScopeState> toolbarHolderProvider;

  /**
   * Providers are stored without a null check, so a null one fails only when injectMembers calls
   * it.
   */
  public ToolbarScreenMembersInjector(Provider<P> presenterProvider, Provider<LanguageStrings> modelProvider,
      Provider<ToolbarUIManager> toolbarManagerProvider, Provider<Handler> handlerProvider,
      Provider<ScopeState> toolbarHolderProvider) {
    this.presenterProvider = presenterProvider;
    this.modelProvider = modelProvider;
    this.toolbarManagerProvider = toolbarManagerProvider;
    this.handlerProvider = handlerProvider;
    this.toolbarHolderProvider = toolbarHolderProvider;
  }

  /**
   * Reads only the given provider, independent of the stored ones.
   */
  public static <P extends ScreenPresenter> void injectToolbarHolder(ToolbarScreen<P> instance, Provider<ScopeState> provider) {
    instance.toolbarHolder = provider.get();
  }

  @Override
  public void injectMembers(ToolbarScreen<P> instance) {
    // Null instances are rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.localizer = modelProvider.get();
    instance.toolbar = toolbarManagerProvider.get();
    instance.handler = handlerProvider.get();
    instance.toolbarHolder = toolbarHolderProvider.get();
  }
}

/*
 * Writes a ScreenFragment's presenter, strings, toolbar and handler fields from providers.
 * injectMembers sets them all at once from the stored provider fields, while the static inject
 * methods each set one field from a provider passed as an argument.
 */
package com.gt.android.app.ui.screen;

import android.os.Handler;

import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.presenter.ChannelPresenter;
import com.gt.android.app.ui.manager.ToolbarUIManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScreenMembersInjector<P extends ChannelPresenter> implements MembersInjector<ScreenFragment<P>> {
  private Provider<P> presenterProvider;

  private Provider<LanguageStrings> modelProvider;

  private Provider<ToolbarUIManager> toolbarManagerProvider;

  private Provider<Handler> handlerProvider;

  /**
   * The static helpers read the given provider rather than the fields, so they work on any
   * instance independently of injectMembers.
   */
  public static <P extends ChannelPresenter> void injectPresenter(ScreenFragment<P> instance, Provider<P> provider) {
    instance.presenter = provider.get();
  }

  public static <P extends ChannelPresenter> void injectModel(ScreenFragment<P> instance, Provider<LanguageStrings> provider) {
    instance.localizer = provider.get();
  }

  public static <P extends ChannelPresenter> void injectToolbarManager(ScreenFragment<P> instance, Provider<ToolbarUIManager> provider) {
    instance.toolbar = provider.get();
  }

  public static <P extends ChannelPresenter> void injectHandler(ScreenFragment<P> instance, Provider<Handler> provider) {
    instance.handler = provider.get();
  }

  @Override
  public void injectMembers(ScreenFragment<P> instance) {
    // A null instance throws before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again.
    instance.presenter = presenterProvider.get();
    instance.localizer = modelProvider.get();
    instance.toolbar = toolbarManagerProvider.get();
    instance.handler = handlerProvider.get();
  }
}

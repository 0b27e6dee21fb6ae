/*
 * Fills a FullMapFragment's dependencies from five providers that are stored once at construction
 * and never reassigned. injectMembers hands the FullMapPresenter, LanguageStrings,
 * ToolbarUIManager and Handler providers to the shared ScreenMembersInjector helpers. It then sets
 * the fragment's locationHelper and languageStrings fields directly from provider get calls. Since
 * injectMembers only reads the final fields, one injector can fill any number of fragments, and
 * the static create does exactly what the constructor does.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.os.Handler;

import com.gt.android.app.cart2.FullMapPresenter;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.location.MapLocationHelper;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.ScreenMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullMapFragmentMembersInjector implements MembersInjector<FullMapFragment> {
  private final Provider<FullMapPresenter> userProvider;

  private final Provider<LanguageStrings> contactInfoProvider;

  private final Provider<ToolbarUIManager> toolbarManagerProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<MapLocationHelper> cartServiceProvider;

  public FullMapFragmentMembersInjector(
      Provider<FullMapPresenter> userProvider,
      Provider<LanguageStrings> contactInfoProvider,
      Provider<ToolbarUIManager> toolbarManagerProvider,
      Provider<Handler> handlerProvider,
      Provider<MapLocationHelper> cartServiceProvider) {
    // The assert checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored silently and only fails where it is later used.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert contactInfoProvider != null;
    this.contactInfoProvider = contactInfoProvider;
    assert toolbarManagerProvider != null;
    this.toolbarManagerProvider = toolbarManagerProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert cartServiceProvider != null;
    this.cartServiceProvider = cartServiceProvider;
  }

  public static MembersInjector<FullMapFragment> create(
      Provider<FullMapPresenter> userProvider,
      Provider<LanguageStrings> contactInfoProvider,
      Provider<ToolbarUIManager> toolbarManagerProvider,
      Provider<Handler> handlerProvider,
      Provider<MapLocationHelper> cartServiceProvider) {
    return new FullMapFragmentMembersInjector(
        userProvider, contactInfoProvider, toolbarManagerProvider, handlerProvider, cartServiceProvider);
  }

  @Override
  public void injectMembers(FullMapFragment instance) {
    // A null fragment is rejected before any provider is touched, so no fragment is ever left
    // partly injected by this method.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ScreenMembersInjector.injectPresenter(instance, userProvider);
    ScreenMembersInjector.injectModel(instance, contactInfoProvider);
    ScreenMembersInjector.injectToolbarManager(instance, toolbarManagerProvider);
    ScreenMembersInjector.injectHandler(instance, handlerProvider);
    // cartServiceProvider supplies the MapLocationHelper here, so the field gets whatever that
    // provider returns at injection time.
    instance.locationHelper = cartServiceProvider.get();
    // contactInfoProvider is used a second time after being passed to injectModel, so whether both
    // uses share one LanguageStrings object depends on how that provider is scoped.
    instance.languageStrings = contactInfoProvider.get();
  }
}

/*
 * Fills a SettingWebViewController from six providers: it makes the same six
 * PresenterMembersInjector calls as SettingHostMembersInjectorFactory, in the same order, then
 * sets the controller's own settingsRepository. pageType, url and checkoutOrder are left alone;
 * the constructor and onFirstAttach set those.
 */
package com.gt.android.app.setting.channel;

import android.os.Handler;

import com.gt.android.app.data.ScopeState;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.presenter.PresenterMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingWebViewMembersInjectorFactory implements MembersInjector<SettingWebViewController> {
  /**
   * All six providers go to PresenterMembersInjector; settingsRepositoryProvider is also read
   * directly for settingsRepository.
   */
  private final Provider<Handler> handlerProvider;

  private final Provider<CartRepository> storageCacheProvider;

  private final Provider<AddressRepository> sessionStoreProvider;

  private final Provider<MenuRepository> userDataProvider;

  private final Provider<ScopeState> dataRepositoryProvider;

  private final Provider<ItemRepository> settingsRepositoryProvider;

  public SettingWebViewMembersInjectorFactory(
      Provider<Handler> handlerProvider,
      Provider<CartRepository> storageCacheProvider,
      Provider<AddressRepository> sessionStoreProvider,
      Provider<MenuRepository> userDataProvider,
      Provider<ScopeState> dataRepositoryProvider,
      Provider<ItemRepository> settingsRepositoryProvider) {
    // Checked only with -ea; without assertions a null provider is stored as is.
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert storageCacheProvider != null;
    this.storageCacheProvider = storageCacheProvider;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
    assert userDataProvider != null;
    this.userDataProvider = userDataProvider;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert settingsRepositoryProvider != null;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public void injectMembers(SettingWebViewController instance) {
    // Fails before any provider is used, so a null controller reads nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These base-class calls finish before settingsRepository is set.
    PresenterMembersInjector.injectHandler(instance, handlerProvider);
    PresenterMembersInjector.injectSettings(instance, storageCacheProvider);
    PresenterMembersInjector.injectNavigator(instance, sessionStoreProvider);
    PresenterMembersInjector.injectRouter(instance, userDataProvider);
    PresenterMembersInjector.injectTracker(instance, dataRepositoryProvider);
    PresenterMembersInjector.injectFactory(instance, settingsRepositoryProvider);
    // settingsRepositoryProvider was already passed to injectFactory; this get() is a separate
    // call, and the controller keeps whatever it returns even if the provider later returns
    // another object.
    instance.settingsRepository = settingsRepositoryProvider.get();
  }

  /**
   * Each parameter has a distinct Provider type, so swapped arguments are a type error; each call
   * makes a new injector.
   */
  public static MembersInjector<SettingWebViewController> create(
      Provider<Handler> handlerProvider,
      Provider<CartRepository> storageCacheProvider,
      Provider<AddressRepository> sessionStoreProvider,
      Provider<MenuRepository> userDataProvider,
      Provider<ScopeState> dataRepositoryProvider,
      Provider<ItemRepository> settingsRepositoryProvider) {
    return new SettingWebViewMembersInjectorFactory(
        handlerProvider,
        storageCacheProvider,
        sessionStoreProvider,
        userDataProvider,
        dataRepositoryProvider,
        settingsRepositoryProvider);
  }
}

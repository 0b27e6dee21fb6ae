/*
 * Fills a SettingPresenter from ten providers. injectMembers first makes the six
 * PresenterMembersInjector calls that SettingWebViewMembersInjectorFactory also makes, in the same
 * order, then sets six SettingPresenter fields, each from one provider's get(). Two providers
 * serve twice: userDataProvider goes to injectRouter and to channelRepository, and
 * settingsRepositoryProvider goes to injectFactory and to orderRepository. Whether each pair ends
 * up with one object depends on those providers.
 */
package com.gt.android.app.setting.channel;

import android.os.Handler;

import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.cart.LoginManager;
import com.gt.android.app.cart.TncManager;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.data.store.OrderRepository;
import com.gt.android.app.presenter.PresenterMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingHostMembersInjectorFactory implements MembersInjector<SettingPresenter> {
  /**
   * The first six providers feed the PresenterMembersInjector calls; userDataProvider and
   * settingsRepositoryProvider are also read directly, and the last four are read only directly.
   */
  private final Provider<Handler> handlerProvider;

  private final Provider<CartRepository> storageCacheProvider;

  private final Provider<AddressRepository> sessionStoreProvider;

  private final Provider<MenuRepository> userDataProvider;

  private final Provider<ScopeState> dataRepositoryProvider;

  private final Provider<ItemRepository> settingsRepositoryProvider;

  private final Provider<LoginManager> userStoreProvider;

  private final Provider<TncManager> configStoreProvider;

  private final Provider<LanguageStrings> sessionManagerProvider;

  private final Provider<OrderRepository> apiRepositoryProvider;

  public SettingHostMembersInjectorFactory(
      Provider<Handler> handlerProvider,
      Provider<CartRepository> storageCacheProvider,
      Provider<AddressRepository> sessionStoreProvider,
      Provider<MenuRepository> userDataProvider,
      Provider<ScopeState> dataRepositoryProvider,
      Provider<ItemRepository> settingsRepositoryProvider,
      Provider<LoginManager> userStoreProvider,
      Provider<TncManager> configStoreProvider,
      Provider<LanguageStrings> sessionManagerProvider,
      Provider<OrderRepository> apiRepositoryProvider) {
    // Asserts run only with -ea; without them a null provider is stored as is.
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
    assert userStoreProvider != null;
    this.userStoreProvider = userStoreProvider;
    assert configStoreProvider != null;
    this.configStoreProvider = configStoreProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
    assert apiRepositoryProvider != null;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public void injectMembers(SettingPresenter instance) {
    // Rejects a null presenter before any provider is touched, so a failed call leaves every
    // provider unread.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These six inherited injections all finish before any SettingPresenter field below is set.
    PresenterMembersInjector.injectHandler(instance, handlerProvider);
    PresenterMembersInjector.injectSettings(instance, storageCacheProvider);
    PresenterMembersInjector.injectNavigator(instance, sessionStoreProvider);
    PresenterMembersInjector.injectRouter(instance, userDataProvider);
    PresenterMembersInjector.injectTracker(instance, dataRepositoryProvider);
    PresenterMembersInjector.injectFactory(instance, settingsRepositoryProvider);
    // The direct fields are set as follows: channelRepository gets the MenuRepository,
    // sessionLoader the LoginManager, orderRepository the ItemRepository, orderLoader the
    // TncManager, logoutManager the LanguageStrings and settingsRepository the OrderRepository.
    // Each get() runs once per injection, and the presenter keeps that object even if the provider
    // later returns another.
    instance.channelRepository = userDataProvider.get();
    instance.sessionLoader = userStoreProvider.get();
    instance.orderRepository = settingsRepositoryProvider.get();
    instance.orderLoader = configStoreProvider.get();
    instance.logoutManager = sessionManagerProvider.get();
    instance.settingsRepository = apiRepositoryProvider.get();
  }

  /**
   * Every parameter has a distinct Provider type, so swapped arguments are a type error; each call
   * returns a new injector.
   */
  public static MembersInjector<SettingPresenter> create(
      Provider<Handler> handlerProvider,
      Provider<CartRepository> storageCacheProvider,
      Provider<AddressRepository> sessionStoreProvider,
      Provider<MenuRepository> userDataProvider,
      Provider<ScopeState> dataRepositoryProvider,
      Provider<ItemRepository> settingsRepositoryProvider,
      Provider<LoginManager> userStoreProvider,
      Provider<TncManager> configStoreProvider,
      Provider<LanguageStrings> sessionManagerProvider,
      Provider<OrderRepository> apiRepositoryProvider) {
    return new SettingHostMembersInjectorFactory(
        handlerProvider,
        storageCacheProvider,
        sessionStoreProvider,
        userDataProvider,
        dataRepositoryProvider,
        settingsRepositoryProvider,
        userStoreProvider,
        configStoreProvider,
        sessionManagerProvider,
        apiRepositoryProvider);
  }
}

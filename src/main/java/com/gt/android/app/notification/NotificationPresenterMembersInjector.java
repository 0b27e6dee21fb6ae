/*
 * Fills a NotificationPresenter's injectable members from seven providers. Six of them are handed
 * to the shared PresenterMembersInjector helpers for the base presenter members, and the
 * AccountManager provider sets the presenter's repository field directly. Instances are built
 * through create, which forwards its arguments to the constructor in the same order. The providers
 * are only stored at construction; they are used when injectMembers runs, and the AccountManager
 * provider's get is called again on every injection.
 */
package com.gt.android.app.notification;

import android.os.Handler;

import com.gt.android.app.data.ScopeState;
import com.gt.android.app.cart.AccountManager;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.presenter.PresenterMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotificationPresenterMembersInjector
    implements MembersInjector<NotificationPresenter> {
  private final Provider<AccountManager> notificationRepositoryProvider;
  private final Provider<ItemRepository> apiProvider;
  private final Provider<ScopeState> connectionProvider;
  private final Provider<MenuRepository> sessionProvider;
  private final Provider<AddressRepository> listRepositoryProvider;
  private final Provider<CartRepository> repositoryProvider2;
  private final Provider<Handler> handlerProvider2;

  /**
   * Parameters arrive in a different order from the field declarations, so callers must follow
   * this signature. The assert checks run only when assertions are enabled; with them off a null
   * provider is stored and fails later, when injectMembers uses it.
   */
  public NotificationPresenterMembersInjector(
      Provider<Handler> handlerProvider2,
      Provider<CartRepository> repositoryProvider2,
      Provider<AddressRepository> listRepositoryProvider,
      Provider<MenuRepository> sessionProvider,
      Provider<ScopeState> connectionProvider,
      Provider<ItemRepository> apiProvider,
      Provider<AccountManager> notificationRepositoryProvider) {
    assert handlerProvider2 != null;
    this.handlerProvider2 = handlerProvider2;
    assert repositoryProvider2 != null;
    this.repositoryProvider2 = repositoryProvider2;
    assert listRepositoryProvider != null;
    this.listRepositoryProvider = listRepositoryProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert connectionProvider != null;
    this.connectionProvider = connectionProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert notificationRepositoryProvider != null;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  public static MembersInjector<NotificationPresenter> create(
      Provider<Handler> handlerProvider2,
      Provider<CartRepository> repositoryProvider2,
      Provider<AddressRepository> listRepositoryProvider,
      Provider<MenuRepository> sessionProvider,
      Provider<ScopeState> connectionProvider,
      Provider<ItemRepository> apiProvider,
      Provider<AccountManager> notificationRepositoryProvider) {
    return new NotificationPresenterMembersInjector(
        handlerProvider2,
        repositoryProvider2,
        listRepositoryProvider,
        sessionProvider,
        connectionProvider,
        apiProvider,
        notificationRepositoryProvider);
  }

  @Override
  public void injectMembers(NotificationPresenter instance) {
    // Rejects a null target before any provider is touched, so no provider is queried for an
    // injection that cannot complete.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterMembersInjector.injectHandler(instance, handlerProvider2);
    PresenterMembersInjector.injectSettings(instance, repositoryProvider2);
    PresenterMembersInjector.injectNavigator(instance, listRepositoryProvider);
    PresenterMembersInjector.injectRouter(instance, sessionProvider);
    PresenterMembersInjector.injectTracker(instance, connectionProvider);
    PresenterMembersInjector.injectFactory(instance, apiProvider);
    // Set after the base members. onFirstAttach calls getNotifications on this field, so injection
    // must finish before the presenter is first attached.
    instance.repository = notificationRepositoryProvider.get();
  }
}

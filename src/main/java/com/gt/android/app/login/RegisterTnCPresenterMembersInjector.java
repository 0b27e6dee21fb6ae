/*
 * Dagger members injector for RegisterTnCPresenter. The constructor takes six providers, and
 * injectMembers fills the presenter with them. Five of them go to the base presenter through
 * PresenterMembersInjector helpers. The session store provider is used twice: once by a base
 * helper and once for the presenter's own sessionStore field.
 */
package com.gt.android.app.login;

import android.os.Handler;

import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.presenter.PresenterMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RegisterTnCPresenterMembersInjector
    implements MembersInjector<RegisterTnCPresenter> {
  private final Provider<Handler> handlerProvider;

  /**
   * Provider names follow the base helper they feed, not their element type; for example, this
   * CartRepository provider goes to injectSettings.
   */
  private final Provider<CartRepository> resourceRepositoryProvider;

  private final Provider<AddressRepository> profileRepositoryProvider;

  private final Provider<MenuRepository> accountStoreProvider;

  private final Provider<ScopeState> appStateProvider;

  private final Provider<ItemRepository> sessionStoreProvider;

  public RegisterTnCPresenterMembersInjector(
      Provider<Handler> handlerProvider,
      Provider<CartRepository> resourceRepositoryProvider,
      Provider<AddressRepository> profileRepositoryProvider,
      Provider<MenuRepository> accountStoreProvider,
      Provider<ScopeState> appStateProvider,
      Provider<ItemRepository> sessionStoreProvider) {
    // Java asserts run only when assertions are enabled; with them off, a null provider is stored
    // and fails later, when injectMembers calls it.
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert resourceRepositoryProvider != null;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    assert profileRepositoryProvider != null;
    this.profileRepositoryProvider = profileRepositoryProvider;
    assert accountStoreProvider != null;
    this.accountStoreProvider = accountStoreProvider;
    assert appStateProvider != null;
    this.appStateProvider = appStateProvider;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  /**
   * Static factory that does nothing but call the constructor; each call makes a new injector
   * around the same six providers.
   */
  public static MembersInjector<RegisterTnCPresenter> create(
      Provider<Handler> handlerProvider,
      Provider<CartRepository> resourceRepositoryProvider,
      Provider<AddressRepository> profileRepositoryProvider,
      Provider<MenuRepository> accountStoreProvider,
      Provider<ScopeState> appStateProvider,
      Provider<ItemRepository> sessionStoreProvider) {
    return new RegisterTnCPresenterMembersInjector(
        handlerProvider,
        resourceRepositoryProvider,
        profileRepositoryProvider,
        accountStoreProvider,
        appStateProvider,
        sessionStoreProvider);
  }

  @Override
  public void injectMembers(RegisterTnCPresenter instance) {
    // Fails fast with a clear message instead of a NullPointerException from inside one of the
    // helper calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are filled before the subclass field, in the same order as the
    // constructor parameters.
    PresenterMembersInjector.injectHandler(instance, handlerProvider);
    PresenterMembersInjector.injectSettings(instance, resourceRepositoryProvider);
    PresenterMembersInjector.injectNavigator(instance, profileRepositoryProvider);
    PresenterMembersInjector.injectRouter(instance, accountStoreProvider);
    PresenterMembersInjector.injectTracker(instance, appStateProvider);
    PresenterMembersInjector.injectFactory(instance, sessionStoreProvider);
    // Must run before onFirstAttach, which reads sessionStore at once; get() is called on each
    // injection, so the field holds whatever the provider returns at that moment.
    instance.sessionStore = sessionStoreProvider.get();
  }
}

/*
 * Dagger members injector for SidemenuContainerInjector. Six providers are stored at construction,
 * either directly or through the static create factory. injectMembers then hands the target and
 * each provider, one by one, to the shared PresenterMembersInjector helpers. The class sets no
 * fields on the target itself, so what gets assigned depends wholly on those helpers.
 */
package com.gt.android.app.sidemenu;

import android.os.Handler;

import com.gt.android.app.data.ScopeState;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.presenter.PresenterMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SidemenuContainerMembersInjector implements MembersInjector<SidemenuContainerInjector> {
  /**
   * Each provider is kept as given and is only passed on when injectMembers runs.
   */
  private final Provider<Handler> handlerProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<ScopeState> scopeStateProvider;

  private final Provider<ItemRepository> itemRepositoryProvider;

  public SidemenuContainerMembersInjector(
      Provider<Handler> handlerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<ScopeState> scopeStateProvider,
      Provider<ItemRepository> itemRepositoryProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // without any check.
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert cartRepositoryProvider != null;
    this.cartRepositoryProvider = cartRepositoryProvider;
    assert addressRepositoryProvider != null;
    this.addressRepositoryProvider = addressRepositoryProvider;
    assert menuRepositoryProvider != null;
    this.menuRepositoryProvider = menuRepositoryProvider;
    assert scopeStateProvider != null;
    this.scopeStateProvider = scopeStateProvider;
    assert itemRepositoryProvider != null;
    this.itemRepositoryProvider = itemRepositoryProvider;
  }

  /**
   * Static factory equivalent to the constructor, typed as the MembersInjector interface;
   * arguments must be in the same order as the constructor's parameters.
   */
  public static MembersInjector<SidemenuContainerInjector> create(
      Provider<Handler> handlerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<ScopeState> scopeStateProvider,
      Provider<ItemRepository> itemRepositoryProvider) {
    return new SidemenuContainerMembersInjector(
        handlerProvider,
        cartRepositoryProvider,
        addressRepositoryProvider,
        menuRepositoryProvider,
        scopeStateProvider,
        itemRepositoryProvider);
  }

  @Override
  public void injectMembers(SidemenuContainerInjector instance) {
    // A null target fails fast, before any helper is called, so no partial injection can happen.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Six helper calls in a fixed order, each pairing the instance with one provider in the order
    // the constructor received them; the helper names and provider types are paired as the helper
    // signatures require.
    PresenterMembersInjector.injectHandler(instance, handlerProvider);
    PresenterMembersInjector.injectSettings(instance, cartRepositoryProvider);
    PresenterMembersInjector.injectNavigator(instance, addressRepositoryProvider);
    PresenterMembersInjector.injectRouter(instance, menuRepositoryProvider);
    PresenterMembersInjector.injectTracker(instance, scopeStateProvider);
    PresenterMembersInjector.injectFactory(instance, itemRepositoryProvider);
  }
}

/*
 * Injects a FullMapPresenter's base members from six Providers held since construction, passing
 * each provider to one PresenterMembersInjector static helper. This injector assigns no fields
 * itself and never calls get().
 */
package com.gt.android.app.cart2;

import android.os.Handler;

import com.gt.android.app.data.ScopeState;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.presenter.PresenterMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FullMapPresenterInjector implements MembersInjector<FullMapPresenter> {
  public FullMapPresenterInjector(Provider<Handler> handlerProvider,
      Provider<CartRepository> cartRepository, Provider<AddressRepository> addressRepository,
      Provider<MenuRepository> menuRepository, Provider<ScopeState> scopeState,
      Provider<ItemRepository> itemRepository) {
    super();
    // These checks fire only with JVM assertions enabled. Without them, a null provider is stored
    // unchecked.
    assert handlerProvider != null;
    this.handler = handlerProvider;
    assert cartRepository != null;
    this.cartRepositoryProvider = cartRepository;
    assert addressRepository != null;
    this.addressRepositoryProvider = addressRepository;
    assert menuRepository != null;
    this.menuRepositoryProvider = menuRepository;
    assert scopeState != null;
    this.scopeStateProvider = scopeState;
    assert itemRepository != null;
    this.itemRepositoryProvider = itemRepository;
  }

  /**
   * Creates a new injector per call with the same argument order as the constructor. The providers
   * are final and never changed, so one injector can serve many presenters.
   */
  public static MembersInjector<FullMapPresenter> create(Provider<Handler> handlerProvider,
      Provider<CartRepository> cartRepository, Provider<AddressRepository> addressRepository,
      Provider<MenuRepository> menuRepository, Provider<ScopeState> scopeState,
      Provider<ItemRepository> itemRepository) {
    return new FullMapPresenterInjector(handlerProvider, cartRepository, addressRepository,
        menuRepository, scopeState, itemRepository);
  }

  @Override
  public void injectMembers(FullMapPresenter instance) {
    // Fails fast on a null target with a message that names the cause.
    if(instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are handed over unresolved, so no dependency is created at this point; any get()
    // happens inside the helpers or later.
    PresenterMembersInjector.injectHandler(instance, handler);
    PresenterMembersInjector.injectSettings(instance, cartRepositoryProvider);
    PresenterMembersInjector.injectNavigator(instance, addressRepositoryProvider);
    PresenterMembersInjector.injectRouter(instance, menuRepositoryProvider);
    PresenterMembersInjector.injectTracker(instance, scopeStateProvider);
    PresenterMembersInjector.injectFactory(instance, itemRepositoryProvider);
  }

  private final Provider<Handler> handler;
  private final Provider<CartRepository> cartRepositoryProvider;
  private final Provider<AddressRepository> addressRepositoryProvider;
  private final Provider<MenuRepository> menuRepositoryProvider;
  private final Provider<ScopeState> scopeStateProvider;
  private final Provider<ItemRepository> itemRepositoryProvider;
}

/*
 * Fills the injectable fields of a PrivilegePresenter from seven providers held since
 * construction. injectMembers first passes six providers to the shared PresenterMembersInjector
 * helpers for the base presenter members, then sets three PrivilegePresenter fields by calling
 * get() on providers at that moment. The cart repository and scope state providers each feed two
 * targets, a base helper and a direct field. create is a static factory taking the same argument
 * order as the constructor.
 */
package com.gt.android.app.foodmenu.presenter;

import android.os.Handler;

import com.gt.android.app.data.ScopeState;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.cart.OrderGroupManager;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.presenter.PresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivilegePresenterMembersInjector implements MembersInjector<PrivilegePresenter> {
  private final Provider<OrderGroupManager> orderGroupManagerProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<ScopeState> scopeStateProvider;

  private final Provider<ItemRepository> itemRepositoryProvider;

  /**
   * Parameter order differs from field declaration order: the order-group manager provider comes
   * last, and create keeps that same order.
   */
  public PrivilegePresenterMembersInjector(Provider<Handler> handlerProvider,
      Provider<CartRepository> cartRepositoryProvider, Provider<AddressRepository> addressRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider, Provider<ScopeState> scopeStateProvider,
      Provider<ItemRepository> itemRepositoryProvider, Provider<OrderGroupManager> orderGroupManagerProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and surfaces no earlier than injectMembers.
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
    assert orderGroupManagerProvider != null;
    this.orderGroupManagerProvider = orderGroupManagerProvider;
  }

  public static MembersInjector<PrivilegePresenter> create(
      Provider<Handler> handlerProvider, Provider<CartRepository> cartRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider, Provider<MenuRepository> menuRepositoryProvider,
      Provider<ScopeState> scopeStateProvider, Provider<ItemRepository> itemRepositoryProvider,
      Provider<OrderGroupManager> orderGroupManagerProvider) {
    return new PrivilegePresenterMembersInjector(
        handlerProvider, cartRepositoryProvider, addressRepositoryProvider, menuRepositoryProvider,
        scopeStateProvider, itemRepositoryProvider, orderGroupManagerProvider);
  }

  @Override
  public void injectMembers(PrivilegePresenter instance) {
    // A null target is rejected before any provider is touched, so no get() runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Base presenter members are set first, each helper receiving the provider itself rather
      // than a resolved value.
      PresenterMembersInjector.injectHandler(instance, handlerProvider);
      PresenterMembersInjector.injectSettings(instance, cartRepositoryProvider);
      PresenterMembersInjector.injectNavigator(instance, addressRepositoryProvider);
      PresenterMembersInjector.injectRouter(instance, menuRepositoryProvider);
      PresenterMembersInjector.injectTracker(instance, scopeStateProvider);
      PresenterMembersInjector.injectFactory(instance, itemRepositoryProvider);
      // Each get() here is resolved at injection time; cartLoader and cartStore reuse providers
      // already handed to the base helpers above, so those providers are asked a second time.
      instance.cartLoader = cartRepositoryProvider.get();
      instance.privilegeRepo = orderGroupManagerProvider.get();
      instance.cartStore = scopeStateProvider.get();
    }
  }

}

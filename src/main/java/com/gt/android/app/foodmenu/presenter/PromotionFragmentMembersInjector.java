/*
 * Fills a PromotionFragmentInjector's fields from ten providers captured at construction.
 * injectMembers hands six providers to the shared PresenterMembersInjector helpers for the base
 * presenter members, then resolves five subclass fields by calling get(): searchService from the
 * order-group manager, cartStore from the flag set, menuService from the ordering API,
 * itemFormatter from the currency formatter and orderState from scope state. The scope state
 * provider therefore serves both a base helper and a direct field. create forwards its arguments
 * in the same order to the constructor.
 */
package com.gt.android.app.foodmenu.presenter;

import android.os.Handler;

import com.gt.android.app.data.CurrencyFormatter;
import com.gt.android.app.data.FlagSet;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.cart.OrderGroupManager;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.presenter.PresenterMembersInjector;
import com.gt.android.app.service.OrderingApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionFragmentMembersInjector
    implements MembersInjector<PromotionFragmentInjector> {
  private final Provider<Handler> handlerProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<ScopeState> scopeStateProvider;

  private final Provider<ItemRepository> itemRepositoryProvider;

  private final Provider<OrderGroupManager> orderGroupManagerProvider;

  private final Provider<FlagSet> flagSetProvider;

  private final Provider<OrderingApi> serviceProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  /**
   * All ten providers are stored as given and none is resolved here, so building this injector
   * does not itself create any dependency.
   */
  public PromotionFragmentMembersInjector(Provider<Handler> handlerProvider,
      Provider<CartRepository> cartRepositoryProvider, Provider<AddressRepository> addressRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider, Provider<ScopeState> scopeStateProvider,
      Provider<ItemRepository> itemRepositoryProvider, Provider<OrderGroupManager> orderGroupManagerProvider,
      Provider<FlagSet> flagSetProvider, Provider<OrderingApi> serviceProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider) {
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
    assert flagSetProvider != null;
    this.flagSetProvider = flagSetProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert currencyFormatterProvider != null;
    this.currencyFormatterProvider = currencyFormatterProvider;
  }

  public static MembersInjector<PromotionFragmentInjector> create(
      Provider<Handler> handlerProvider, Provider<CartRepository> cartRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider, Provider<MenuRepository> menuRepositoryProvider,
      Provider<ScopeState> scopeStateProvider, Provider<ItemRepository> itemRepositoryProvider,
      Provider<OrderGroupManager> orderGroupManagerProvider, Provider<FlagSet> flagSetProvider,
      Provider<OrderingApi> serviceProvider, Provider<CurrencyFormatter> currencyFormatterProvider) {
    return new PromotionFragmentMembersInjector(handlerProvider, cartRepositoryProvider,
        addressRepositoryProvider, menuRepositoryProvider, scopeStateProvider, itemRepositoryProvider,
        orderGroupManagerProvider, flagSetProvider, serviceProvider, currencyFormatterProvider);
  }

  @Override
  public void injectMembers(PromotionFragmentInjector instance) {
    // A null target is rejected before any provider is touched, so no get() runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Base presenter members are set before the subclass fields, each helper receiving the
      // provider itself rather than a resolved value.
      PresenterMembersInjector.injectHandler(instance, handlerProvider);
      PresenterMembersInjector.injectSettings(instance, cartRepositoryProvider);
      PresenterMembersInjector.injectNavigator(instance, addressRepositoryProvider);
      PresenterMembersInjector.injectRouter(instance, menuRepositoryProvider);
      PresenterMembersInjector.injectTracker(instance, scopeStateProvider);
      PresenterMembersInjector.injectFactory(instance, itemRepositoryProvider);
      // Each get() runs at injection time, in this order; whether it returns a shared or a fresh
      // object depends on how that provider is bound.
      instance.searchService = orderGroupManagerProvider.get();
      instance.cartStore = flagSetProvider.get();
      instance.menuService = serviceProvider.get();
      instance.itemFormatter = currencyFormatterProvider.get();
      // orderState resolves the same scope state provider already passed to injectTracker above,
      // so get() is called on it again for this field.
      instance.orderState = scopeStateProvider.get();
    }
  }

}

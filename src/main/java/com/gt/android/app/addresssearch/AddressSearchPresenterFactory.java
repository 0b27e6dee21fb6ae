/*
 * Fills an AddressSearchPresenter's fields from injection providers. injectMembers first sets the
 * shared presenter fields through PresenterMembersInjector, handing over the providers themselves,
 * then assigns the remaining fields directly from provider get() calls. The constructor stores
 * each provider after asserting that it is not null, and create is a static wrapper that returns
 * the result as the MembersInjector interface.
 */
package com.gt.android.app.addresssearch;

import android.os.Handler;

import com.gt.android.app.data.ScopeState;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.cart.TncManager;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.api.ConnectionManager;
import com.gt.android.app.presenter.PresenterMembersInjector;
import com.gt.android.app.service.OrderingApi;

public final class AddressSearchPresenterFactory implements dagger.MembersInjector<AddressSearchPresenter> {
  private final javax.inject.Provider<Handler> handlerProvider;
  private final javax.inject.Provider<CartRepository> cartRepositoryProvider;
  private final javax.inject.Provider<AddressRepository> addressRepositoryProvider;
  private final javax.inject.Provider<MenuRepository> menuRepositoryProvider;
  private final javax.inject.Provider<ScopeState> scopeStateProvider;
  private final javax.inject.Provider<ItemRepository> itemRepositoryProvider;
  private final javax.inject.Provider<TncManager> tncManagerProvider;
  private final javax.inject.Provider<OrderingApi> orderingApiProvider;
  private final javax.inject.Provider<ConnectionManager> connectionManagerProvider;

  /**
   * Parameter names differ from the fields they fill. The assignments pair them by type, so
   * settingsProvider fills cartRepositoryProvider and navigatorProvider fills
   * addressRepositoryProvider.
   */
  public AddressSearchPresenterFactory(javax.inject.Provider<Handler> handlerProvider,
                                       javax.inject.Provider<CartRepository> settingsProvider,
      javax.inject.Provider<AddressRepository> navigatorProvider,
      javax.inject.Provider<MenuRepository> routerProvider,
      javax.inject.Provider<ScopeState> trackerProvider,
      javax.inject.Provider<ItemRepository> factoryProvider, javax.inject.Provider<TncManager> tncManagerProvider,
                                       javax.inject.Provider<OrderingApi> orderingServiceProvider,
                                       javax.inject.Provider<ConnectionManager> connectionManagerProvider) {
    // These asserts run only when assertions are enabled. With assertions off, a null provider is
    // stored here and fails only when it is first used.
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert settingsProvider != null;
    this.cartRepositoryProvider = settingsProvider;
    assert navigatorProvider != null;
    this.addressRepositoryProvider = navigatorProvider;
    assert routerProvider != null;
    this.menuRepositoryProvider = routerProvider;
    assert trackerProvider != null;
    this.scopeStateProvider = trackerProvider;
    assert factoryProvider != null;
    this.itemRepositoryProvider = factoryProvider;
    assert tncManagerProvider != null;
    this.tncManagerProvider = tncManagerProvider;
    assert orderingServiceProvider != null;
    this.orderingApiProvider = orderingServiceProvider;
    assert connectionManagerProvider != null;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  public static dagger.MembersInjector<AddressSearchPresenter> create(
      javax.inject.Provider<Handler> handlerProvider,
      javax.inject.Provider<CartRepository> settingsProvider,
      javax.inject.Provider<AddressRepository> navigatorProvider,
      javax.inject.Provider<MenuRepository> routerProvider,
      javax.inject.Provider<ScopeState> trackerProvider,
      javax.inject.Provider<ItemRepository> factoryProvider,
      javax.inject.Provider<TncManager> tncManagerProvider,
      javax.inject.Provider<OrderingApi> orderingServiceProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider) {
    // Arguments are forwarded in the same order as the constructor's parameters.
    return new AddressSearchPresenterFactory(
        handlerProvider,
        settingsProvider,
        navigatorProvider,
        routerProvider,
        trackerProvider,
        factoryProvider,
      tncManagerProvider, orderingServiceProvider, connectionManagerProvider);
  }

  @Override
  public void injectMembers(AddressSearchPresenter instance) {
    // Rejects a null instance before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterMembersInjector.injectHandler(instance, handlerProvider);
    PresenterMembersInjector.injectSettings(instance, cartRepositoryProvider);
    PresenterMembersInjector.injectNavigator(instance, addressRepositoryProvider);
    PresenterMembersInjector.injectRouter(instance, menuRepositoryProvider);
    PresenterMembersInjector.injectTracker(instance, scopeStateProvider);
    PresenterMembersInjector.injectFactory(instance, itemRepositoryProvider);
    // Every get() asks its provider again. addressRepositoryProvider feeds both repository and
    // addressRepository, orderingApiProvider feeds apiService and addressService, and
    // scopeStateProvider is used for the tracker as well as state. Whether these pairs receive one
    // shared instance depends on each provider's scope.
    instance.repository = addressRepositoryProvider.get();
    instance.sessionManager2 = tncManagerProvider.get();
    instance.apiService = orderingApiProvider.get();
    instance.state = scopeStateProvider.get();
    instance.addressService = orderingApiProvider.get();
    instance.addressRepository = addressRepositoryProvider.get();
    instance.settings = connectionManagerProvider.get();
  }
}

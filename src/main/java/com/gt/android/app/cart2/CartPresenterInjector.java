/*
 * Fills an EditOrderPresenter's dependencies from nine Providers that are held from construction
 * onward. injectMembers first hands six providers to the shared PresenterMembersInjector static
 * helpers. It then resolves six providers with get() and assigns the results straight to presenter
 * fields. The address, menu and scope-state providers feed both steps: each is passed on as a
 * provider and also resolved once per injection.
 */
package com.gt.android.app.cart2;

import android.os.Handler;

import com.gt.android.app.data.ScopeState;
import com.gt.android.app.data.StateHolder;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.cart.TncManager;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.presenter.PresenterMembersInjector;
import com.gt.android.app.service.OrderingApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CartPresenterInjector implements MembersInjector<EditOrderPresenter> {
  public CartPresenterInjector(Provider<Handler> handlerProvider,
      Provider<CartRepository> cartRepository, Provider<AddressRepository> addressRepository,
      Provider<MenuRepository> menuRepository, Provider<ScopeState> scopeState,
      Provider<ItemRepository> itemRepository, Provider<TncManager> tncManager,
      Provider<StateHolder> stateHolder, Provider<OrderingApi> apiService) {
    super();
    // These null checks run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored without any check.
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
    assert tncManager != null;
    this.tncManagerProvider = tncManager;
    assert stateHolder != null;
    this.stateHolderProvider = stateHolder;
    assert apiService != null;
    this.serviceProvider = apiService;
  }

  /**
   * Returns a fresh injector on each call. The injector keeps no state beyond the nine final
   * providers and never changes them, so one instance can inject any number of presenters.
   */
  public static MembersInjector<EditOrderPresenter> create(Provider<Handler> handlerProvider,
      Provider<CartRepository> cartRepository, Provider<AddressRepository> addressRepository,
      Provider<MenuRepository> menuRepository, Provider<ScopeState> scopeState,
      Provider<ItemRepository> itemRepository, Provider<TncManager> tncManager,
      Provider<StateHolder> stateHolder, Provider<OrderingApi> apiService) {
    return new CartPresenterInjector(handlerProvider, cartRepository, addressRepository,
        menuRepository, scopeState, itemRepository, tncManager, stateHolder, apiService);
  }

  @Override
  public void injectMembers(EditOrderPresenter instance) {
    // Rejects a null target up front, so the failure names its cause rather than surfacing inside
    // a helper or a field assignment.
    if(instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base presenter members go first, through static helpers that receive the providers
    // themselves rather than resolved values.
    PresenterMembersInjector.injectHandler(instance, handler);
    PresenterMembersInjector.injectSettings(instance, cartRepositoryProvider);
    PresenterMembersInjector.injectNavigator(instance, addressRepositoryProvider);
    PresenterMembersInjector.injectRouter(instance, menuRepositoryProvider);
    PresenterMembersInjector.injectTracker(instance, scopeStateProvider);
    PresenterMembersInjector.injectFactory(instance, itemRepositoryProvider);
    // Each get() below runs on every injectMembers call, in this order. If a provider throws, the
    // fields before it are already set and the ones after it are left untouched.
    instance.orderService = addressRepositoryProvider.get();
    instance.channelRepository = tncManagerProvider.get();
    instance.locationProvider = stateHolderProvider.get();
    instance.userProvider = menuRepositoryProvider.get();
    instance.serviceHelper = serviceProvider.get();
    instance.sessionStore = scopeStateProvider.get();
  }

  private final Provider<Handler> handler;
  private final Provider<CartRepository> cartRepositoryProvider;
  private final Provider<AddressRepository> addressRepositoryProvider;
  private final Provider<MenuRepository> menuRepositoryProvider;
  private final Provider<ScopeState> scopeStateProvider;
  private final Provider<ItemRepository> itemRepositoryProvider;
  private final Provider<TncManager> tncManagerProvider;
  private final Provider<StateHolder> stateHolderProvider;
  private final Provider<OrderingApi> serviceProvider;
}

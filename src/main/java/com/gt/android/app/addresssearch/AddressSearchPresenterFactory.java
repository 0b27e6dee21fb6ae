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

/**
 * Members injector for AddressSearchPresenter. It fills the base-presenter fields through
 * PresenterMembersInjector first, then the presenter's own fields.
 */
public final class AddressSearchPresenterFactory implements a.a_2<AddressSearchPresenter> {
  private final b.a.a_2<Handler> handlerProvider;
  private final b.a.a_2<CartRepository> cartRepositoryProvider;
  private final b.a.a_2<AddressRepository> addressRepositoryProvider;
  private final b.a.a_2<MenuRepository> menuRepositoryProvider;
  private final b.a.a_2<ScopeState> scopeStateProvider;
  private final b.a.a_2<ItemRepository> itemRepositoryProvider;
  private final b.a.a_2<TncManager> tncManagerProvider;
  private final b.a.a_2<OrderingApi> orderingApiProvider;
  private final b.a.a_2<ConnectionManager> connectionManagerProvider;

  /**
   * Parameter names do not match their types; the assignments below go by type. For example,
   * settingsProvider becomes cartRepositoryProvider and navigatorProvider becomes
   * addressRepositoryProvider.
   */
  public AddressSearchPresenterFactory(b.a.a_2<Handler> handlerProvider,
                                       b.a.a_2<CartRepository> settingsProvider,
      b.a.a_2<AddressRepository> navigatorProvider,
      b.a.a_2<MenuRepository> routerProvider,
      b.a.a_2<ScopeState> trackerProvider,
      b.a.a_2<ItemRepository> factoryProvider, b.a.a_2<TncManager> tncManagerProvider,
                                       b.a.a_2<OrderingApi> orderingServiceProvider,
                                       b.a.a_2<ConnectionManager> connectionManagerProvider) {
    // These checks run only when assertions are enabled; otherwise null providers are stored
    // without complaint.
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

  public static a.a_2<AddressSearchPresenter> create(
      b.a.a_2<Handler> handlerProvider,
      b.a.a_2<CartRepository> settingsProvider,
      b.a.a_2<AddressRepository> navigatorProvider,
      b.a.a_2<MenuRepository> routerProvider,
      b.a.a_2<ScopeState> trackerProvider,
      b.a.a_2<ItemRepository> factoryProvider,
      b.a.a_2<TncManager> tncManagerProvider,
      b.a.a_2<OrderingApi> orderingServiceProvider,
      b.a.a_2<ConnectionManager> connectionManagerProvider) {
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
  public void a(AddressSearchPresenter instance) {
    // A null instance is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The same providers feed several fields. Address, scope-state and ordering providers each
    // serve both a base injection or a second field.
    PresenterMembersInjector.injectHandler(instance, handlerProvider);
    PresenterMembersInjector.injectSettings(instance, cartRepositoryProvider);
    PresenterMembersInjector.injectNavigator(instance, addressRepositoryProvider);
    PresenterMembersInjector.injectRouter(instance, menuRepositoryProvider);
    PresenterMembersInjector.injectTracker(instance, scopeStateProvider);
    PresenterMembersInjector.injectFactory(instance, itemRepositoryProvider);
    // Each b() call fetches from its provider again. So repository and addressRepository, and
    // likewise apiService and addressService, may hold separate instances unless the provider
    // returns a shared one.
    instance.repository = addressRepositoryProvider.b();
    instance.sessionManager2 = tncManagerProvider.b();
    instance.apiService = orderingApiProvider.b();
    instance.state = scopeStateProvider.b();
    instance.addressService = orderingApiProvider.b();
    instance.addressRepository = addressRepositoryProvider.b();
    instance.settings = connectionManagerProvider.b();
  }
}

/*
 * Dagger members injector for SidemenuPresenter. Eight providers are stored, either directly or
 * through create. injectMembers first runs the same six PresenterMembersInjector helper calls as
 * the container injector. It then assigns five presenter fields directly from provider get()
 * calls. Injection has to finish before onFirstAttach, which dereferences those fields.
 */
package com.gt.android.app.sidemenu;

import android.os.Handler;

import com.gt.android.app.api.AuthApi;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.cart.AccountManager;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.presenter.PresenterMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SidemenuPresenterMembersInjector implements MembersInjector<SidemenuPresenter> {
  private final Provider<Handler> handlerProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<ScopeState> scopeStateProvider;

  private final Provider<ItemRepository> itemRepositoryProvider;

  /**
   * The two providers beyond the six shared with the container injector serve only
   * SidemenuPresenter's own fields.
   */
  private final Provider<AuthApi> authApiProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public SidemenuPresenterMembersInjector(
      Provider<Handler> handlerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<ScopeState> scopeStateProvider,
      Provider<ItemRepository> itemRepositoryProvider,
      Provider<AuthApi> authApiProvider,
      Provider<AccountManager> accountManagerProvider) {
    // These asserts run only when Java assertions are enabled; otherwise null providers are stored
    // unchecked.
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
    assert authApiProvider != null;
    this.authApiProvider = authApiProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  /**
   * Static factory matching the constructor's parameter order, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<SidemenuPresenter> create(
      Provider<Handler> handlerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<ScopeState> scopeStateProvider,
      Provider<ItemRepository> itemRepositoryProvider,
      Provider<AuthApi> authApiProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new SidemenuPresenterMembersInjector(
        handlerProvider,
        cartRepositoryProvider,
        addressRepositoryProvider,
        menuRepositoryProvider,
        scopeStateProvider,
        itemRepositoryProvider,
        authApiProvider,
        accountManagerProvider);
  }

  @Override
  public void injectMembers(SidemenuPresenter instance) {
    // A null target throws before any helper call or field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection through the shared helpers comes first, in the same order as in
    // SidemenuContainerMembersInjector.
    PresenterMembersInjector.injectHandler(instance, handlerProvider);
    PresenterMembersInjector.injectSettings(instance, cartRepositoryProvider);
    PresenterMembersInjector.injectNavigator(instance, addressRepositoryProvider);
    PresenterMembersInjector.injectRouter(instance, menuRepositoryProvider);
    PresenterMembersInjector.injectTracker(instance, scopeStateProvider);
    PresenterMembersInjector.injectFactory(instance, itemRepositoryProvider);
    // Each get() runs once per field per injection. The scopeState, itemRepository and
    // menuRepository providers were also passed to helpers above, so each is consulted twice;
    // whether both calls give the same object depends on the provider's scoping.
    instance.state = scopeStateProvider.get();
    instance.pntDataSource = authApiProvider.get();
    instance.rateSource = accountManagerProvider.get();
    instance.sideMenuInfo = itemRepositoryProvider.get();
    // exchangeRateFormatter is left unset here because onFirstAttach builds it. The cartRepository
    // and addressRepository providers reach the presenter only through the helpers.
    instance.userSource = menuRepositoryProvider.get();
  }
}

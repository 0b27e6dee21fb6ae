/*
 * Fills the dependencies of a LocationSelectionPresenter from eight Dagger providers. The
 * constructor, or the static create method, stores the providers, and injectMembers then writes
 * their values into the presenter. Base-presenter fields are set first through
 * PresenterMembersInjector, then the presenter's own fields. Several providers feed more than one
 * field: aqProvider and cProvider each feed three, and fProvider feeds two.
 */
package com.gt.android.app.addresssearch;

import android.os.Handler;

import com.gt.android.app.data.ScopeState;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.cart.TncManager;
import com.gt.android.app.presenter.PresenterMembersInjector;
import com.gt.android.app.service.OrderingApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationSelectionPresenterMembersInjector implements MembersInjector<LocationSelectionPresenter> {
  private final Provider<Handler> handlerProvider;

  private final Provider<CartRepository> bqProvider;

  private final Provider<AddressRepository> aqProvider;

  private final Provider<MenuRepository> hProvider;

  private final Provider<ScopeState> cProvider;

  private final Provider<ItemRepository> fProvider;

  private final Provider<TncManager> ajProvider;

  private final Provider<OrderingApi> serviceProvider;

  public LocationSelectionPresenterMembersInjector(Provider<Handler> handlerProvider, Provider<CartRepository> bqProvider,
      Provider<AddressRepository> aqProvider, Provider<MenuRepository> hProvider,
      Provider<ScopeState> cProvider, Provider<ItemRepository> fProvider,
      Provider<TncManager> ajProvider, Provider<OrderingApi> serviceProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored as is and fails only later, inside injectMembers.
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert bqProvider != null;
    this.bqProvider = bqProvider;
    assert aqProvider != null;
    this.aqProvider = aqProvider;
    assert hProvider != null;
    this.hProvider = hProvider;
    assert cProvider != null;
    this.cProvider = cProvider;
    assert fProvider != null;
    this.fProvider = fProvider;
    assert ajProvider != null;
    this.ajProvider = ajProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Gives the same result as calling the constructor directly with the same eight providers.
   */
  public static MembersInjector<LocationSelectionPresenter> create(
      Provider<Handler> handlerProvider, Provider<CartRepository> bqProvider,
      Provider<AddressRepository> aqProvider, Provider<MenuRepository> hProvider,
      Provider<ScopeState> cProvider, Provider<ItemRepository> fProvider,
      Provider<TncManager> ajProvider, Provider<OrderingApi> serviceProvider) {
    return new LocationSelectionPresenterMembersInjector(
        handlerProvider, bqProvider, aqProvider, hProvider, cProvider, fProvider, ajProvider,
        serviceProvider);
  }

  @Override
  public void injectMembers(LocationSelectionPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class injections go first, and handlerProvider and hProvider are used only here.
    PresenterMembersInjector.injectHandler(instance, handlerProvider);
    PresenterMembersInjector.injectSettings(instance, bqProvider);
    PresenterMembersInjector.injectNavigator(instance, aqProvider);
    PresenterMembersInjector.injectRouter(instance, hProvider);
    PresenterMembersInjector.injectTracker(instance, cProvider);
    PresenterMembersInjector.injectFactory(instance, fProvider);
    // Each field gets its own get() call, so whether locationRepository and repository end up as
    // the same object depends on how aqProvider is scoped; the same holds for locationCache and
    // state with cProvider.
    instance.locationRepository = aqProvider.get();
    instance.sessionManager2 = ajProvider.get();
    instance.apiService = serviceProvider.get();
    instance.locationCache = cProvider.get();
    instance.repository = aqProvider.get();
    instance.channelRepository = fProvider.get();
    instance.state = cProvider.get();
  }
}

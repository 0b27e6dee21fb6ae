/*
 * Fills the package-visible fields of a CartRepository from seven Dagger providers. The providers
 * are stored once, by the constructor or by the create factory. Each injectMembers call then asks
 * every provider for a fresh value and assigns it to the matching field of an instance that the
 * caller has already built.
 */
package com.gt.android.app.cart;

import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.i.cart.CartItemMapper;
import com.gt.android.app.i.cart.MatchRuleBuilder;
import com.gt.android.app.i.cart.MatchRuleCartMapper;
import com.gt.android.app.i.cart.MatchRuleConverter;
import com.gt.android.app.service.OrderingApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeMembersInjector implements MembersInjector<CartRepository> {
  private final Provider<OrderingApi> service;

  private final Provider<MenuRepository> repository;

  private final Provider<ItemRepository> store;

  private final Provider<MatchRuleConverter> loader;

  private final Provider<CartItemMapper> config;

  private final Provider<MatchRuleBuilder> settings;

  private final Provider<MatchRuleCartMapper> tracker;

  public HomeMembersInjector(
      Provider<OrderingApi> service,
      Provider<MenuRepository> repository,
      Provider<ItemRepository> store,
      Provider<MatchRuleConverter> loader,
      Provider<CartItemMapper> config,
      Provider<MatchRuleBuilder> settings,
      Provider<MatchRuleCartMapper> tracker) {
    // These null checks run only when assertions are enabled; with them off, a null provider
    // surfaces later as a NullPointerException in injectMembers.
    assert service != null;
    this.service = service;
    assert repository != null;
    this.repository = repository;
    assert store != null;
    this.store = store;
    assert loader != null;
    this.loader = loader;
    assert config != null;
    this.config = config;
    assert settings != null;
    this.settings = settings;
    assert tracker != null;
    this.tracker = tracker;
  }

  public static MembersInjector<CartRepository> create(
      Provider<OrderingApi> service,
      Provider<MenuRepository> repository,
      Provider<ItemRepository> store,
      Provider<MatchRuleConverter> loader,
      Provider<CartItemMapper> config,
      Provider<MatchRuleBuilder> settings,
      Provider<MatchRuleCartMapper> tracker) {
    return new HomeMembersInjector(service, repository, store, loader, config, settings, tracker);
  }

  @Override
  public void injectMembers(CartRepository instance) {
    // Rejects a null target with a clear message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Field and provider names differ: loader fills cartMapper, config fills itemMapper, settings
    // fills seasoningMapper and tracker fills responseMapper. Keep each pairing when editing the
    // list.
    instance.cartService = service.get();
    instance.cartStore = repository.get();
    instance.cartSessionStore = store.get();
    instance.cartMapper = loader.get();
    instance.itemMapper = config.get();
    instance.seasoningMapper = settings.get();
    instance.responseMapper = tracker.get();
  }
}

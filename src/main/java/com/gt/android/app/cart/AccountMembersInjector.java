/*
 * Fills the package-visible fields of an OrderGroupManager from seven Dagger providers. The
 * constructor, or the create factory that calls it, stores the providers once. Each injectMembers
 * call then asks every provider for a value and writes it into the matching field of the given
 * instance. The target must therefore already exist, and AccountProvider arranges that by
 * constructing it first.
 */
package com.gt.android.app.cart;

import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.i.coupon.FoodMapper;
import com.gt.android.app.i.coupon.MenuItemMapper;
import com.gt.android.app.i.coupon.PromotionMapper;
import com.gt.android.app.service.OrderingApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AccountMembersInjector implements MembersInjector<OrderGroupManager> {
  private final Provider<OrderingApi> service;

  private final Provider<MenuRepository> repository;

  private final Provider<ItemRepository> store;

  private final Provider<LanguageStrings> menu;

  private final Provider<PromotionMapper> config;

  private final Provider<MenuItemMapper> settings;

  private final Provider<FoodMapper> tracker;

  public AccountMembersInjector(
      Provider<OrderingApi> service,
      Provider<MenuRepository> repository,
      Provider<ItemRepository> store,
      Provider<LanguageStrings> menu,
      Provider<PromotionMapper> config,
      Provider<MenuItemMapper> settings,
      Provider<FoodMapper> tracker) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails later, at get().
    assert service != null;
    this.service = service;
    assert repository != null;
    this.repository = repository;
    assert store != null;
    this.store = store;
    assert menu != null;
    this.menu = menu;
    assert config != null;
    this.config = config;
    assert settings != null;
    this.settings = settings;
    assert tracker != null;
    this.tracker = tracker;
  }

  public static MembersInjector<OrderGroupManager> create(
      Provider<OrderingApi> service,
      Provider<MenuRepository> repository,
      Provider<ItemRepository> store,
      Provider<LanguageStrings> menu,
      Provider<PromotionMapper> config,
      Provider<MenuItemMapper> settings,
      Provider<FoodMapper> tracker) {
    return new AccountMembersInjector(
        service, repository, store, menu, config, settings, tracker);
  }

  @Override
  public void injectMembers(OrderGroupManager instance) {
    // Rejects a null target with a message before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider names do not match their target fields: menu fills languageStore, config fills
    // imageConverter, settings fills orderConverter and tracker fills listConverter. Keep each
    // pairing intact when adding or reordering fields.
    instance.service = service.get();
    instance.sessionStore = repository.get();
    instance.groupStore = store.get();
    instance.languageStore = menu.get();
    instance.imageConverter = config.get();
    instance.orderConverter = settings.get();
    instance.listConverter = tracker.get();
  }
}

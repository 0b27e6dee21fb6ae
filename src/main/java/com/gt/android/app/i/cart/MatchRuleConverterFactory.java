/*
 * Dagger factory for MatchRuleConverter that works in two steps on each get(). It first builds the
 * converter with the three mappers its CartMapper constructor takes, then runs the members
 * injector to set the optionMapper and couponMapper fields. The converter is ready for mapping
 * only after both steps. The field names do not follow the types they carry: ruleSource supplies
 * the MenuItemMapper, settingsProvider the OrderSettingMapper and storeProvider the
 * StoreInfoMapper, while converterProvider is the members injector.
 */
package com.gt.android.app.i.cart;

import com.gt.android.app.i.coupon.MenuItemMapper;
import com.gt.android.app.i.shop.OrderSettingMapper;
import com.gt.android.app.i.shop.StoreInfoMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MatchRuleConverterFactory implements Factory<MatchRuleConverter> {
  private final MembersInjector<MatchRuleConverter> converterProvider;

  private final Provider<MenuItemMapper> ruleSource;

  private final Provider<OrderSettingMapper> settingsProvider;

  private final Provider<StoreInfoMapper> storeProvider;

  public MatchRuleConverterFactory(MembersInjector<MatchRuleConverter> converterProvider,
      Provider<MenuItemMapper> ruleSource,
      Provider<OrderSettingMapper> settingsProvider,
      Provider<StoreInfoMapper> storeProvider) {  
    // Each assert runs only when JVM assertions are enabled.
    assert converterProvider != null;
    this.converterProvider = converterProvider;
    assert ruleSource != null;
    this.ruleSource = ruleSource;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }

  @Override
  public MatchRuleConverter get() {  
    // Constructor arguments are taken from the providers first; the field injection that follows
    // needs a finished instance.
    return MembersInjectors.injectMembers(
        converterProvider,
        new MatchRuleConverter(ruleSource.get(), settingsProvider.get(), storeProvider.get()));
  }

  public static Factory<MatchRuleConverter> create(MembersInjector<MatchRuleConverter> converterProvider,
      Provider<MenuItemMapper> ruleSource,
      Provider<OrderSettingMapper> settingsProvider,
      Provider<StoreInfoMapper> storeProvider) {  
    return new MatchRuleConverterFactory(converterProvider, ruleSource, settingsProvider, storeProvider);
  }
}

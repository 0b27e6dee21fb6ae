/*
 * Dagger members injector that sets two fields on MatchRuleConverter. optionMapper gets the
 * PromotionMapper, which mapOrder and applyOrderTotals use to rebuild the catalog, and
 * couponMapper gets the CouponMapper. Despite their names, settingsProvider carries the
 * PromotionMapper and builderProvider the CouponMapper.
 */
package com.gt.android.app.i.cart;

import com.gt.android.app.i.coupon.CouponMapper;
import com.gt.android.app.i.coupon.PromotionMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchRuleConverterInjector implements MembersInjector<MatchRuleConverter> {
  private final Provider<PromotionMapper> settingsProvider;

  private final Provider<CouponMapper> builderProvider;

  public MatchRuleConverterInjector(Provider<PromotionMapper> settingsProvider,
      Provider<CouponMapper> builderProvider) {  
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert builderProvider != null;
    this.builderProvider = builderProvider;
  }

  @Override
  public void injectMembers(MatchRuleConverter instance) {  
    // A null instance is refused before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.optionMapper = settingsProvider.get();
    instance.couponMapper = builderProvider.get();
  }

  public static MembersInjector<MatchRuleConverter> create(Provider<PromotionMapper> settingsProvider,
      Provider<CouponMapper> builderProvider) {  
    return new MatchRuleConverterInjector(settingsProvider, builderProvider);
  }
}

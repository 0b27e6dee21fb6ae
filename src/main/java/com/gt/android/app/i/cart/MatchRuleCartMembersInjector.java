/*
 * Sets the two mapper fields of a MatchRuleCartMapper that its constructor leaves unassigned,
 * taking a fresh value from each provider on every injection.
 */
package com.gt.android.app.i.cart;

import com.gt.android.app.i.coupon.CouponMapper;
import com.gt.android.app.i.coupon.PromotionMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchRuleCartMembersInjector
		implements MembersInjector<MatchRuleCartMapper> {

	private final Provider<PromotionMapper> mapperProvider;

	private final Provider<CouponMapper> couponMapperProvider;

	public MatchRuleCartMembersInjector(
			Provider<PromotionMapper> mapperProvider,
			Provider<CouponMapper> couponMapperProvider) {
		assert mapperProvider != null;
		this.mapperProvider = mapperProvider;
		assert couponMapperProvider != null;
		this.couponMapperProvider = couponMapperProvider;
	}

	public static MembersInjector<MatchRuleCartMapper> create(
			Provider<PromotionMapper> mapperProvider,
			Provider<CouponMapper> couponMapperProvider) {
		return new MatchRuleCartMembersInjector(mapperProvider, couponMapperProvider);
	}

	@Override
	public void injectMembers(MatchRuleCartMapper instance) {
		// A null instance fails at once with a NullPointerException instead of being skipped.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// The PromotionMapper goes into optionMapper. couponMapper is used by mapOrder for
		// rejected coupons and by the coupon categories.
		instance.optionMapper = mapperProvider.get();
		instance.couponMapper = couponMapperProvider.get();
	}

}

/*
 * Dagger members injector for PromotionMapper that, after rejecting a null target, sets its
 * couponMapper field from the provider; the menu item mapper is left to the constructor.
 */
package com.gt.android.app.i.coupon;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PromotionMapperMembersInjector implements MembersInjector<PromotionMapper> {
    private final Provider<CouponMapper> couponProvider;

    public PromotionMapperMembersInjector(Provider<CouponMapper> couponProvider) {
        assert couponProvider != null;
        this.couponProvider = couponProvider;
    }

    public static MembersInjector<PromotionMapper> create(Provider<CouponMapper> couponProvider) {
        return new PromotionMapperMembersInjector(couponProvider);
    }

    @Override
    public void injectMembers(PromotionMapper instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Must run before mapConsequences meets a coupon consequence, since that path calls
        // couponMapper.
        instance.couponMapper = couponProvider.get();
    }
}

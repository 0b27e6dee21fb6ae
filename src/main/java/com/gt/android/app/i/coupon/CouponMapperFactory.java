/*
 * Singleton enum factory; each get() builds a new CouponMapper, so callers never share an
 * instance.
 */
package com.gt.android.app.i.coupon;

import dagger.internal.Factory;

public enum CouponMapperFactory implements Factory {
  INSTANCE;

  public static Factory<CouponMapper> provider() {
    return INSTANCE;
  }

  public CouponMapper createMapper(){
    return new CouponMapper();
  }

  @Override
  public Object get() {
    return createMapper();
  }
}

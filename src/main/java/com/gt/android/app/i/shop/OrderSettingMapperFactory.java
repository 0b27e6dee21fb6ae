/*
 * Singleton enum factory; each get() builds a new OrderSettingMapper, so callers never share an
 * instance.
 */
package com.gt.android.app.i.shop;

import dagger.internal.Factory;

public enum OrderSettingMapperFactory implements Factory {
  INSTANCE;

  public static Factory<OrderSettingMapper> provider() {
    return INSTANCE;
  }

  public OrderSettingMapper createMapper(){
    return new OrderSettingMapper();
  }

  @Override
  public Object get() {
    return createMapper();
  }
}

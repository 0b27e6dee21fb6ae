/*
 * Singleton enum factory; each get() builds a new StoreInfoMapper, so callers never share an
 * instance.
 */
package com.gt.android.app.i.shop;

import dagger.internal.Factory;

public enum StoreInfoMapperFactory implements Factory {
  INSTANCE;

  public static Factory<StoreInfoMapper> provider() {
    return INSTANCE;
  }

  public StoreInfoMapper createMapper(){
    return new StoreInfoMapper();
  }

  @Override
  public Object get() {
    return createMapper();
  }
}

/*
 * Singleton enum factory; each get() builds a new CartItemMapper, so callers never share an
 * instance.
 */
package com.gt.android.app.i.cart;

import dagger.internal.Factory;

public enum CartItemMapperFactory implements Factory {
  INSTANCE;

  public static Factory<CartItemMapper> provider() {
    return INSTANCE;
  }

  public CartItemMapper createMapper(){
    return new CartItemMapper();
  }

  @Override
  public Object get() {
    return createMapper();
  }
}

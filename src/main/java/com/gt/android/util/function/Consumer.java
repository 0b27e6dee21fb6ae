/*
 * Accepts one value and returns nothing.
 */
package com.gt.android.util.function;

public interface Consumer<T>{
  void accept(T target);
}

/*
 * Turns one value of type T into a result of type R.
 */
package com.gt.android.util.function;

public interface Mapper<T, R>{
  R apply(T target);
}

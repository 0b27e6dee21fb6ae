/*
 * A predicate over one value, taken by Promise.filter.
 */
package com.gt.android.promise;

public interface Filter<T>{
  boolean test(T value);
}

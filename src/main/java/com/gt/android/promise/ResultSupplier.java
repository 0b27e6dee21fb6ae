/*
 * A ResultCallable producing a value without input, as taken by thenSupply.
 */
package com.gt.android.promise;

import com.gt.android.util.function.ResultCallable;

public interface ResultSupplier<R> extends ResultCallable<R>{}

/*
 * A Callable whose call declares no checked exception, so callers need no catch.
 */
package com.gt.android.util.function;

import java.util.concurrent.Callable;

public interface ResultCallable<R> extends Callable<R>{
  @Override
  R call();
}

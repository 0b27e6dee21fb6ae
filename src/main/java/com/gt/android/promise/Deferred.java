/*
 * A Promise that can also be given an input with resolveWith, settled from outside with complete
 * or reject, and turned into a Callable for an executor.
 */
package com.gt.android.promise;

import java.util.concurrent.Callable;

public interface Deferred<P, T> extends Promise<T>{
  Callable<T> createCallable();

  void resolveWith(P param);

  boolean complete(T result, Throwable ex, @Deprecated boolean mayInterruptIfRunning);

  boolean reject(Throwable ex);

  Deferred getResolver();

  Deferred getRejector();

  Callable<T> asCallable();

  Callable<T> toCallable();
}

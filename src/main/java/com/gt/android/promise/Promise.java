/*
 * The chaining interface every promise exposes: each step method takes a callback, another promise
 * or a transform step and returns a Promise for the next stage, while get, getNow, join and
 * getError read the outcome. State lists the lifecycle states; AbstractPromise moves from Pending
 * to Running and then to Done or Failed.
 */
package com.gt.android.promise;

import java.util.List;

public interface Promise<T>{
  Promise<T> filter(Filter<T> filter);

  Promise<T> whenComplete(CompletionHandler<T> callback);

  Promise<T> thenRun(VoidAction action);

  Promise<T> thenAccept(ResultConsumer<T> consumer);

  <R> Promise<R> thenSupply(ResultSupplier<R> supplier);

  <R> Promise<R> thenApply(ResultFunction<T, R> mapper);

  <R> Promise<R> thenCompose(Promise<R> nextPromise);

  <R> Promise<R> thenTransform(PromiseStep<T, R> function);

  Promise<List> allOf(Promise<?>... dependants);

  Promise<List> allTransformed(PromiseStep<T, ?>... dependants);

  Promise<T> onFinally(VoidAction action);

  Promise<T> onSuccess(ResultConsumer<T> consumer);

  Promise<T> recover(ResultFunction<Throwable, Promise> predicate);

  Promise<T> onError(ResultConsumer<Throwable> consumer);

  Promise<T> cancel();

  T get() throws Exception;

  T getNow();

  boolean isPending();

  Promise<T> join();

  Throwable getError();

  enum State{
    Pending,
    Running,
    Done,
    Failed,
    Cancelled,
    Finishing,
    Finished,
  }
}

/*
 * A do-nothing Deferred that never runs work or callbacks. Each chaining method ignores its
 * argument and returns a new EmptyPromise, so a chain stays empty at every step. Reading the value
 * or error yields null, complete and reject report false, and the promise never reports itself
 * pending.
 */
package com.gt.android.promise;

import java.util.List;
import java.util.concurrent.Callable;

public class EmptyPromise<T> implements Deferred<Void, T>{
  private boolean cancelled;

  /**
   * The predicate is never called, here or in any other chaining method.
   */
  @Override
  public Promise<T> filter(Filter<T> predicate){
    return new EmptyPromise<>();
  }

  @Override
  public Promise<T> whenComplete(CompletionHandler<T> completionHandler){
    return new EmptyPromise<>();
  }

  @Override
  public Promise<T> thenRun(VoidAction action){
    return new EmptyPromise<>();
  }

  @Override
  public Promise<T> thenAccept(ResultConsumer<T> consumer){
    return new EmptyPromise<>();
  }

  @Override
  public <R> Promise<R> thenSupply(ResultSupplier<R> supplier){
    return new EmptyPromise<>();
  }

  @Override
  public <R> Promise<R> thenApply(ResultFunction<T, R> callback){
    return new EmptyPromise<>();
  }

  @Override
  public <R> Promise<R> thenCompose(Promise<R> newPromise){
    return new EmptyPromise<>();
  }

  @Override
  public <R> Promise<R> thenTransform(PromiseStep<T, R> function){
    return new EmptyPromise<>();
  }

  @Override
  public Promise<List> allOf(Promise<?>... promises){
    return new EmptyPromise<>();
  }

  @Override
  public Promise<List> allTransformed(PromiseStep<T, ?>... steps){
    return new EmptyPromise<>();
  }

  /**
   * The callable returns null at once; asCallable and toCallable both hand back a new one built
   * here.
   */
  @Override
  public java.util.concurrent.Callable<T> createCallable(){
    return new java.util.concurrent.Callable<T>(){
      @Override
      public T call() throws Exception{
        return null;
      }
    };
  }

  @Override
  public void resolveWith(Void result){}

  @SuppressWarnings("deprecation")
  @Override
  public boolean complete(T result, Throwable error, boolean mayInterruptIfRunning){
    return false;
  }

  @Override
  public boolean reject(Throwable error){
    return false;
  }

  @Override
  public Promise<T> onFinally(VoidAction action){
    return new EmptyPromise<>();
  }

  @Override
  public Promise<T> onSuccess(ResultConsumer<T> consumer){
    return new EmptyPromise<>();
  }

  @Override
  public Promise<T> recover(ResultFunction<Throwable, Promise> callback){
    return new EmptyPromise<>();
  }

  /**
   * Both getResolver and getRejector return null rather than an object.
   */
  @Override
  public Deferred getResolver(){
    return null;
  }

  @Override
  public Promise<T> onError(ResultConsumer<Throwable> consumer){
    return new EmptyPromise<>();
  }

  @Override
  public Deferred getRejector(){
    return null;
  }

  @Override
  public Promise<T> cancel(){
    // Only sets the flag and returns this same instance, unlike the chaining methods, which return
    // new ones.
    cancelled = true;
    return this;
  }

  /**
   * Returns null at once without blocking, while isPending stays false.
   */
  @Override
  public T get() throws Exception{
    return null;
  }

  @Override
  public T getNow(){
    return null;
  }

  @Override
  public boolean isPending(){
    return false;
  }

  /**
   * Returns at once with this instance, since there is no work to wait for.
   */
  @Override
  public Promise<T> join(){
    return this;
  }

  @Override
  public Throwable getError(){
    return null;
  }

  @Override
  public Callable<T> asCallable(){
    return createCallable();
  }

  @Override
  public Callable<T> toCallable(){
    return asCallable();
  }

}

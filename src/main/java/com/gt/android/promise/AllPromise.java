/*
 * Runs a set of dependant promises in parallel on the shared executor and gathers their results
 * into a list ordered like the constructor arguments. The task hands each dependant this promise's
 * param, submits it, then waits on every future in order; afterwards the first non-null error
 * found is thrown wrapped in a RejectionException. cancel interrupts the submitted futures, which
 * the task and cancel share through a copy-on-write list.
 */
package com.gt.android.promise;

import com.gt.android.util.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public class AllPromise<P> extends AbstractPromise2<P, List>{
  AtomicInteger remaining;
  List results = new ArrayList();
  List<Exception> errors = new ArrayList<>();
  // Written by the task's thread and walked by cancel on the caller's thread.
  List<Future> futures = new CopyOnWriteArrayList<>();
  Deferred[] promises;
  Callable<List> task = new Callable<List>(){
    @Override
    public List call() throws Exception{
      // remaining starts at the dependant count and is decremented only when a dependant returns
      // without throwing.
      remaining = new AtomicInteger(promises.length);
      results.clear();

      // Slots are pre-filled with null so each worker can set its own index; with dependants a and
      // b, a finished b writes slot 1 while a may still be running.
      for(int i = 0; i < promises.length; i++){
        results.add(null);
        errors.add(null);
      }

      for(int i = 0; i < promises.length; i++){
        promises[i].resolveWith(param);
        ((AbstractPromise2)promises[i]).setPropagateErrors(true);
        // The index is copied into a final local so the anonymous callable can capture it.
        final int index = i;
        final Callable callable = promises[i].toCallable();
        futures.add(Promises.getExecutor().submit(new Callable<Object>(){
          @Override
          public Object call() throws Exception{
            Object result = null;
            try{
              // A dependant that throws leaves its result slot null and records its exception at
              // the same index instead.
              result = callable.call();
              remaining.decrementAndGet();
              results.set(index, result);
            }catch(Exception e){
              errors.set(index, e);
            }
            return result;
          }
        }));
      }

      if(isCancelled()){
        return results;
      }
      try{
        // Waiting goes in submission order, and the cancelled flag is checked between waits, so a
        // cancel stops the loop early with whatever results are already set.
        for(Future future : futures){
          if(isCancelled()){
            return results;
          }
          future.get();
        }
        for(Exception e : errors){
          if(e != null){
            throw new RejectionException(e);
          }
        }
      }catch(InterruptedException e){
        cancel();
      }catch(ExecutionException e){
        Logger.warnThrowable("PromiseImpl", e);
        cancel();
        throw new RejectionException(e);
      }finally{
        // The futures and the dependants array are released on every exit path, whether results
        // are returned or an exception is thrown.
        futures.clear();
        promises = null;
      }

      return results;
    }
  };

  public AllPromise(Deferred parent, Promise... dependants){
    super(parent);
    List list = new ArrayList();
    for(int i = 0; i < dependants.length; i++){
      // Null entries are skipped, so the result list holds one slot per non-null dependant.
      if(dependants[i] != null){
        list.add((Deferred)dependants[i]);
      }
    }
    promises = (Deferred[])list.toArray(new Deferred[0]);
  }

  @Override
  public Callable<List> createCallable(){
    return task;
  }

  @Override
  public Promise<List> cancel(){
    super.cancel();
    // Running futures are interrupted and dropped once super.cancel() has set the cancelled flag.
    if(cancelled){
      for(Future future : futures){
        future.cancel(true);
      }
      futures.clear();
    }
    return this;
  }

}

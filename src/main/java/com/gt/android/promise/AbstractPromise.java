package com.gt.android.promise;

import com.gt.android.util.Logger;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * A promise is
 *  - in state pending, before it is run
 *  - in state running, while call() waits for its result
 *  - in state done, when it was resolved
 *  - in state failed, when it was rejected
 *
 * Every created promise is added to the pending set; resolving, rejecting or an interrupted wait removes it.
 *
 * @param <T> the result type
 */
public abstract class AbstractPromise<T> implements PromiseCallback<T>, Runnable, Callable<T>{
  private static final String TAG = AbstractPromise.class.getSimpleName();

  /**
   * Unsettled promises, guarded by the set's own monitor. A promise created but never called stays
   * here.
   */
  static final Set<AbstractPromise> pendingPromises = new HashSet<>();

  T result;
  Exception error;
  Promise.State state = Promise.State.Pending;
  String logTag = null;
  /**
   * Guards state, result and error between the thread that completes the promise and the thread
   * waiting in call().
   */
  final Object lock = new Object();

  public AbstractPromise(){
    synchronized(pendingPromises){
      pendingPromises.add(this);
    }
  }

  public Promise<T> toPromise(){
    return Promises.fromProducer(PromiseCallable.wrap(this));
  }

  /**
   * Does nothing; the work runs only through call().
   */
  @Override
  public final void run(){
    // the work is done in call()
  }

  /**
   * Implementations must eventually call onResolve or onReject once, from any thread. Otherwise
   * call() blocks until interrupted.
   */
  public abstract void execute(PromiseCallback<T> completion);

  @Override
  public void onReject(Exception e){
    synchronized(lock){
      // A completion arriving before call() or after the first completion is logged and dropped.
      if(state != Promise.State.Running){
        Logger.warn(TAG, "attempts to reject while it is not running. Probably called more than once.");
        return;
      }
      log("reject " + e);
      error = e;
      state = Promise.State.Failed;
      // Wakes the thread waiting in call().
      lock.notify();
    }
    // The registry lock is taken only after lock is released, so neither thread holds both
    // monitors.
    synchronized(pendingPromises){
      pendingPromises.remove(this);
    }
  }

  @Override
  public void onResolve(T result){
    synchronized(lock){
      if(state != Promise.State.Running){
        Logger.warn(TAG, "attempts to resolve while it is not running. Probably called more than once.");
        return;
      }
      log("resolve " + result);
      this.result = result;
      state = Promise.State.Done;
      lock.notify();
    }
    synchronized(pendingPromises){
      pendingPromises.remove(this);
    }
  }

  @Override
  public void setTag(String logTag){
    this.logTag = logTag;
  }

  /**
   * Turns interruption into a RejectionException, so ResultCallable callers need no checked
   * exception.
   */
  Object callUnchecked(){
    try{
      return call();
    }catch(InterruptedException e){
      throw new RejectionException(e);
    }
  }

  protected void log(String message){
    if(logTag != null){
      Logger.verbose(logTag, message);
    }
  }

  @Override
  public final T call() throws InterruptedException{
    // Set before execute, so a completion made synchronously inside execute is accepted and the
    // loop below never waits.
    state = Promise.State.Running;
    log("run");
    execute(this);
    try{
      synchronized(lock){
        // The loop re-checks state, so a spurious wakeup goes back to waiting.
        while(state == Promise.State.Running){
          log("wait");
          lock.wait();
        }
      }
      log("done");
    }catch(InterruptedException e){
      // thread has been interrupted
      log("interrupted");
      synchronized(pendingPromises){
        pendingPromises.remove(this);
      }
      throw e;
    }
    log("post run, state=" + state);
    // The stored error reaches the caller wrapped in a RejectionException.
    if(state == Promise.State.Failed){
      throw new RejectionException(error);
    }
    log("result=" + result);
    return result;
  }
}

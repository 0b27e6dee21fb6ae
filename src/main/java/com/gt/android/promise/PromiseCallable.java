/*
 * Adapts an AbstractPromise to ResultCallable: call runs the promise through callUnchecked, which
 * turns an interrupted wait into a RejectionException.
 */
package com.gt.android.promise;

import com.gt.android.util.function.ResultCallable;

final class PromiseCallable implements ResultCallable{
  private final AbstractPromise promise;

  private PromiseCallable(AbstractPromise promise){
    this.promise = promise;
  }

  public static ResultCallable wrap(AbstractPromise promise){
    return new PromiseCallable(promise);
  }

  @Override
  public Object call(){
    return promise.callUnchecked();
  }
}

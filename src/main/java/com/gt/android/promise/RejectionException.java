/*
 * Wraps the cause of a failed promise; AbstractPromise.call throws it when the state is Failed.
 */
package com.gt.android.promise;

import com.gt.android.app.exception.ValueException;

public class RejectionException extends ValueException{
  public RejectionException(){}

  public RejectionException(Throwable throwable){
    super(throwable);
  }
}

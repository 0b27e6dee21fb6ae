/*
 * Base promise exception; its value constructor hands the object on to ValueException.
 */
package com.gt.android.promise;

import com.gt.android.app.exception.ValueException;

public class PromiseException extends ValueException{
  public PromiseException(){}

  public PromiseException(Object value){
    super(value);
  }
}

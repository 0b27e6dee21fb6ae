/*
 * A PromiseException subtype that can carry an optional value through ValueException.
 */
package com.gt.android.promise;

public class PromiseError extends PromiseException{
  public PromiseError(){}

  public PromiseError(Object value){
    super(value);
  }
}

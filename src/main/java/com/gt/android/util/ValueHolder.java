/*
 * A mutable serializable box for one value, which is null until it is set.
 */
package com.gt.android.util;

import java.io.Serializable;

public class ValueHolder<T> implements Serializable{
  private T value;

  public ValueHolder(){
    super();
  }

  public ValueHolder(T value){
    this.value = value;
  }

  public T getValue(){
    return value;
  }

  public void setValue(T value){
    this.value = value;
  }
}

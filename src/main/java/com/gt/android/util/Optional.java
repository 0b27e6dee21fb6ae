/*
 * Holds a value that may be null and runs mapping or consuming code only when the value is
 * present.
 */
package com.gt.android.util;

import com.gt.android.util.function.Consumer;
import com.gt.android.util.function.Mapper;

public class Optional<T>{
  T value;

  private Optional(T value){
    this.value = value;
  }

  public static <T> Optional<T> empty(){
    return new Optional<>(null);
  }

  public static <T> Optional<T> of(T value){
    return new Optional<>(value);
  }

  public <U> Optional<U> map(Mapper<? super T, ? extends U> predicate){
    // If the mapper returns null, the new Optional holds null and so behaves as empty.
    return value != null ? new Optional<U>(predicate.apply(value)) : empty();
  }

  public void ifPresent(Consumer<T> consumer){
    if(value != null){
      consumer.accept(value);
    }
  }

  public T orElse(T defaultValue){
    return value != null ? value : defaultValue;
  }
}

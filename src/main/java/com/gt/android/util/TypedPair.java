package com.gt.android.util;

import android.util.Pair;

import java.io.Serializable;

/**
 * Android Pair made Serializable; writing it succeeds only if both elements are serializable too.
 */
public class TypedPair<F, S> extends Pair<F, S> implements Serializable{
  public TypedPair(F first, S second){
    super(first, second);
  }

  public static <F, S> TypedPair<F, S> of(F first, S second){
    return new TypedPair<>(first, second);
  }

  /**
   * Pair's fields are not serialized and Pair has no no-argument constructor, so the pair is
   * written as its two elements and rebuilt from them when read.
   */
  private Object writeReplace(){
    return new Elements(first, second);
  }

  private static class Elements implements Serializable{
    private final Object first;
    private final Object second;

    Elements(Object first, Object second){
      this.first = first;
      this.second = second;
    }

    private Object readResolve(){
      return new TypedPair<>(first, second);
    }
  }
}

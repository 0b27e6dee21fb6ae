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
}

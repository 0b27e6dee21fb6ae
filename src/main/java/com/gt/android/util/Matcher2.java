/*
 * Predicate that compares a subject with one list element, used by ListUtils.indexOfMatch.
 */
package com.gt.android.util;

public interface Matcher2<S, E> {
  public boolean test(S subject, E element);
}

/*
 * List lookups that treat null as a value and a null list as empty.
 */
package com.gt.android.util;

import java.util.List;

public class ListUtils {
  public static <S, E> int indexOfMatch(S subject, List<E> coll,
        Matcher2<S,E> matcher) {
    int answer = -1;
    if (coll != null) {
      int size = coll.size();
      E elem;
      int i;
      for (i = 0; i < size; i++) {
        elem = coll.get(i);
        // A null subject matches only a null element, and the matcher never sees nulls. For
        // example, subject null on [a, null] gives 1; no match gives -1.
        if ((elem != null && subject != null && matcher.test(subject, elem))
            || (elem == null && subject == null)) {
          answer = i;
          break;
        }
      }
    }
    return answer;
  }

  public static boolean isNullOrEmpty(List list) {
    return list == null || list.isEmpty();
  }
}

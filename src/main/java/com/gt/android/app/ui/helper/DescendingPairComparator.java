/*
 * A singleton raw Comparator that orders Pair<Field, Integer> items by their integer, largest
 * first; DynamicTypeAdapterFactory uses it to rank candidate fields by how many keys they match.
 */
package com.gt.android.app.ui.helper;

import android.util.Pair;

import java.lang.reflect.Field;
import java.util.Comparator;

final class DescendingPairComparator implements Comparator {
    private static final DescendingPairComparator INSTANCE;

    static {
        INSTANCE = new DescendingPairComparator();
    }

    private DescendingPairComparator() {
    }

    public static Comparator getInstance() {
        return INSTANCE;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        Pair<Field, Integer> left = (Pair<Field, Integer>) lhs;
        Pair<Field, Integer> right = (Pair<Field, Integer>) rhs;
        // Negating the ascending compareTo reverses the order. For example, counts 1, 3, 2 sort to
        // 3, 2, 1, and pairs with equal counts keep their input order because Collections.sort is
        // stable.
        int a = -left.second.compareTo(right.second);
        return a;
    }
}

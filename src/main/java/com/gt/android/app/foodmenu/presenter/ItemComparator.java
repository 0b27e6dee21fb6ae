/*
 * Shared stateless comparator used by sortItems; both arguments must be FoodMenuItem, or the cast
 * fails.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.model.FoodMenuItem;

import java.util.Comparator;

/**
 * Orders bookmarked items first, then by position.
 */
final class ItemComparator implements Comparator {

    private static final ItemComparator instance = new ItemComparator();

    private ItemComparator() {}

    public static Comparator getInstance() {
        return instance;
    }

    @Override
    public int compare(Object o1, Object o2) {

        // Example: bookmarked A at position 5 against unbookmarked B at position 1 gives -1, so A
        // sorts first; two unbookmarked items at 3 and 7 fall through to Integer.compare, which is
        // negative.
        if (!((FoodMenuItem) o1).bookMarked && ((FoodMenuItem) o2).bookMarked) {
            return 1;
        } else if (((FoodMenuItem) o1).bookMarked && !((FoodMenuItem) o2).bookMarked) {
            return -1;
        } else return Integer.compare(((FoodMenuItem) o1).position, ((FoodMenuItem) o2).position);
    }

}

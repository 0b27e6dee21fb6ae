/*
 * Stateless shared mapper that returns a FoodMenuListPagerFragment's parent fragment cast to
 * FoodMenuListFragment; a parent of another type throws ClassCastException, and a null parent
 * passes through as null.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.ui.screen.foodmenu.FoodMenuListFragment;
import com.gt.android.app.ui.screen.foodmenu.FoodMenuListPagerFragment;
import com.gt.android.util.function.Mapper;

final class FragmentExtractor implements Mapper {

    private static final FragmentExtractor instance = new FragmentExtractor();

    private FragmentExtractor() {}

    public static Mapper getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object view) {
        return (FoodMenuListFragment) ((FoodMenuListPagerFragment) view).getParentFragment();
    }
}

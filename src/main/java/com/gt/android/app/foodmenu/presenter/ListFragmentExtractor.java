/*
 * Stateless shared mapper that casts its input to FoodMenuListFragment and returns that fragment's
 * presenter; enableOrderChannel chains it after FragmentExtractor and before reloading.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.ui.screen.foodmenu.FoodMenuListFragment;
import com.gt.android.util.function.Mapper;

final class ListFragmentExtractor implements Mapper {

    private static final ListFragmentExtractor instance = new ListFragmentExtractor();

    private ListFragmentExtractor() {}

    public static Mapper getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object fragment) {
        return ((FoodMenuListFragment) fragment).getPresenter();
    }
}

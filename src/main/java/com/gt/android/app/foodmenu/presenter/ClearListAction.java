/*
 * Shared stateless consumer that casts its argument to FoodMenuListPresenter2 and calls reload on
 * it; enableOrderChannel applies it to the parent list fragment's presenter.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.util.function.Consumer;

final class ClearListAction implements Consumer {

    private static final ClearListAction instance = new ClearListAction();

    private ClearListAction() {}

    public static Consumer getInstance() {
        return instance;
    }

    @Override
    public void accept(Object listPresenter) {
        ((FoodMenuListPresenter2) listPresenter).reload();
    }
}

/*
 * Promise step created in showError that discards its input and returns presenter.loadMenuItems,
 * so the default menu load follows the error alert.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.promise.PromiseStep;

final class MenuLoader implements PromiseStep {

    private final FoodMenuListPresenter presenter;

    private MenuLoader(FoodMenuListPresenter presenter) {
        this.presenter = presenter;
    }

    public static PromiseStep create(FoodMenuListPresenter presenter) {
        return new MenuLoader(presenter);
    }

    @Override
    public Object apply(Object ignored) {
        return presenter.loadMenuItems(ignored);
    }
}

/*
 * Captures a presenter, a product and a flag, so that setOrderSelected can run later as a
 * VoidAction in a promise chain.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.model.MenuProduct;
import com.gt.android.promise.VoidAction;

final class DeferredLoadAction implements VoidAction {
    private final FoodMenuPresenter presenter;
    private final MenuProduct product;
    /**
     * Fixed at creation, so run() passes the value given to create rather than one read when the
     * action runs.
     */
    private final boolean selected;

    private DeferredLoadAction(FoodMenuPresenter presenter, MenuProduct product, boolean selected) {
        this.presenter = presenter;
        this.product = product;
        this.selected = selected;
    }

    public static VoidAction create(FoodMenuPresenter presenter, MenuProduct product, boolean selected) {
        return new DeferredLoadAction(presenter, product, selected);
    }

    @Override
    public void run() {
        presenter.setOrderSelected(product, selected);
    }
}

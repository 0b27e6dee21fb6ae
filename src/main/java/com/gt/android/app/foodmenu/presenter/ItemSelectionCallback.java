/*
 * Promise step that, when run, calls setItemSelected on the presenter with the captured item and
 * flag; addMenuItem chains it after a successful bookmark.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.model.FoodMenuItem;
import com.gt.android.promise.VoidAction;

final class ItemSelectionCallback implements VoidAction {
    private final FoodMenuPresenter presenter;
    private final FoodMenuItem item;
    private final boolean selected;

    private ItemSelectionCallback(FoodMenuPresenter presenter, FoodMenuItem item, boolean selected) {
        this.presenter = presenter;
        this.item = item;
        this.selected = selected;
    }

    public static VoidAction create(FoodMenuPresenter presenter, FoodMenuItem item, boolean selected) {
        return new ItemSelectionCallback(presenter, item, selected);
    }

    /**
     * Takes no result value; all inputs are captured when it is created.
     */
    @Override
    public void run() {
        this.presenter.setItemSelected(this.item, this.selected);
    }
}

/*
 * Promise consumer that reloadOrders attaches with thenAccept; it casts the result to List and
 * passes it to updateItems, which sorts that list in place.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.promise.ResultConsumer;

import java.util.List;

final class ItemsUpdater implements ResultConsumer {

    private final FoodMenuListPresenter presenter;

    private ItemsUpdater(FoodMenuListPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultConsumer create(FoodMenuListPresenter presenter) {
        return new ItemsUpdater(presenter);
    }

    @Override
    public void accept(Object items) {
        presenter.updateItems((List) items);
    }
}

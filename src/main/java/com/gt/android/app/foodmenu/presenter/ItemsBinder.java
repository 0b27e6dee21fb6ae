/*
 * Promise success consumer holding one FoodMenuListPresenter; reloadOrders registers it with
 * onSuccess, and it casts the result to List and hands it to onItemsLoaded.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.promise.ResultConsumer;

import java.util.List;

final class ItemsBinder implements ResultConsumer {

    private final FoodMenuListPresenter presenter;

    private ItemsBinder(FoodMenuListPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultConsumer create(FoodMenuListPresenter presenter) {
        return new ItemsBinder(presenter);
    }

    @Override
    public void accept(Object items) {
        presenter.onItemsLoaded((List) items);
    }
}

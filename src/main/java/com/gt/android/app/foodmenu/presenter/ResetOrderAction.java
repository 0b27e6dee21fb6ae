/*
 * Last step of showError's chain; running it calls resetOrderChannel, which posts
 * OrderChannelUpdated and then enables the order channel.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.promise.VoidAction;

final class ResetOrderAction implements VoidAction {

    private final FoodMenuListPresenter presenter;

    private ResetOrderAction(FoodMenuListPresenter presenter) {
        this.presenter = presenter;
    }

    public static VoidAction create(FoodMenuListPresenter presenter) {
        return new ResetOrderAction(presenter);
    }

    @Override
    public void run() {
        presenter.resetOrderChannel();
    }
}

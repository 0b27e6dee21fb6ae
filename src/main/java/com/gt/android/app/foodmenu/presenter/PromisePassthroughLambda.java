/*
 * Second step of the add-to-cart chain: it passes the seed value, null from emptyResult, to the
 * presenter's showLoading, which ignores it and shows progress on the view.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.promise.ResultConsumer;

final class PromisePassthroughLambda implements ResultConsumer {
    private final FoodDetailPresenter presenter;

    private PromisePassthroughLambda(FoodDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultConsumer create(FoodDetailPresenter presenter) {
        return new PromisePassthroughLambda(presenter);
    }

    @Override
    public void accept(Object object) {
        this.presenter.showLoading(object);
    }
}

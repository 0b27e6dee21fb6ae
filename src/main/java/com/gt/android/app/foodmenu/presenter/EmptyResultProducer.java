/*
 * Seeds the add-to-cart promise chain in FoodDetailPresenter.submitOrder; call() returns
 * emptyResult, which is null, so the next step receives null.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.util.function.ResultCallable;

final class EmptyResultProducer implements ResultCallable {
    private static final EmptyResultProducer INSTANCE;

    static {
        INSTANCE = new EmptyResultProducer();
    }

    private EmptyResultProducer() {
    }

    public static ResultCallable create() {
        return INSTANCE;
    }

    @Override
    public Object call() {
        return FoodDetailPresenter.emptyResult();
    }
}

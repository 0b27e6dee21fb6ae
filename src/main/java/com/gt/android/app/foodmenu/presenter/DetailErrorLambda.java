/*
 * Recovery step of the add-to-cart chain: it binds one FoodDetailPresenter and turns the Throwable
 * it receives into whatever Promise that presenter's handleError returns.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.promise.ResultFunction;

final class DetailErrorLambda implements ResultFunction {
    /**
     * Each create() call builds a new instance, as each keeps its own presenter reference.
     */
    private final FoodDetailPresenter presenter;

    private DetailErrorLambda(FoodDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultFunction create(FoodDetailPresenter presenter) {
        return new DetailErrorLambda(presenter);
    }

    @Override
    public Object apply(Object object) {
        return this.presenter.handleError((Throwable) object);
    }
}

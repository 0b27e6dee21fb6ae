/*
 * Recovery step used by searchByKeyword: casts the error to Throwable, passes it to
 * recoverFromListError and returns the promise that mapError produces.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.promise.ResultFunction;

final class RecoverItemErrorFunction implements ResultFunction {
    private final FoodMenuPresenter presenter;

    private RecoverItemErrorFunction(FoodMenuPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultFunction create(FoodMenuPresenter presenter) {
        return new RecoverItemErrorFunction(presenter);
    }

    @Override
    public Object apply(Object error) {
        return this.presenter.recoverFromListError((Throwable) error);
    }
}

/*
 * Recovery step used by addMenuItem: casts the error to Throwable, passes it to
 * recoverFromCartError and returns the promise that mapError produces.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.promise.ResultFunction;

final class RecoverListErrorFunction implements ResultFunction {
    private final FoodMenuPresenter presenter;

    private RecoverListErrorFunction(FoodMenuPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultFunction create(FoodMenuPresenter presenter) {
        return new RecoverListErrorFunction(presenter);
    }

    @Override
    public Object apply(Object error) {
        return this.presenter.recoverFromCartError((Throwable) error);
    }
}

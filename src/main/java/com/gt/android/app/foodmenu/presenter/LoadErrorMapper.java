/*
 * Mapper that pairs a presenter with the error being handled, so mapLoadError can run showError
 * against the view inside an Optional chain; it casts the view to FoodMenuListPagerFragment and
 * returns the resulting Promise.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.ui.screen.foodmenu.FoodMenuListPagerFragment;
import com.gt.android.util.function.Mapper;

final class LoadErrorMapper implements Mapper {

    private final FoodMenuListPresenter presenter;
    private final Throwable error;

    private LoadErrorMapper(FoodMenuListPresenter presenter, Throwable error) {
        this.presenter = presenter;
        this.error = error;
    }

    public static Mapper create(FoodMenuListPresenter presenter, Throwable error) {
        return new LoadErrorMapper(presenter, error);
    }

    @Override
    public Object apply(Object fragment) {
        return presenter.showError(error, (FoodMenuListPagerFragment) fragment);
    }
}

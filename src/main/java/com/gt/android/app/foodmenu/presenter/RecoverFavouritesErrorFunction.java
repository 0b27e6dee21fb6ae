/*
 * Recovery step for the favourites load: casts the error to Throwable and returns
 * recoverFavouritesError's result, which runs FavouriteReloadAction first and then maps the error.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.promise.ResultFunction;

final class RecoverFavouritesErrorFunction implements ResultFunction {
    private final FavouritePresenter presenter;

    private RecoverFavouritesErrorFunction(FavouritePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultFunction create(FavouritePresenter presenter) {
        return new RecoverFavouritesErrorFunction(presenter);
    }

    @Override
    public Object apply(Object error) {
        return this.presenter.recoverFavouritesError((Throwable) error);
    }
}

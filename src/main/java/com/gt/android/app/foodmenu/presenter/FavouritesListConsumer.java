/*
 * Promise step in the favourites load that casts the result to a List and passes it to
 * showFavourites, which stores it and binds it to the view.
 */
package com.gt.android.app.foodmenu.presenter;

import java.util.List;

import com.gt.android.promise.ResultConsumer;

final class FavouritesListConsumer implements ResultConsumer {
    private final FavouritePresenter presenter;

    private FavouritesListConsumer(FavouritePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultConsumer create(FavouritePresenter presenter) {
        return new FavouritesListConsumer(presenter);
    }

    /**
     * In onFirstAttach's chain this runs after FavouritesLoadedConsumer.
     */
    @Override
    public void accept(Object items) {
        this.presenter.showFavourites((List) items);
    }
}

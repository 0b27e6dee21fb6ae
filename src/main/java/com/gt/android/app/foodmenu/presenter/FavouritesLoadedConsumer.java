/*
 * First step after the favourites request: casts the result to a List and passes it to
 * syncOrderStates, which copies each item's bookmark flag into orderStore.
 */
package com.gt.android.app.foodmenu.presenter;

import java.util.List;

import com.gt.android.promise.ResultConsumer;

final class FavouritesLoadedConsumer implements ResultConsumer {
    private final FavouritePresenter presenter;

    private FavouritesLoadedConsumer(FavouritePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultConsumer create(FavouritePresenter presenter) {
        return new FavouritesLoadedConsumer(presenter);
    }

    /**
     * A result that is not a List throws ClassCastException.
     */
    @Override
    public void accept(Object items) {
        this.presenter.syncOrderStates((List) items);
    }
}

/*
 * Holds a list of items and, when run on a FavouriteFragment, passes that list to
 * FavouritePresenter.showFavouriteItems; each create() call builds a new instance around the list
 * it is given.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.foodmenu.FavouriteFragment;

import java.util.List;

final class FavouriteListBindAction implements ScreenAction {
    /**
     * The list reference is stored as passed, so changes the caller makes before the action runs
     * are what the fragment receives.
     */
    private final List items;

    private FavouriteListBindAction(List list) {
        this.items = list;
    }

    public static ScreenAction create(List items) {
        return new FavouriteListBindAction(items);
    }

    @Override
    public void accept(Object object) {
        FavouritePresenter.showFavouriteItems(this.items, (FavouriteFragment) object);
    }
}

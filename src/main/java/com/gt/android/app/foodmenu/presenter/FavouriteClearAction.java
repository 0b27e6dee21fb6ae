/*
 * Stateless screen action that calls FavouritePresenter.clearFavourites on the FavouriteFragment
 * it receives; one instance, made when the class loads, is shared by every getInstance() call.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.foodmenu.FavouriteFragment;

final class FavouriteClearAction implements ScreenAction {
    private static final FavouriteClearAction INSTANCE;

    static {
        INSTANCE = new FavouriteClearAction();
    }

    private FavouriteClearAction() {
    }

    public static ScreenAction getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object object) {
        FavouritePresenter.clearFavourites((FavouriteFragment) object);
    }
}

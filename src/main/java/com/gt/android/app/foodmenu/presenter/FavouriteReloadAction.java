/*
 * Stateless screen action that calls FavouritePresenter.reloadFavourites on the FavouriteFragment
 * it receives; getInstance() hands out the one instance created at class load.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.foodmenu.FavouriteFragment;

final class FavouriteReloadAction implements ScreenAction {
    private static final FavouriteReloadAction INSTANCE;

    static {
        INSTANCE = new FavouriteReloadAction();
    }

    private FavouriteReloadAction() {
    }

    public static ScreenAction getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object object) {
        FavouritePresenter.reloadFavourites((FavouriteFragment) object);
    }
}

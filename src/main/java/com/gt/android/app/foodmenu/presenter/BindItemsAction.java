/*
 * Screen action that, when run against the view, casts it to FoodMenuListPagerFragment and has the
 * presenter bind its stored item list there; syncItemSelection queues it after bookmarks change.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.foodmenu.FoodMenuListPagerFragment;

final class BindItemsAction implements ScreenAction {

    private final FoodMenuListPresenter presenter;

    private BindItemsAction(FoodMenuListPresenter presenter) {
        this.presenter = presenter;
    }

    public static ScreenAction create(FoodMenuListPresenter presenter) {
        return new BindItemsAction(presenter);
    }

    @Override
    public void accept(Object fragment) {
        presenter.bindItems((FoodMenuListPagerFragment) fragment);
    }
}

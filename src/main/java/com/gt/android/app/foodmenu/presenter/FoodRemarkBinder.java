/*
 * Wraps FoodRemarkPresenter.bindFragment as a ScreenAction, so onFirstAttach can pass it to
 * runOnView, which supplies the fragment to be filled from the presenter's menu and selection
 * state.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.foodmenu.FoodRemarkFragment;

final class FoodRemarkBinder implements ScreenAction {
    private final FoodRemarkPresenter presenter;

    private FoodRemarkBinder(FoodRemarkPresenter presenter) {
        this.presenter = presenter;
    }

    public static ScreenAction create(FoodRemarkPresenter presenter) {
        return new FoodRemarkBinder(presenter);
    }

    @Override
    public void accept(final Object arg) {
        presenter.bindFragment((FoodRemarkFragment) arg);
    }
}

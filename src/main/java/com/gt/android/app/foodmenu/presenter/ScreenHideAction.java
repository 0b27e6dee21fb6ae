package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.ScreenFragment;

/**
 * A stateless singleton that forwards the screen to the static hideLoadingAfterListError. The value must be a
 * ScreenFragment.
 */
final class ScreenHideAction implements ScreenAction  {
  private static final ScreenHideAction INSTANCE = new ScreenHideAction();

  private ScreenHideAction() {}

  public static ScreenAction get() {
    return INSTANCE;
  }

  @Override
  public void accept(Object value) {
    FoodMenuPresenter.hideLoadingAfterListError((ScreenFragment) value);
  }
}

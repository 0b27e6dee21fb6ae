package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.ScreenFragment;

/**
 * A stateless singleton that forwards the screen to the static hideLoadingAfterItemError. The value must be a
 * ScreenFragment.
 */
final class ScreenResetAction implements ScreenAction  {
  private static final ScreenResetAction INSTANCE = new ScreenResetAction();

  private ScreenResetAction() {}

  public static ScreenAction get() {
    return INSTANCE;
  }

  @Override
  public void accept(Object value) {
    FoodMenuPresenter.hideLoadingAfterItemError((ScreenFragment) value);
  }
}

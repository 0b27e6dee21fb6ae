package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.ScreenFragment;

/**
 * A stateless singleton that forwards the screen to the static showLoadingOnDataReady. The value must be a
 * ScreenFragment.
 */
final class ScreenShowAction implements ScreenAction  {
  private static final ScreenShowAction INSTANCE = new ScreenShowAction();

  private ScreenShowAction() {}

  public static ScreenAction get() {
    return INSTANCE;
  }

  @Override
  public void accept(Object value) {
    FoodMenuPresenter.showLoadingOnDataReady((ScreenFragment) value);
  }
}

package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.ScreenFragment;

/**
 * Holds no state, so one shared instance serves every caller. It forwards the screen to the static
 * dismissScreen.
 */
final class ScreenDismissAction implements ScreenAction  {
  private static final ScreenDismissAction INSTANCE = new ScreenDismissAction();

  private ScreenDismissAction() {}

  public static ScreenAction get() {
    return INSTANCE;
  }

  @Override
  public void accept(Object value) {
    FoodMenuPresenter.dismissScreen((ScreenFragment) value);
  }
}

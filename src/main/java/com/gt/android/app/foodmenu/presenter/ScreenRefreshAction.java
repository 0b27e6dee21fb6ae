package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.ScreenFragment;

/**
 * A stateless singleton that forwards the screen to the static hideLoadingAfterSuggestions. Any value that is
 * not a ScreenFragment throws.
 */
final class ScreenRefreshAction implements ScreenAction  {
  private static final ScreenRefreshAction INSTANCE = new ScreenRefreshAction();

  private ScreenRefreshAction() {}

  public static ScreenAction get() {
    return INSTANCE;
  }

  @Override
  public void accept(Object value) {
    FoodMenuPresenter.hideLoadingAfterSuggestions((ScreenFragment) value);
  }
}

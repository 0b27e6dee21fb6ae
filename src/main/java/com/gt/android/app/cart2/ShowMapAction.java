/*
 * ScreenAction bound to one FullMapPresenter. It casts the received view to FullMapFragment and
 * calls presenter.showMap, which sets that presenter's latitude and longitude on the view.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.shoppingcart.FullMapFragment;

final class ShowMapAction implements ScreenAction {
  private final FullMapPresenter presenter;

  private ShowMapAction(FullMapPresenter presenter) {
    this.presenter = presenter;
  }

  public static ScreenAction create(FullMapPresenter presenter) {
    return new ShowMapAction(presenter);
  }

  @Override public void accept(Object t) {
    presenter.showMap((FullMapFragment) t);
  }
}

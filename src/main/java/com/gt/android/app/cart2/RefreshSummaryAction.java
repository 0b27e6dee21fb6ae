package com.gt.android.app.cart2;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartSummaryFragment;

/**
 * Singleton used by handleOrderSaveError after the receipt fetch. It hides the full-screen loading.
 */
final class RefreshSummaryAction implements ScreenAction {
  private static final RefreshSummaryAction INSTANCE = new RefreshSummaryAction();

  private RefreshSummaryAction() {
  }

  public static ScreenAction instance() {
    return INSTANCE;
  }

  @Override
  public void accept(/* ShoppingCartSummaryFragment */ Object p1) {
    ((ShoppingCartSummaryFragment) p1).hideFullscreenLoading();
  }
}

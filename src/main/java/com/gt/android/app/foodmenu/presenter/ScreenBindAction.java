/*
 * Screen action holding a presenter and a cart chosen at creation; when run with a screen it casts
 * it to ScreenFragment and calls target.showFoodItem(cart, screen), so the same cart goes to
 * whichever screen it runs on.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.model.Cart;
import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.ScreenFragment;

final class ScreenBindAction implements ScreenAction  {
  private final FoodMenuPresenter target;

  private final Cart cart;

  private ScreenBindAction(FoodMenuPresenter target, Cart cart) {
    this.target = target;
    this.cart = cart;
  }

  public static ScreenAction create(FoodMenuPresenter target, Cart cart) {
    return new ScreenBindAction(target, cart);
  }

  @Override
  public void accept(Object value) {
    target.showFoodItem(cart, (ScreenFragment) value);
  }
}

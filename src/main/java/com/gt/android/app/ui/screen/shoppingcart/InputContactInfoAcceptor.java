/*
 * A stateless, shared Consumer that casts its argument to InputContactInfoPresenter and calls
 * reload; getInstance returns the single instance created when the class loads.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import com.gt.android.app.cart2.InputContactInfoPresenter;
import com.gt.android.util.function.Consumer;

final class InputContactInfoAcceptor implements Consumer {
  private static final InputContactInfoAcceptor INSTANCE = new InputContactInfoAcceptor();

  private InputContactInfoAcceptor() {
  }

  public static Consumer getInstance() {
    return INSTANCE;
  }

  /**
   * The cast is unchecked, so any other argument type throws ClassCastException.
   */
  @Override
  public void accept(Object arg) {
    ((InputContactInfoPresenter) arg).reload();
  }
}

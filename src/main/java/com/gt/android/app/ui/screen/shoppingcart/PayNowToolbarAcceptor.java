/*
 * A stateless, shared Consumer that casts its argument to ToolbarUIManager and sets the timer text
 * to an empty string; getInstance returns the one instance.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.util.function.Consumer;

final class PayNowToolbarAcceptor implements Consumer {
  private static final PayNowToolbarAcceptor INSTANCE = new PayNowToolbarAcceptor();

  private PayNowToolbarAcceptor() {
  }

  public static Consumer getInstance() {
    return INSTANCE;
  }

  @Override
  public void accept(Object arg) {
    ((ToolbarUIManager) arg).setTimerText("");
  }
}

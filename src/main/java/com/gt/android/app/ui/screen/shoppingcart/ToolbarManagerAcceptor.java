/*
 * A stateless, shared Consumer that casts its argument to ToolbarUIManager and calls
 * setContainersVisibleNoAnim(true); getInstance returns the single instance, and any other
 * argument type throws ClassCastException.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.util.function.Consumer;

final class ToolbarManagerAcceptor implements Consumer {
  private static final ToolbarManagerAcceptor INSTANCE = new ToolbarManagerAcceptor();

  private ToolbarManagerAcceptor() {
  }

  public static Consumer getInstance() {
    return INSTANCE;
  }

  @Override
  public void accept(Object arg) {
    ((ToolbarUIManager) arg).setContainersVisibleNoAnim(true);
  }
}

/*
 * A stateless, shared Consumer that casts its argument to ToolbarUIManager and hands it to
 * ShoppingCartFragment.configureToolbar; ShoppingCartFragment uses it when a customize request
 * arrives.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.util.function.Consumer;

final class ShoppingCartToolbarAcceptor implements Consumer {
  private static final ShoppingCartToolbarAcceptor INSTANCE = new ShoppingCartToolbarAcceptor();

  private ShoppingCartToolbarAcceptor() {
  }

  public static Consumer getInstance() {
    return INSTANCE;
  }

  @Override
  public void accept(Object arg) {
    ShoppingCartFragment.configureToolbar((ToolbarUIManager) arg);
  }
}

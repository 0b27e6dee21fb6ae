/*
 * Stateless shared Consumer that casts the accepted value to EventBus and passes it to
 * EditOrderPresenter.goBackAfterSubmit. instance() always returns the one INSTANCE.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.ui.EventBus;
import com.gt.android.util.function.Consumer;

final class CartViewConsumer implements Consumer {
  private CartViewConsumer() {
  }

  public static Consumer instance() {
    return INSTANCE;
  }

  @Override public void accept(Object t) {
    EditOrderPresenter.goBackAfterSubmit((EventBus) t);
  }

  private static final CartViewConsumer INSTANCE = new CartViewConsumer();
}

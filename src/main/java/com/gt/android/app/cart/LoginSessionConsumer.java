/*
 * Stateless singleton consumer that ignores its value and posts LoginSessionUpdated on the shared
 * AppEventBus. Listeners on that bus can react once a login chain has produced a session.
 */
package com.gt.android.app.cart;

import com.gt.android.app.location.AppEventBus;
import com.gt.android.promise.ResultConsumer;

final class LoginSessionConsumer implements ResultConsumer {
  private static final LoginSessionConsumer instance = new LoginSessionConsumer();

  private LoginSessionConsumer() {
  }

  public static ResultConsumer instance() {
    return instance;
  }

  @Override
  public void accept(Object p1) {
    AppEventBus.getInstance()
        .postEvent(AppEventBus.Event.LoginSessionUpdated);
  }
}

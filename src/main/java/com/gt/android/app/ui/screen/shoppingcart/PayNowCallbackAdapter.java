/*
 * Wraps a PayNowFragment as a VoidAction whose run calls reportPaymentResult on that fragment, so
 * the call can be passed wherever a VoidAction is taken.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import com.gt.android.promise.VoidAction;

final class PayNowCallbackAdapter implements VoidAction {
  private final PayNowFragment fragment;

  private PayNowCallbackAdapter(PayNowFragment fragment) {
    this.fragment = fragment;
  }

  public static VoidAction create(PayNowFragment fragment) {
    return new PayNowCallbackAdapter(fragment);
  }

  @Override
  public void run() {
    fragment.reportPaymentResult();
  }
}

/*
 * Holds a fragment and an order number so that running it later calls showFailure on that fragment
 * with that number; the private constructor leaves create as the only way to build one.
 */
package com.gt.android.app.ui.screen.my_order;

final class MyOrderDetailRunnable implements Runnable {
  private final MyOrderDetailFragment fragment;
  private final String orderNumber;

  private MyOrderDetailRunnable(MyOrderDetailFragment fragment, String orderNumber) {
    this.fragment = fragment;
    this.orderNumber = orderNumber;
  }

  public static Runnable create(MyOrderDetailFragment fragment, String orderNumber) {
    return new MyOrderDetailRunnable(fragment, orderNumber);
  }

  @Override
  public void run() {
      fragment.showFailure(orderNumber);
  }
}

/*
 * Adapts a row tap into a call on the adapter. Item and position are fixed when the listener is
 * created at bind time, and they are forwarded unchanged on each click.
 */
package com.gt.android.app.ui.screen.notification;

import android.view.View;

import com.gt.android.app.model.OrderTracking;

final class NotificationItemClickListener implements View.OnClickListener {
  private final NotificationRecyclerAdapter adapter;
  private final OrderTracking item;
  private final int position;

  private NotificationItemClickListener(NotificationRecyclerAdapter adapter, OrderTracking item,
      int position) {
    this.adapter = adapter;
    this.item = item;
    this.position = position;
  }

  public static View.OnClickListener create(NotificationRecyclerAdapter adapter, OrderTracking item,
      int position) {
    return new NotificationItemClickListener(adapter, item, position);
  }

  /**
   * The position is the one captured at bind time, not looked up at click time.
   */
  @Override public void onClick(View view) {
    adapter.onItemViewClick(item, position, view);
  }
}

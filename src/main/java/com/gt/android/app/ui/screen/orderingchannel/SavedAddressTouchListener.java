/*
 * Forwards touches to the saved address adapter's onDragTouch and returns its result, so a true
 * value consumes the event before the view's own touch handling.
 */
package com.gt.android.app.ui.screen.orderingchannel;

import android.view.MotionEvent;
import android.view.View;

final class SavedAddressTouchListener implements View.OnTouchListener {
  private final SavedAddressRecyclerAdapter adapter;
  /**
   * The holder object itself is kept, not a position, so the adapter receives the same holder on
   * every touch.
   */
  private final SavedAddressRecyclerAdapter.ViewHolder holder;

  private SavedAddressTouchListener(SavedAddressRecyclerAdapter adapter,
      SavedAddressRecyclerAdapter.ViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  public static View.OnTouchListener create(SavedAddressRecyclerAdapter adapter,
      SavedAddressRecyclerAdapter.ViewHolder holder) {
    return new SavedAddressTouchListener(adapter, holder);
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    return adapter.onDragTouch(holder, v, event);
  }
}

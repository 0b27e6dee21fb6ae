/*
 * Routes a click to the saved address adapter's onDeleteClick with the position captured by
 * create; that position does not follow later list changes, so a rebind must make a new listener.
 */
package com.gt.android.app.ui.screen.orderingchannel;

import android.view.View;

final class SavedAddressClickListener implements View.OnClickListener {
  private final SavedAddressRecyclerAdapter adapter;
  private final int position;

  private SavedAddressClickListener(SavedAddressRecyclerAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  public static View.OnClickListener create(SavedAddressRecyclerAdapter adapter, int position) {
    return new SavedAddressClickListener(adapter, position);
  }

  @Override
  public void onClick(View v) {
    adapter.onDeleteClick(position, v);
  }
}

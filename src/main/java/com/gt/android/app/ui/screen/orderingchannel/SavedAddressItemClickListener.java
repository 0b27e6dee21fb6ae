/*
 * Forwards a saved address row click to the adapter's onItemClick with the formatter and position
 * stored when create was called, plus the clicked view.
 */
package com.gt.android.app.ui.screen.orderingchannel;

import android.view.View;

import com.gt.android.app.model.AddressFormatter;

final class SavedAddressItemClickListener implements View.OnClickListener {
  private final SavedAddressRecyclerAdapter adapter;
  private final AddressFormatter location;
  /**
   * This value is captured once; after the list changes, only a listener created during a fresh
   * bind carries the current position.
   */
  private final int position;

  private SavedAddressItemClickListener(SavedAddressRecyclerAdapter adapter,
      AddressFormatter location, int position) {
    this.adapter = adapter;
    this.location = location;
    this.position = position;
  }

  public static View.OnClickListener create(SavedAddressRecyclerAdapter adapter,
      AddressFormatter location, int position) {
    return new SavedAddressItemClickListener(adapter, location, position);
  }

  @Override
  public void onClick(View v) {
    adapter.onItemClick(location, position, v);
  }
}

/*
 * Passes clicks on the Hong Kong option to the location selection fragment's onHongKongClick with
 * the clicked view; create returns a new listener each time it is called.
 */
package com.gt.android.app.ui.screen.orderingchannel;

import android.view.View;

final class LocationSelectionHongKongClickListener implements View.OnClickListener {
  private final LocationSelectionFragment fragment;

  private LocationSelectionHongKongClickListener(LocationSelectionFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(LocationSelectionFragment fragment) {
    return new LocationSelectionHongKongClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    fragment.onHongKongClick(v);
  }
}

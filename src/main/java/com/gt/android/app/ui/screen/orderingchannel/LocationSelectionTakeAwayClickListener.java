/*
 * Turns a click on the takeaway option into a call to the location selection fragment's
 * onTakeAwayClick with the clicked view; the fragment is fixed when create is called.
 */
package com.gt.android.app.ui.screen.orderingchannel;

import android.view.View;

final class LocationSelectionTakeAwayClickListener implements View.OnClickListener {
  private final LocationSelectionFragment fragment;

  private LocationSelectionTakeAwayClickListener(LocationSelectionFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(LocationSelectionFragment fragment) {
    return new LocationSelectionTakeAwayClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    fragment.onTakeAwayClick(v);
  }
}

/*
 * Sends clicks on the Macau option to the location selection fragment's onMacauClick and passes
 * the view along; each listener keeps a strong reference to its fragment.
 */
package com.gt.android.app.ui.screen.orderingchannel;

import android.view.View;

final class LocationSelectionMacauClickListener implements View.OnClickListener {
  private final LocationSelectionFragment fragment;

  private LocationSelectionMacauClickListener(LocationSelectionFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(LocationSelectionFragment fragment) {
    return new LocationSelectionMacauClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    fragment.onMacauClick(v);
  }
}

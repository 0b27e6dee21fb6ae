/*
 * Connects a click on the delivery option to the location selection fragment's onDeliveryClick and
 * forwards the view; the listener holds that fragment strongly while attached to a view.
 */
package com.gt.android.app.ui.screen.orderingchannel;

import android.view.View;

final class LocationSelectionDeliveryClickListener implements View.OnClickListener {
  private final LocationSelectionFragment fragment;

  private LocationSelectionDeliveryClickListener(LocationSelectionFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(LocationSelectionFragment fragment) {
    return new LocationSelectionDeliveryClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    fragment.onDeliveryClick(v);
  }
}

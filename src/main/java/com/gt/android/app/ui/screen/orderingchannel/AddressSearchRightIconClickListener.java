/*
 * Routes clicks on a view to the fragment's onRightIconClick and passes the clicked view through;
 * the listener holds the fragment strongly for as long as it stays attached.
 */
package com.gt.android.app.ui.screen.orderingchannel;

import android.view.View;

final class AddressSearchRightIconClickListener implements View.OnClickListener {
  private final AddressSearchFragment fragment;

  private AddressSearchRightIconClickListener(AddressSearchFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(AddressSearchFragment fragment) {
    return new AddressSearchRightIconClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    fragment.onRightIconClick(v);
  }
}

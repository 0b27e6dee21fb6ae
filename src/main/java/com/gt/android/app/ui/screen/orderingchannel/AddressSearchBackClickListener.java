/*
 * Adapts a view click into the address search fragment's onBackClick and forwards the clicked view
 * unchanged; create returns a new instance that holds a strong fragment reference.
 */
package com.gt.android.app.ui.screen.orderingchannel;

import android.view.View;

final class AddressSearchBackClickListener implements View.OnClickListener {
  private final AddressSearchFragment fragment;

  private AddressSearchBackClickListener(AddressSearchFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(AddressSearchFragment fragment) {
    return new AddressSearchBackClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    fragment.onBackClick(v);
  }
}

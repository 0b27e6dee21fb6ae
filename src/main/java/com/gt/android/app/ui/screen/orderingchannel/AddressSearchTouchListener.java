/*
 * Forwards touch events to the fragment's onMapTouch and returns its result unchanged, so a true
 * result marks the event consumed and the touched view's own touch handling is skipped.
 */
package com.gt.android.app.ui.screen.orderingchannel;

import android.view.MotionEvent;
import android.view.View;

final class AddressSearchTouchListener implements View.OnTouchListener {
  private final AddressSearchFragment fragment;

  private AddressSearchTouchListener(AddressSearchFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnTouchListener create(AddressSearchFragment fragment) {
    return new AddressSearchTouchListener(fragment);
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    return fragment.onMapTouch(v, event);
  }
}

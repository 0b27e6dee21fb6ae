/*
 * Shared stateless consumer that hides the fullscreen loading view of the MainActivity passed to
 * it.
 */
package com.gt.android.app.ui.screen;

import android.support.v4.app.FragmentActivity;

import com.gt.android.util.function.Consumer;

final class ClearInjectionsAction implements Consumer {
  private static final ClearInjectionsAction INSTANCE = new ClearInjectionsAction();

  private ClearInjectionsAction() { }

  public static Consumer getInstance() {
    return INSTANCE;
  }

  /**
   * Casts without a check, so any argument that is not a MainActivity throws ClassCastException.
   */
  @Override
  public void accept(Object o) {
    ((com.gt.android.app.MainActivity) o).hideFullscreenLoading();
  }
}

/*
 * Consumer bound to one ScreenFragment that passes an Integer argument to its
 * setToolbarBackgroundRes.
 */
package com.gt.android.app.ui.screen;

import com.gt.android.util.function.Consumer;

final class SetToolbarSubtitleResAction implements Consumer {
  private final ScreenFragment target;

  private SetToolbarSubtitleResAction(ScreenFragment target) {
    this.target = target;
  }

  public static Consumer create(ScreenFragment target) {
    return new SetToolbarSubtitleResAction(target);
  }

  @Override
  public void accept(Object o) {
    // Any argument that is not an Integer throws ClassCastException.
    target.setToolbarBackgroundRes(((Integer) o));
  }
}

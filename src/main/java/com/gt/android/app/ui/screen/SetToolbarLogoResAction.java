/*
 * Consumer bound to one ScreenFragment that passes an Integer argument to its setToolbarLogoRes.
 */
package com.gt.android.app.ui.screen;

import com.gt.android.util.function.Consumer;

final class SetToolbarLogoResAction implements Consumer {
  private final ScreenFragment target;

  private SetToolbarLogoResAction(ScreenFragment target) {
    this.target = target;
  }

  public static Consumer create(ScreenFragment target) {
    return new SetToolbarLogoResAction(target);
  }

  @Override
  public void accept(Object o) {
    // Any argument that is not an Integer throws ClassCastException.
    target.setToolbarLogoRes(((Integer) o));
  }
}

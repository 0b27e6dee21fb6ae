/*
 * Consumer bound to one PageFragment that removes that fragment's kept root view from the
 * ViewGroup it is given.
 */
package com.gt.android.app.ui.screen;

import android.view.ViewGroup;

import com.gt.android.util.function.Consumer;

final class RemoveViewAction implements Consumer {
  private final PageFragment target;

  private RemoveViewAction(PageFragment target) {
    this.target = target;
  }

  public static Consumer create(PageFragment target) {
    return new RemoveViewAction(target);
  }

  @Override
  public void accept(Object o) {
    // Any argument that is not a ViewGroup throws ClassCastException.
    target.removeView(((ViewGroup) o));
  }
}

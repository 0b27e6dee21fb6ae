/*
 * Adapts a RadioButton post-select callback to the InputContactInfoFragment it was created for. It
 * forwards the view and its new checked state unchanged to onTermsCheckedChanged and keeps no
 * state of its own.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.view.View;

import com.gt.android.ui.component.RadioButton;

final class InputContactInfoCheckedListener implements RadioButton.PostSelectListener {
  private final InputContactInfoFragment fragment;

  private InputContactInfoCheckedListener(InputContactInfoFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call builds a new listener bound to the given fragment.
   */
  public static RadioButton.PostSelectListener create(InputContactInfoFragment fragment) {
    return new InputContactInfoCheckedListener(fragment);
  }

  @Override
  public void onPostSelect(View view, boolean isChecked) {
    fragment.onTermsCheckedChanged(view, isChecked);
  }
}

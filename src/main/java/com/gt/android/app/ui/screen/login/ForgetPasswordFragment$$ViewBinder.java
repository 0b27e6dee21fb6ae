/*
 * Connects a ForgetPasswordFragment to its layout through ButterKnife. bind stores the email field
 * and confirm button in the fragment and routes taps on confirm and on the forget-email button to
 * the matching handlers. unbind nulls only the two fields that bind stored.
 */
package com.gt.android.app.ui.screen.login;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.pizzahut.ordering.R;

public class ForgetPasswordFragment$$ViewBinder<T extends ForgetPasswordFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtEmail, "field 'txtEmail'");
    target.txtEmail = finder.castView(view, R.id.txtEmail, "field 'txtEmail'");
    view = finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onClickConfirm'");
    // btnConfirm is a plain View field, so it is assigned without a cast.
    target.btnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm();
      }
    });
    // btnForgetEmail gets a click listener but no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btnForgetEmail, "method 'onClickForgetEmail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickForgetEmail();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.txtEmail = null;
    target.btnConfirm = null;
  }
}

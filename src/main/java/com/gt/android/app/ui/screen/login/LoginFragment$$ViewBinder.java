/*
 * Connects a LoginFragment to its layout through ButterKnife. bind stores five views in the
 * fragment's fields. It sends taps on the login/register, guest and forget-password buttons, and
 * focus changes on the email field, to the fragment's handlers. unbind nulls those five fields so
 * the fragment no longer holds the views.
 */
package com.gt.android.app.ui.screen.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.pizzahut.ordering.R;

public class LoginFragment$$ViewBinder<T extends LoginFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and the method that need this id, so a failed lookup
    // can report both.
    view = finder.findRequiredView(source, R.id.btnLoginRegister, "field 'btnLoginRegister' and method 'onLoginRegisterClick'");
    target.btnLoginRegister = finder.castView(view, R.id.btnLoginRegister, "field 'btnLoginRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginRegisterClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btnGuest, "field 'btnGuest' and method 'onClickGuest'");
    target.btnGuest = finder.castView(view, R.id.btnGuest, "field 'btnGuest'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGuest();
      }
    });
    view = finder.findRequiredView(source, R.id.txtEmail, "field 'txtEmail' and method 'onTxtEmailFocusChange'");
    target.txtEmail = finder.castView(view, R.id.txtEmail, "field 'txtEmail'");
    // Focus changes are not debounced. p1 is true when the email field gains focus and false when
    // it loses focus, and it is passed straight through.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onTxtEmailFocusChange(p1);
      }
    });
    // txtPw and lblErrorHint are stored only as fields, with no listener attached.
    view = finder.findRequiredView(source, R.id.txtPw, "field 'txtPw'");
    target.txtPw = finder.castView(view, R.id.txtPw, "field 'txtPw'");
    view = finder.findRequiredView(source, R.id.lblErrorHint, "field 'lblErrorHint'");
    target.lblErrorHint = finder.castView(view, R.id.lblErrorHint, "field 'lblErrorHint'");
    // btnForgetPassword has a click handler but no field, which is why unbind does not touch it.
    view = finder.findRequiredView(source, R.id.btnForgetPassword, "method 'onClickForgetPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickForgetPassword();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.btnLoginRegister = null;
    target.btnGuest = null;
    target.txtEmail = null;
    target.txtPw = null;
    target.lblErrorHint = null;
  }
}

/*
 * Connects the SMS verification layout to a RegVerifySMSFragment. bind finds each required view by
 * id in the source, stores it in the target's field, and attaches debounced click listeners that
 * call the fragment's resend and verify handlers. unbind nulls the same four fields.
 */
package com.gt.android.app.ui.screen.login;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pizzahut.ordering.R;

public class RegVerifySMSFragment$$ViewBinder<T extends RegVerifySMSFragment> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lblPhone, "field 'lblPhone'");
    target.lblPhone = finder.castView(view, R.id.lblPhone, "field 'lblPhone'");
    view = finder.findRequiredView(source, R.id.btnResendSMS, "field 'btnResendSMS' and method 'onClickResendSMS'");
    target.btnResendSMS = finder.castView(view, R.id.btnResendSMS, "field 'btnResendSMS'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClickResendSMS();
      }
    });
    view = finder.findRequiredView(source, R.id.btnVerify, "field 'btnVerify' and method 'onClickVerify'");
    // btnVerify is declared as a plain View, so it is stored without a cast.
    target.btnVerify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClickVerify();
      }
    });
    // The array keeps the order txtCode1 to txtCode4, which the fragment relies on to assemble the
    // code and to move focus.
    target.txtCodes = ButterKnife.Finder.arrayOf(finder.<EditText>findRequiredView(source, R.id.txtCode1, "field 'txtCodes'"), finder.<EditText>findRequiredView(source, R.id.txtCode2, "field 'txtCodes'"), finder.<EditText>findRequiredView(source, R.id.txtCode3, "field 'txtCodes'"), finder.<EditText>findRequiredView(source, R.id.txtCode4, "field 'txtCodes'"));
  }

  public void unbind(T target) {
    target.lblPhone = null;
    target.btnResendSMS = null;
    target.btnVerify = null;
    target.txtCodes = null;
  }
}

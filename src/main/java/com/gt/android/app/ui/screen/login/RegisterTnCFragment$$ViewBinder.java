/*
 * Connects the terms layout to a RegisterTnCFragment. bind stores the three option buttons, the
 * privacy text view and the confirm button in the target's fields, and gives the confirm button a
 * debounced listener that calls onClickConfirm. unbind nulls those five fields.
 */
package com.gt.android.app.ui.screen.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pizzahut.ordering.R;

public class RegisterTnCFragment$$ViewBinder<T extends RegisterTnCFragment> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView converts each found view to the field's declared type, here the fragment's
    // RadioButton component.
    view = finder.findRequiredView(source, R.id.radAgreeTerms, "field 'radAgreeTerms'");
    target.radAgreeTerms = finder.castView(view, R.id.radAgreeTerms, "field 'radAgreeTerms'");
    view = finder.findRequiredView(source, R.id.radNotReceiveNews, "field 'radNotReceiveNews'");
    target.radNotReceiveNews = finder.castView(view, R.id.radNotReceiveNews, "field 'radNotReceiveNews'");
    view = finder.findRequiredView(source, R.id.radNotReceivePartnerNews, "field 'radNotReceivePartnerNews'");
    target.radNotReceivePartnerNews = finder.castView(view, R.id.radNotReceivePartnerNews, "field 'radNotReceivePartnerNews'");
    view = finder.findRequiredView(source, R.id.lblPrivacyHtml, "field 'lblPrivacyHtml'");
    target.lblPrivacyHtml = finder.castView(view, R.id.lblPrivacyHtml, "field 'lblPrivacyHtml'");
    view = finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onClickConfirm'");
    // btnConfirm is a plain View field, so it is stored without castView.
    target.btnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClickConfirm();
      }
    });
  }

  public void unbind(T target) {
    target.radAgreeTerms = null;
    target.radNotReceiveNews = null;
    target.radNotReceivePartnerNews = null;
    target.lblPrivacyHtml = null;
    target.btnConfirm = null;
  }
}

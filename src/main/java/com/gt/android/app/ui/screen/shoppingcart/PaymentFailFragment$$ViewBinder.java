/*
 * Connects the payment-failure fragment's back button and its two error labels by id, and sends
 * back-button clicks to onClickBack through a debounced listener; unbind clears all three fields.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pizzahut.ordering.R;

public class PaymentFailFragment$$ViewBinder<T extends PaymentFailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClickBack'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickBack();
      }
    });
    // The labels are cast to the declared TextView type; the binding fails if the view with that
    // id has an incompatible type.
    target.lblErrorCode = finder.castView((View) finder.findRequiredView(source, R.id.lblErrorCode, "field 'lblErrorCode'"), R.id.lblErrorCode, "field 'lblErrorCode'");
    target.lblErrorDescription = finder.castView((View) finder.findRequiredView(source, R.id.lblErrorDescription, "field 'lblErrorDescription'"), R.id.lblErrorDescription, "field 'lblErrorDescription'");
  }

  @Override public void unbind(T target) {
    target.btnBack = null;
    target.lblErrorCode = null;
    target.lblErrorDescription = null;
  }
}

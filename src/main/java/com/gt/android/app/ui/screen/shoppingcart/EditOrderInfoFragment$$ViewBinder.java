/*
 * Binds the views of EditOrderInfoFragment: the delivery time, mode and address buttons, the name,
 * mobile and email fields, the terms radio button and the save button. Four of these also get
 * click handlers that call the fragment's matching onClick method. Unbind nulls all eight fields
 * once the views go away.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pizzahut.ordering.R;

public class EditOrderInfoFragment$$ViewBinder<T extends EditOrderInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnDeliveryTime, "field 'btnDeliveryTime' and method 'onClickDeliveryTime'");
    // castView checks the found view against the field's type, TextView here, while btnSave below
    // is stored as a plain View with no cast.
    target.btnDeliveryTime = finder.castView(view, R.id.btnDeliveryTime, "field 'btnDeliveryTime'");
    // The local view is reused for each clickable lookup. Each listener is therefore set right
    // after its own find, before the next lookup overwrites the variable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickDeliveryTime();
      }
    });
    view = finder.findRequiredView(source, R.id.btnDeliveryMode, "field 'btnDeliveryMode' and method 'onClickDeliveryMode'");
    target.btnDeliveryMode = finder.castView(view, R.id.btnDeliveryMode, "field 'btnDeliveryMode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickDeliveryMode();
      }
    });
    view = finder.findRequiredView(source, R.id.btnAddress, "field 'btnAddress' and method 'onClickAddress'");
    target.btnAddress = finder.castView(view, R.id.btnAddress, "field 'btnAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickAddress();
      }
    });
    target.txtName = finder.castView((View) finder.findRequiredView(source, R.id.txtName, "field 'txtName'"), R.id.txtName, "field 'txtName'");
    target.txtMobile = finder.castView((View) finder.findRequiredView(source, R.id.txtMobile, "field 'txtMobile'"), R.id.txtMobile, "field 'txtMobile'");
    target.txtEmail = finder.castView((View) finder.findRequiredView(source, R.id.txtEmail, "field 'txtEmail'"), R.id.txtEmail, "field 'txtEmail'");
    target.radAgreeTerms = finder.castView((View) finder.findRequiredView(source, R.id.radAgreeTerms, "field 'radAgreeTerms'"), R.id.radAgreeTerms, "field 'radAgreeTerms'");
    view = finder.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onClickSave'");
    target.btnSave = view;
    // Debouncing stops a quick double tap from submitting the contact details twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSave();
      }
    });
  }

  /**
   * Clearing the fields lets the detached views be collected while the fragment object lives on.
   */
  @Override public void unbind(T target) {
    target.btnDeliveryTime = null;
    target.btnDeliveryMode = null;
    target.btnAddress = null;
    target.txtName = null;
    target.txtMobile = null;
    target.txtEmail = null;
    target.radAgreeTerms = null;
    target.btnSave = null;
  }
}

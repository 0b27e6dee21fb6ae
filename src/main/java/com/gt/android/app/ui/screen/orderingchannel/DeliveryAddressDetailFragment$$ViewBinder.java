/*
 * Connects the delivery-address detail fragment's fields to views found by id in the given source,
 * and routes taps on the order button to the fragment's onClickOrder through a debouncing
 * listener. bind has to run before the fragment reads any of these fields. unbind clears the five
 * view fields but leaves the click listener on the button view.
 */
package com.gt.android.app.ui.screen.orderingchannel;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pizzahut.ordering.R;

public class DeliveryAddressDetailFragment$$ViewBinder<T extends DeliveryAddressDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing from the source, so
    // a layout without one of these views breaks at bind time rather than later on use.
    view = finder.findRequiredView(source, R.id.lblAddress, "field 'lblAddress'");
    target.lblAddress = finder.castView(view, R.id.lblAddress, "field 'lblAddress'");
    view = finder.findRequiredView(source, R.id.txtBlock, "field 'txtBlock'");
    target.txtBlock = finder.castView(view, R.id.txtBlock, "field 'txtBlock'");
    view = finder.findRequiredView(source, R.id.txtFloor, "field 'txtFloor'");
    target.txtFloor = finder.castView(view, R.id.txtFloor, "field 'txtFloor'");
    view = finder.findRequiredView(source, R.id.txtFlat, "field 'txtFlat'");
    target.txtFlat = finder.castView(view, R.id.txtFlat, "field 'txtFlat'");
    view = finder.findRequiredView(source, R.id.radSaveAsDefault, "field 'radSaveAsDefault'");
    target.radSaveAsDefault = finder.castView(view, R.id.radSaveAsDefault, "field 'radSaveAsDefault'");
    view = finder.findRequiredView(source, R.id.btnOrder, "method 'onClickOrder'");
    // The debouncing listener drops a second tap that arrives right after the first, so rapid taps
    // do not run onClickOrder twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOrder();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.lblAddress = null;
    target.txtBlock = null;
    target.txtFloor = null;
    target.txtFlat = null;
    target.radSaveAsDefault = null;
  }
}

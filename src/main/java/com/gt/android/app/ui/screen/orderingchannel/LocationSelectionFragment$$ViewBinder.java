/*
 * Binds the location screen's three layout sections and four text buttons by id, and fails through
 * findRequiredView if any of them is absent. Each view is cast to the declared type of its field.
 * unbind sets all seven fields back to null.
 */
package com.gt.android.app.ui.screen.orderingchannel;

import android.view.View;

import butterknife.ButterKnife;

import com.pizzahut.ordering.R;

public class LocationSelectionFragment$$ViewBinder<T extends LocationSelectionFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lFullPage, "field 'lFullPage'");
    // castView casts the found view to the field's type, here LinearLayout; a different view class
    // under this id fails at bind.
    target.lFullPage = finder.castView(view, R.id.lFullPage, "field 'lFullPage'");
    view = finder.findRequiredView(source, R.id.lLocation, "field 'lLocation'");
    target.lLocation = finder.castView(view, R.id.lLocation, "field 'lLocation'");
    view = finder.findRequiredView(source, R.id.lblHongKong, "field 'lblHongKong'");
    // The region and order type labels are cast to TextButton, the type the fragment uses for
    // setColorFilter.
    target.lblHongKong = finder.castView(view, R.id.lblHongKong, "field 'lblHongKong'");
    view = finder.findRequiredView(source, R.id.lblMacau, "field 'lblMacau'");
    target.lblMacau = finder.castView(view, R.id.lblMacau, "field 'lblMacau'");
    view = finder.findRequiredView(source, R.id.lDelivery, "field 'lDelivery'");
    target.lDelivery = finder.castView(view, R.id.lDelivery, "field 'lDelivery'");
    view = finder.findRequiredView(source, R.id.lblDelivery, "field 'lblDelivery'");
    target.lblDelivery = finder.castView(view, R.id.lblDelivery, "field 'lblDelivery'");
    view = finder.findRequiredView(source, R.id.lblTakeAway, "field 'lblTakeAway'");
    target.lblTakeAway = finder.castView(view, R.id.lblTakeAway, "field 'lblTakeAway'");
  }

  @Override
  public void unbind(T target) {
    target.lFullPage = null;
    target.lLocation = null;
    target.lblHongKong = null;
    target.lblMacau = null;
    target.lDelivery = null;
    target.lblDelivery = null;
    target.lblTakeAway = null;
  }
}

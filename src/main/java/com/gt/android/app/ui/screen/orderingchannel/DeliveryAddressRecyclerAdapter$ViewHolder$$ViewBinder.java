/*
 * Binds the delivery address row's title and area labels by id when a row holder is created.
 * unbind sets both back to null.
 */
package com.gt.android.app.ui.screen.orderingchannel;

import android.view.View;

import butterknife.ButterKnife;

import com.pizzahut.ordering.R;

public class DeliveryAddressRecyclerAdapter$ViewHolder$$ViewBinder<T extends DeliveryAddressRecyclerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lblTitle, "field 'lblTitle'");
    target.lblTitle = finder.castView(view, R.id.lblTitle, "field 'lblTitle'");
    view = finder.findRequiredView(source, R.id.lblArea, "field 'lblArea'");
    target.lblArea = finder.castView(view, R.id.lblArea, "field 'lblArea'");
  }

  @Override
  public void unbind(T target) {
    target.lblTitle = null;
    target.lblArea = null;
  }
}

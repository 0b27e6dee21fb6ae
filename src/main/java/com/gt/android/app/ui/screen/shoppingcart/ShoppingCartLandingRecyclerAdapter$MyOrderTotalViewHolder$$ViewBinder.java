/*
 * Binds the four total labels of a MyOrderTotalViewHolder, the last child of the my-order group
 * when not editing. bind finds each required id in source, failing with the quoted field name when
 * it is missing, and casts it to TextView. unbind nulls the four fields.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.view.View;

import butterknife.ButterKnife;

import com.pizzahut.ordering.R;

public class ShoppingCartLandingRecyclerAdapter$MyOrderTotalViewHolder$$ViewBinder<T extends ShoppingCartLandingRecyclerAdapter.MyOrderTotalViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lblOriginalTotal, "field 'lblOriginalTotal'");
    target.lblOriginalTotal = finder.castView(view, R.id.lblOriginalTotal, "field 'lblOriginalTotal'");
    view = finder.findRequiredView(source, R.id.lblPoints, "field 'lblPoints'");
    target.lblPoints = finder.castView(view, R.id.lblPoints, "field 'lblPoints'");
    view = finder.findRequiredView(source, R.id.lblDiscounts, "field 'lblDiscounts'");
    target.lblDiscounts = finder.castView(view, R.id.lblDiscounts, "field 'lblDiscounts'");
    view = finder.findRequiredView(source, R.id.lblTotal, "field 'lblTotal'");
    target.lblTotal = finder.castView(view, R.id.lblTotal, "field 'lblTotal'");
  }

  /**
   * Clearing the fields lets the holder drop its references to the row's views.
   */
  @Override public void unbind(T target) {
    target.lblOriginalTotal = null;
    target.lblPoints = null;
    target.lblDiscounts = null;
    target.lblTotal = null;
  }
}

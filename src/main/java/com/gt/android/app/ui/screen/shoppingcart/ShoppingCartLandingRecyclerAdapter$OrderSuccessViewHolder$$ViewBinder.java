/*
 * Binds and clears the single order-number label of an OrderSuccessViewHolder. bind fails with the
 * quoted description when the layout has no such view.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.view.View;

import butterknife.ButterKnife;

import com.pizzahut.ordering.R;

public class ShoppingCartLandingRecyclerAdapter$OrderSuccessViewHolder$$ViewBinder<T extends ShoppingCartLandingRecyclerAdapter.OrderSuccessViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lblOrderNumber, "field 'lblOrderNumber'");
    target.lblOrderNumber = finder.castView(view, R.id.lblOrderNumber, "field 'lblOrderNumber'");
  }

  /**
   * Dropping the reference releases the label.
   */
  @Override public void unbind(T target) {
    target.lblOrderNumber = null;
  }
}

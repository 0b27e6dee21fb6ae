/*
 * Butter Knife binder for the summary fragment. bind finds the required cart RecyclerView in the
 * source and stores it on the target, and unbind clears that field again.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import butterknife.ButterKnife;

import com.pizzahut.ordering.R;

public class ShoppingCartSummaryFragment$$ViewBinder <T extends ShoppingCartSummaryFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    android.view.View view;
    // findRequiredView fails with the given field description when the id is missing from the
    // inflated layout.
    view = finder.findRequiredView(source, R.id.rcvShoppingCart, "field 'rcvShoppingCart'");
    target.rcvShoppingCart = finder.castView(view, R.id.rcvShoppingCart, "field 'rcvShoppingCart'");
  }

  @Override
  public void unbind(T target) {
    target.rcvShoppingCart = null;
  }
}

/*
 * Binds and clears the single title label of a PayTypeViewHolder, which bindRow fills with the
 * payment timing and method; a missing id fails with the quoted description.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.view.View;

import butterknife.ButterKnife;

import com.pizzahut.ordering.R;

public class ShoppingCartLandingRecyclerAdapter$PayTypeViewHolder$$ViewBinder<T extends ShoppingCartLandingRecyclerAdapter.PayTypeViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lblTitle, "field 'lblTitle'");
    target.lblTitle = finder.castView(view, R.id.lblTitle, "field 'lblTitle'");
  }

  @Override public void unbind(T target) {
    target.lblTitle = null;
  }
}

/*
 * Binds the divider and item label of a RemarkViewHolder and clears them in unbind. Each lookup is
 * required, so a layout without either id fails in bind.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.view.View;

import butterknife.ButterKnife;

import com.pizzahut.ordering.R;

public class ShoppingCartLandingRecyclerAdapter$RemarkViewHolder$$ViewBinder<T extends ShoppingCartLandingRecyclerAdapter.RemarkViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    // divider is a plain View and needs no cast.
    target.divider = view;
    view = finder.findRequiredView(source, R.id.lblItem, "field 'lblItem'");
    target.lblItem = finder.castView(view, R.id.lblItem, "field 'lblItem'");
  }

  @Override public void unbind(T target) {
    target.divider = null;
    target.lblItem = null;
  }
}

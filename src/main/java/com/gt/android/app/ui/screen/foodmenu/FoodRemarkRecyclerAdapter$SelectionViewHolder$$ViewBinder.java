/*
 * Fills a SelectionViewHolder from its row layout. The thumbnail, sold-out badge, title, radio
 * button and divider are each looked up as required views, so a missing id fails bind with the
 * quoted field name. Unbind sets all five fields back to null.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.view.View;

import butterknife.ButterKnife;

import com.pizzahut.ordering.R;

public class FoodRemarkRecyclerAdapter$SelectionViewHolder$$ViewBinder<T extends FoodRemarkRecyclerAdapter.SelectionViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imgThumbnail, "field 'imgThumbnail'");
    target.imgThumbnail = finder.castView(view, R.id.imgThumbnail, "field 'imgThumbnail'");
    view = finder.findRequiredView(source, R.id.imgSoldOut, "field 'imgSoldOut'");
    target.imgSoldOut = finder.castView(view, R.id.imgSoldOut, "field 'imgSoldOut'");
    view = finder.findRequiredView(source, R.id.lblTitle, "field 'lblTitle'");
    target.lblTitle = finder.castView(view, R.id.lblTitle, "field 'lblTitle'");
    view = finder.findRequiredView(source, R.id.radSelect, "field 'radSelect'");
    target.radSelect = finder.castView(view, R.id.radSelect, "field 'radSelect'");
    // The divider field is a plain View, so it is assigned directly without castView.
    view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    target.divider = view;
  }

  @Override public void unbind(T target) {
    target.imgThumbnail = null;
    target.imgSoldOut = null;
    target.lblTitle = null;
    target.radSelect = null;
    target.divider = null;
  }
}

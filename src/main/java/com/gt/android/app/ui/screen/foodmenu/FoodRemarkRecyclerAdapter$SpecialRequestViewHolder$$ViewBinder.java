/*
 * Fills a SpecialRequestViewHolder with its title, radio button and divider, failing bind with the
 * quoted field name if any id is absent, and nulls the three fields on unbind; the divider needs
 * no cast because its field is a plain View.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.view.View;

import butterknife.ButterKnife;

import com.pizzahut.ordering.R;

public class FoodRemarkRecyclerAdapter$SpecialRequestViewHolder$$ViewBinder<T extends FoodRemarkRecyclerAdapter.SpecialRequestViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lblTitle, "field 'lblTitle'");
    target.lblTitle = finder.castView(view, R.id.lblTitle, "field 'lblTitle'");
    view = finder.findRequiredView(source, R.id.radSelect, "field 'radSelect'");
    target.radSelect = finder.castView(view, R.id.radSelect, "field 'radSelect'");
    view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    target.divider = view;
  }

  @Override public void unbind(T target) {
    target.lblTitle = null;
    target.radSelect = null;
    target.divider = null;
  }
}

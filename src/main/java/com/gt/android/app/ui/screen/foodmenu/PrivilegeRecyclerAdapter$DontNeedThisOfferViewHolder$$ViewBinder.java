/*
 * Binds the opt-out row's divider and checkbox from the layout into DontNeedThisOfferViewHolder
 * and fails if either id is absent. unbind nulls both fields again.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.view.View;

import butterknife.ButterKnife;

import com.pizzahut.ordering.R;

public class PrivilegeRecyclerAdapter$DontNeedThisOfferViewHolder$$ViewBinder<T extends PrivilegeRecyclerAdapter.DontNeedThisOfferViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    target.divider = view;
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
    // The checkbox is cast to the holder's RadioButton type.
    target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");
  }

  @Override public void unbind(T target) {
    target.divider = null;
    target.checkbox = null;
  }
}

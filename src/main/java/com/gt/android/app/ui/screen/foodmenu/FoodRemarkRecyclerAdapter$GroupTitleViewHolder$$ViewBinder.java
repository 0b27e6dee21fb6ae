/*
 * Copies the three views of a group-title row into a GroupTitleViewHolder's fields when bound, and
 * clears them on unbind. Each lookup is required, so a layout that lacks lblTitle, btnCollapse or
 * btnAction, or holds one of another type, fails at bind time with the quoted field name.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.view.View;

import butterknife.ButterKnife;

import com.pizzahut.ordering.R;

public class FoodRemarkRecyclerAdapter$GroupTitleViewHolder$$ViewBinder<T extends FoodRemarkRecyclerAdapter.GroupTitleViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lblTitle, "field 'lblTitle'");
    target.lblTitle = finder.castView(view, R.id.lblTitle, "field 'lblTitle'");
    view = finder.findRequiredView(source, R.id.btnCollapse, "field 'btnCollapse'");
    target.btnCollapse = finder.castView(view, R.id.btnCollapse, "field 'btnCollapse'");
    view = finder.findRequiredView(source, R.id.btnAction, "field 'btnAction'");
    target.btnAction = finder.castView(view, R.id.btnAction, "field 'btnAction'");
  }

  @Override public void unbind(T target) {
    target.lblTitle = null;
    target.btnCollapse = null;
    target.btnAction = null;
  }
}

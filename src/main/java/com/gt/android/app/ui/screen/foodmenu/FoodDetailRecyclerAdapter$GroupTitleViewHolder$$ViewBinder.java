/*
 * Wires the group title holder's title, collapse and action views by resource id, and clears them
 * in unbind. These ids have to exist in the group title layout.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.view.View;

import butterknife.ButterKnife;

import com.pizzahut.ordering.R;

public class FoodDetailRecyclerAdapter$GroupTitleViewHolder$$ViewBinder<T extends com.gt.android.app.ui.screen.foodmenu.FoodDetailRecyclerAdapter.GroupTitleViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    target.lblTitle = finder.castView((View) finder.findRequiredView(source, R.id.lblTitle, "field 'lblTitle'"), R.id.lblTitle, "field 'lblTitle'");
    target.btnCollapse = finder.castView((View) finder.findRequiredView(source, R.id.btnCollapse, "field 'btnCollapse'"), R.id.btnCollapse, "field 'btnCollapse'");
    target.btnAction = finder.castView((View) finder.findRequiredView(source, R.id.btnAction, "field 'btnAction'"), R.id.btnAction, "field 'btnAction'");
  }

  /**
   * Clears the three fields that bind filled.
   */
  @Override public void unbind(T target) {
    target.lblTitle = null;
    target.btnCollapse = null;
    target.btnAction = null;
  }
}

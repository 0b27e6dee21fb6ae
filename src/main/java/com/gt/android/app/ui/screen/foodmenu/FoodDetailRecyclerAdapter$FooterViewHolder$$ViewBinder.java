/*
 * Fills the footer row holder's customize button and its two terms text views from the source by
 * resource id, and clears them in unbind. Any id missing from the footer layout makes bind fail.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.view.View;

import butterknife.ButterKnife;

import com.pizzahut.ordering.R;

public class FoodDetailRecyclerAdapter$FooterViewHolder$$ViewBinder<T extends com.gt.android.app.ui.screen.foodmenu.FoodDetailRecyclerAdapter.FooterViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    target.btnCustomize = finder.castView((View) finder.findRequiredView(source, R.id.btnCustomize, "field 'btnCustomize'"), R.id.btnCustomize, "field 'btnCustomize'");
    target.lblTnCTitle = finder.castView((View) finder.findRequiredView(source, R.id.lblTnCTitle, "field 'lblTnCTitle'"), R.id.lblTnCTitle, "field 'lblTnCTitle'");
    target.lblTnCContent = finder.castView((View) finder.findRequiredView(source, R.id.lblTnCContent, "field 'lblTnCContent'"), R.id.lblTnCContent, "field 'lblTnCContent'");
  }

  /**
   * Clears all three references that bind set.
   */
  @Override public void unbind(T target) {
    target.btnCustomize = null;
    target.lblTnCTitle = null;
    target.lblTnCContent = null;
  }
}

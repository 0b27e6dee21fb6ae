/*
 * Fills the header row holder's banner, title, bookmark, description and price views by resource
 * id, and clears them in unbind. The header binding code reads each of these fields, so a missing
 * id fails here at bind time rather than later.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.view.View;

import butterknife.ButterKnife;

import com.pizzahut.ordering.R;

public class FoodDetailRecyclerAdapter$HeaderViewHolder$$ViewBinder<T extends com.gt.android.app.ui.screen.foodmenu.FoodDetailRecyclerAdapter.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup is required, so the header layout must define every one of these five ids.
    target.imgBanner = finder.castView((View) finder.findRequiredView(source, R.id.imgBanner, "field 'imgBanner'"), R.id.imgBanner, "field 'imgBanner'");
    target.lblTitle = finder.castView((View) finder.findRequiredView(source, R.id.lblTitle, "field 'lblTitle'"), R.id.lblTitle, "field 'lblTitle'");
    target.btnBookmark = finder.castView((View) finder.findRequiredView(source, R.id.btnBookmark, "field 'btnBookmark'"), R.id.btnBookmark, "field 'btnBookmark'");
    target.lblDescription = finder.castView((View) finder.findRequiredView(source, R.id.lblDescription, "field 'lblDescription'"), R.id.lblDescription, "field 'lblDescription'");
    target.lblPrice = finder.castView((View) finder.findRequiredView(source, R.id.lblPrice, "field 'lblPrice'"), R.id.lblPrice, "field 'lblPrice'");
  }

  @Override public void unbind(T target) {
    target.imgBanner = null;
    target.lblTitle = null;
    target.btnBookmark = null;
    target.lblDescription = null;
    target.lblPrice = null;
  }
}

/*
 * Fills each view field of a food option row holder and clears those fields again. bind resolves
 * every view by its resource id from the source through the ButterKnife finder, casting each one
 * to the field's declared type. unbind sets every one of those fields back to null. The field list
 * here has to stay in step with the FoodOptionViewHolder fields and with the row layout.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.view.View;

import butterknife.ButterKnife;

import com.pizzahut.ordering.R;

public class FoodDetailRecyclerAdapter$FoodOptionViewHolder$$ViewBinder<T extends com.gt.android.app.ui.screen.foodmenu.FoodDetailRecyclerAdapter.FoodOptionViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted field name when the id is missing from the source, so
    // each of these ids has to exist in the row layout. castView then narrows the view to the
    // field's type, such as ImageView or QuantityChooserView.
    target.imgThumbnail = finder.castView((View) finder.findRequiredView(source, R.id.imgThumbnail, "field 'imgThumbnail'"), R.id.imgThumbnail, "field 'imgThumbnail'");
    target.imgSoldOut = finder.castView((View) finder.findRequiredView(source, R.id.imgSoldOut, "field 'imgSoldOut'"), R.id.imgSoldOut, "field 'imgSoldOut'");
    target.lblTitle = finder.castView((View) finder.findRequiredView(source, R.id.lblTitle, "field 'lblTitle'"), R.id.lblTitle, "field 'lblTitle'");
    target.lblItemDetail = finder.castView((View) finder.findRequiredView(source, R.id.lblItemDetail, "field 'lblItemDetail'"), R.id.lblItemDetail, "field 'lblItemDetail'");
    target.btnCollapse = finder.castView((View) finder.findRequiredView(source, R.id.btnCollapse, "field 'btnCollapse'"), R.id.btnCollapse, "field 'btnCollapse'");
    target.btnDetail = finder.castView((View) finder.findRequiredView(source, R.id.btnDetail, "field 'btnDetail'"), R.id.btnDetail, "field 'btnDetail'");
    target.btnCustomize = finder.castView((View) finder.findRequiredView(source, R.id.btnCustomize, "field 'btnCustomize'"), R.id.btnCustomize, "field 'btnCustomize'");
    target.vQuantityChooser = finder.castView((View) finder.findRequiredView(source, R.id.vQuantityChooser, "field 'vQuantityChooser'"), R.id.vQuantityChooser, "field 'vQuantityChooser'");
    target.radSelect = finder.castView((View) finder.findRequiredView(source, R.id.radSelect, "field 'radSelect'"), R.id.radSelect, "field 'radSelect'");
    target.lblCollapsedQuantity = finder.castView((View) finder.findRequiredView(source, R.id.lblCollapsedQuantity, "field 'lblCollapsedQuantity'"), R.id.lblCollapsedQuantity, "field 'lblCollapsedQuantity'");
    // The divider field is a plain View, so no cast step is needed.
    target.divider = finder.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  /**
   * Drops every view reference so the holder stops pointing at views from an old layout.
   */
  @Override public void unbind(T target) {
    target.imgThumbnail = null;
    target.imgSoldOut = null;
    target.lblTitle = null;
    target.lblItemDetail = null;
    target.btnCollapse = null;
    target.btnDetail = null;
    target.btnCustomize = null;
    target.vQuantityChooser = null;
    target.radSelect = null;
    target.lblCollapsedQuantity = null;
    target.divider = null;
  }
}

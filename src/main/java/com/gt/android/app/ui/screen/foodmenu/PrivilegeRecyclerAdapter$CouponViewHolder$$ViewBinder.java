/*
 * Connects the full coupon row layout to CouponViewHolder. bind finds each of ten required views
 * by id in the source and casts it into the matching holder field. unbind nulls those fields
 * again, so the holder stops referring to the views. The adapter's bindItem reads these fields,
 * including lblCollapsedQuantity, which the adapter hides right after it creates the holder.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.view.View;

import butterknife.ButterKnife;

import com.pizzahut.ordering.R;

public class PrivilegeRecyclerAdapter$CouponViewHolder$$ViewBinder<T extends PrivilegeRecyclerAdapter.CouponViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id must exist in the inflated layout. A missing id fails here with the quoted field
   * name, before the adapter binds any catalog data.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lItemContentView, "field 'lItemContentView'");
    target.lItemContentView = finder.castView(view, R.id.lItemContentView, "field 'lItemContentView'");
    view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    target.divider = view;
    view = finder.findRequiredView(source, R.id.imgThumbnail, "field 'imgThumbnail'");
    target.imgThumbnail = finder.castView(view, R.id.imgThumbnail, "field 'imgThumbnail'");
    view = finder.findRequiredView(source, R.id.lblTitle, "field 'lblTitle'");
    target.lblTitle = finder.castView(view, R.id.lblTitle, "field 'lblTitle'");
    view = finder.findRequiredView(source, R.id.lblPrice, "field 'lblPrice'");
    target.lblPrice = finder.castView(view, R.id.lblPrice, "field 'lblPrice'");
    view = finder.findRequiredView(source, R.id.lblExpiryDate, "field 'lblExpiryDate'");
    target.lblExpiryDate = finder.castView(view, R.id.lblExpiryDate, "field 'lblExpiryDate'");
    view = finder.findRequiredView(source, R.id.btnTerms, "field 'btnTerms'");
    target.btnTerms = finder.castView(view, R.id.btnTerms, "field 'btnTerms'");
    // The cast must match the holder's declared QuantityChooserView type, or binding fails on this
    // line.
    view = finder.findRequiredView(source, R.id.vQuantityChooser, "field 'vQuantityChooser'");
    target.vQuantityChooser = finder.castView(view, R.id.vQuantityChooser, "field 'vQuantityChooser'");
    // The selector is cast into the holder's RadioButton field, which the adapter shows instead of
    // the quantity chooser when a category allows at most one.
    view = finder.findRequiredView(source, R.id.radSelect, "field 'radSelect'");
    target.radSelect = finder.castView(view, R.id.radSelect, "field 'radSelect'");
    view = finder.findRequiredView(source, R.id.lblCollapsedQuantity, "field 'lblCollapsedQuantity'");
    target.lblCollapsedQuantity = finder.castView(view, R.id.lblCollapsedQuantity, "field 'lblCollapsedQuantity'");
  }

  /**
   * Clears all ten fields that bind sets, in the same order.
   */
  @Override public void unbind(T target) {
    target.lItemContentView = null;
    target.divider = null;
    target.imgThumbnail = null;
    target.lblTitle = null;
    target.lblPrice = null;
    target.lblExpiryDate = null;
    target.btnTerms = null;
    target.vQuantityChooser = null;
    target.radSelect = null;
    target.lblCollapsedQuantity = null;
  }
}

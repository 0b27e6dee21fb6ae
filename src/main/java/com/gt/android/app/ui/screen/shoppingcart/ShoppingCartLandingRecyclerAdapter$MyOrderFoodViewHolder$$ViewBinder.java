/*
 * Binds the ten view fields of a MyOrderFoodViewHolder, the row that shows one cart line with its
 * thumbnail, quantity, prices and edit controls. bind resolves every id through the Finder, which
 * fails with the quoted description if the layout lacks the view, and casts each one to its
 * field's declared type. unbind nulls the same ten fields. Every lookup is required, so all ten
 * ids must exist in the layout inflated for this holder.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.view.View;

import butterknife.ButterKnife;

import com.pizzahut.ordering.R;

public class ShoppingCartLandingRecyclerAdapter$MyOrderFoodViewHolder$$ViewBinder<T extends ShoppingCartLandingRecyclerAdapter.MyOrderFoodViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    // divider and btnDelete are plain View fields, so they are assigned without a cast.
    target.divider = view;
    view = finder.findRequiredView(source, R.id.btnDelete, "field 'btnDelete'");
    target.btnDelete = view;
    view = finder.findRequiredView(source, R.id.imgThumbnail, "field 'imgThumbnail'");
    target.imgThumbnail = finder.castView(view, R.id.imgThumbnail, "field 'imgThumbnail'");
    view = finder.findRequiredView(source, R.id.lblTitle, "field 'lblTitle'");
    target.lblTitle = finder.castView(view, R.id.lblTitle, "field 'lblTitle'");
    view = finder.findRequiredView(source, R.id.lblCollapsedQuantity, "field 'lblCollapsedQuantity'");
    target.lblCollapsedQuantity = finder.castView(view, R.id.lblCollapsedQuantity, "field 'lblCollapsedQuantity'");
    view = finder.findRequiredView(source, R.id.lblItemDetail, "field 'lblItemDetail'");
    target.lblItemDetail = finder.castView(view, R.id.lblItemDetail, "field 'lblItemDetail'");
    view = finder.findRequiredView(source, R.id.btnEdit, "field 'btnEdit'");
    target.btnEdit = finder.castView(view, R.id.btnEdit, "field 'btnEdit'");
    view = finder.findRequiredView(source, R.id.lblOriginalPrice, "field 'lblOriginalPrice'");
    target.lblOriginalPrice = finder.castView(view, R.id.lblOriginalPrice, "field 'lblOriginalPrice'");
    view = finder.findRequiredView(source, R.id.lblDiscountedPrice, "field 'lblDiscountedPrice'");
    target.lblDiscountedPrice = finder.castView(view, R.id.lblDiscountedPrice, "field 'lblDiscountedPrice'");
    view = finder.findRequiredView(source, R.id.vQuantityChooser, "field 'vQuantityChooser'");
    // The layout must hold a QuantityChooserView under this id, or castView fails here rather than
    // later, when bindRowDetail sets the chooser's callback.
    target.vQuantityChooser = finder.castView(view, R.id.vQuantityChooser, "field 'vQuantityChooser'");
  }

  /**
   * Clearing the fields drops the holder's references to the inflated views.
   */
  @Override public void unbind(T target) {
    target.divider = null;
    target.btnDelete = null;
    target.imgThumbnail = null;
    target.lblTitle = null;
    target.lblCollapsedQuantity = null;
    target.lblItemDetail = null;
    target.btnEdit = null;
    target.lblOriginalPrice = null;
    target.lblDiscountedPrice = null;
    target.vQuantityChooser = null;
  }
}

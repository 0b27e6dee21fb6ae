/*
 * Binds the seven views of a menu product row into a CartItemViewHolder: flag, sold-out badge,
 * product image, clickable row container, title, price and add button. Each is a required lookup,
 * so a missing id fails bind with the quoted field name. Unbind clears every field so the holder
 * no longer references the row's views.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.view.View;

import butterknife.ButterKnife;

import com.pizzahut.ordering.R;

public class MenuListRecyclerViewAdapter$CartItemViewHolder$$ViewBinder<T extends MenuListRecyclerViewAdapter.CartItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imgFlag, "field 'imgFlag'");
    target.imgFlag = finder.castView(view, R.id.imgFlag, "field 'imgFlag'");
    view = finder.findRequiredView(source, R.id.imgSoldOut, "field 'imgSoldOut'");
    target.imgSoldOut = finder.castView(view, R.id.imgSoldOut, "field 'imgSoldOut'");
    view = finder.findRequiredView(source, R.id.imgProduct, "field 'imgProduct'");
    target.imgProduct = finder.castView(view, R.id.imgProduct, "field 'imgProduct'");
    // lItem is a plain View, so it is assigned directly without castView; the adapter uses it as
    // the tap target for the whole row.
    view = finder.findRequiredView(source, R.id.lItem, "field 'lItem'");
    target.lItem = view;
    view = finder.findRequiredView(source, R.id.lblTitle, "field 'lblTitle'");
    target.lblTitle = finder.castView(view, R.id.lblTitle, "field 'lblTitle'");
    view = finder.findRequiredView(source, R.id.lblPrice, "field 'lblPrice'");
    target.lblPrice = finder.castView(view, R.id.lblPrice, "field 'lblPrice'");
    view = finder.findRequiredView(source, R.id.btnAdd, "field 'btnAdd'");
    target.btnAdd = finder.castView(view, R.id.btnAdd, "field 'btnAdd'");
  }

  @Override public void unbind(T target) {
    target.imgFlag = null;
    target.imgSoldOut = null;
    target.imgProduct = null;
    target.lItem = null;
    target.lblTitle = null;
    target.lblPrice = null;
    target.btnAdd = null;
  }
}

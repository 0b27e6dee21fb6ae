/*
 * Looks up the collapsed coupon row's views by id and stores them in the CouponCollapsedViewHolder
 * fields that the adapter reads when it binds a row. unbind clears the same five fields. Every
 * lookup is required, so if a layout lacks one of these ids, bind fails right away with the quoted
 * field name in the error.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.view.View;

import butterknife.ButterKnife;

import com.pizzahut.ordering.R;

public class PrivilegeRecyclerAdapter$CouponCollapsedViewHolder$$ViewBinder<T extends PrivilegeRecyclerAdapter.CouponCollapsedViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lItemContentView, "field 'lItemContentView'");
    target.lItemContentView = finder.castView(view, R.id.lItemContentView, "field 'lItemContentView'");
    view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    // The divider is kept as a plain View, so no cast is needed.
    target.divider = view;
    view = finder.findRequiredView(source, R.id.imgThumbnail, "field 'imgThumbnail'");
    target.imgThumbnail = finder.castView(view, R.id.imgThumbnail, "field 'imgThumbnail'");
    view = finder.findRequiredView(source, R.id.lblTitle, "field 'lblTitle'");
    target.lblTitle = finder.castView(view, R.id.lblTitle, "field 'lblTitle'");
    view = finder.findRequiredView(source, R.id.lblCollapsedQuantity, "field 'lblCollapsedQuantity'");
    target.lblCollapsedQuantity = finder.castView(view, R.id.lblCollapsedQuantity, "field 'lblCollapsedQuantity'");
  }

  @Override public void unbind(T target) {
    target.lItemContentView = null;
    target.divider = null;
    target.imgThumbnail = null;
    target.lblTitle = null;
    target.lblCollapsedQuantity = null;
  }
}

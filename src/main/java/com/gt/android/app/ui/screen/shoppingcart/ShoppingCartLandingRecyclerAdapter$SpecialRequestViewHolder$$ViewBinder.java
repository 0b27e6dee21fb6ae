/*
 * Binds the five view fields of a SpecialRequestViewHolder: the content container, divider, label,
 * selectable checkbox and icon. bind finds each required id in source, failing with the quoted
 * description when one is missing, and casts it to the field's type. unbind clears the same
 * fields.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.view.View;

import butterknife.ButterKnife;

import com.pizzahut.ordering.R;

public class ShoppingCartLandingRecyclerAdapter$SpecialRequestViewHolder$$ViewBinder<T extends ShoppingCartLandingRecyclerAdapter.SpecialRequestViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lItemContentView, "field 'lItemContentView'");
    target.lItemContentView = finder.castView(view, R.id.lItemContentView, "field 'lItemContentView'");
    view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    target.divider = view;
    view = finder.findRequiredView(source, R.id.lblItem, "field 'lblItem'");
    target.lblItem = finder.castView(view, R.id.lblItem, "field 'lblItem'");
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
    // The view under this id must be the project's RadioButton type, because bindRowDetail
    // attaches its select listener.
    target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");
    view = finder.findRequiredView(source, R.id.imgSpecialRequest, "field 'imgSpecialRequest'");
    target.imgSpecialRequest = finder.castView(view, R.id.imgSpecialRequest, "field 'imgSpecialRequest'");
  }

  @Override public void unbind(T target) {
    target.lItemContentView = null;
    target.divider = null;
    target.lblItem = null;
    target.checkbox = null;
    target.imgSpecialRequest = null;
  }
}

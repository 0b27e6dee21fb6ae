/*
 * Binds the eight view fields of an OrderInfoViewHolder: the time, mode and address labels, the
 * detail toggle button, the collapsible detail container and the three contact labels. bind finds
 * each id in source through the Finder, which fails with the quoted description when a view is
 * missing, and casts it to the field's type. unbind clears all eight so the holder releases the
 * views.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.view.View;

import butterknife.ButterKnife;

import com.pizzahut.ordering.R;

public class ShoppingCartLandingRecyclerAdapter$OrderInfoViewHolder$$ViewBinder<T extends ShoppingCartLandingRecyclerAdapter.OrderInfoViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lblTime, "field 'lblTime'");
    target.lblTime = finder.castView(view, R.id.lblTime, "field 'lblTime'");
    view = finder.findRequiredView(source, R.id.lblMode, "field 'lblMode'");
    target.lblMode = finder.castView(view, R.id.lblMode, "field 'lblMode'");
    view = finder.findRequiredView(source, R.id.lblAddress, "field 'lblAddress'");
    target.lblAddress = finder.castView(view, R.id.lblAddress, "field 'lblAddress'");
    view = finder.findRequiredView(source, R.id.btnDetail, "field 'btnDetail'");
    target.btnDetail = finder.castView(view, R.id.btnDetail, "field 'btnDetail'");
    view = finder.findRequiredView(source, R.id.lDetail, "field 'lDetail'");
    // lDetail is a plain View and is assigned without a cast; bindRowDetail only toggles its
    // visibility.
    target.lDetail = view;
    view = finder.findRequiredView(source, R.id.lblPerson, "field 'lblPerson'");
    target.lblPerson = finder.castView(view, R.id.lblPerson, "field 'lblPerson'");
    view = finder.findRequiredView(source, R.id.lblPhone, "field 'lblPhone'");
    target.lblPhone = finder.castView(view, R.id.lblPhone, "field 'lblPhone'");
    view = finder.findRequiredView(source, R.id.lblEmail, "field 'lblEmail'");
    target.lblEmail = finder.castView(view, R.id.lblEmail, "field 'lblEmail'");
  }

  /**
   * Nulls every field that bind set.
   */
  @Override public void unbind(T target) {
    target.lblTime = null;
    target.lblMode = null;
    target.lblAddress = null;
    target.btnDetail = null;
    target.lDetail = null;
    target.lblPerson = null;
    target.lblPhone = null;
    target.lblEmail = null;
  }
}

/*
 * Binds the saved address row's delete and move buttons as plain views without a cast, and its
 * address label cast to TextView. unbind sets all three fields back to null.
 */
package com.gt.android.app.ui.screen.orderingchannel;

import android.view.View;

import butterknife.ButterKnife;

import com.pizzahut.ordering.R;

public class SavedAddressRecyclerAdapter$ViewHolder$$ViewBinder<T extends SavedAddressRecyclerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnDel, "field 'btnDel'");
    target.btnDel = view;
    view = finder.findRequiredView(source, R.id.btnMove, "field 'btnMove'");
    target.btnMove = view;
    view = finder.findRequiredView(source, R.id.lblAddress, "field 'lblAddress'");
    target.lblAddress = finder.castView(view, R.id.lblAddress, "field 'lblAddress'");
  }

  @Override
  public void unbind(T target) {
    target.btnDel = null;
    target.btnMove = null;
    target.lblAddress = null;
  }
}

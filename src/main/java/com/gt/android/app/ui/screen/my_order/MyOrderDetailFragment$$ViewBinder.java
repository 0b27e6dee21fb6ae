/*
 * Binds the RecyclerView with id rcvOrderDetail into a MyOrderDetailFragment field when views are
 * bound, and clears that field on unbind.
 */
package com.gt.android.app.ui.screen.my_order;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.pizzahut.ordering.R;

public class MyOrderDetailFragment$$ViewBinder<T extends MyOrderDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from source; the quoted field name is what
    // appears in that failure message.
    view = finder.findRequiredView(source, R.id.rcvOrderDetail, "field 'rcvOrderDetail'");
    target.rcvOrderDetail = finder.castView(view, R.id.rcvOrderDetail, "field 'rcvOrderDetail'");
  }

  @Override public void unbind(final T target) {
    // Dropping the reference on unbind keeps the fragment from holding a view that has been torn
    // down.
    target.rcvOrderDetail = null;
  }
}

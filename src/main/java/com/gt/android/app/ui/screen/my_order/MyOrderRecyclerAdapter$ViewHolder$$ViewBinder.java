/*
 * Binds and releases the three TextViews of a MyOrderRecyclerAdapter row holder. bind looks up
 * each id in source through the finder and casts the view to the field's type, using the quoted
 * field text in the error if a view is absent. unbind sets the same three fields back to null so
 * the holder stops referencing the views.
 */
package com.gt.android.app.ui.screen.my_order;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pizzahut.ordering.R;

public class MyOrderRecyclerAdapter$ViewHolder$$ViewBinder<T extends MyOrderRecyclerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lblDate, "field 'lblDate'");
    target.lblDate = finder.castView(view, R.id.lblDate, "field 'lblDate'");
    view = finder.findRequiredView(source, R.id.lblAmount, "field 'lblAmount'");
    target.lblAmount = finder.castView(view, R.id.lblAmount, "field 'lblAmount'");
    view = finder.findRequiredView(source, R.id.lblOrderNumber, "field 'lblOrderNumber'");
    target.lblOrderNumber = finder.castView(view, R.id.lblOrderNumber, "field 'lblOrderNumber'");
  }

  @Override public void unbind(T target) {
    target.lblDate = null;
    target.lblAmount = null;
    target.lblOrderNumber = null;
  }
}

/*
 * Looks up three required views (lResultContainer, rcvMyOrder and the view with id view) and
 * assigns them to MyOrderFragment fields, casting the first two to their field types. unbind sets
 * all three back to null.
 */
package com.gt.android.app.ui.screen.my_order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.pizzahut.ordering.R;

public class MyOrderFragment$$ViewBinder<T extends MyOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lResultContainer, "field 'lResultContainer'");
    target.lResultContainer = finder.castView(view, R.id.lResultContainer, "field 'lResultContainer'");
    view = finder.findRequiredView(source, R.id.rcvMyOrder, "field 'rcvMyOrder'");
    target.rcvMyOrder = finder.castView(view, R.id.rcvMyOrder, "field 'rcvMyOrder'");
    // Stored as a plain View with no cast, matching the untyped mView field.
    view = finder.findRequiredView(source, R.id.view, "field 'mView'");
    target.mView = view;
  }

  /**
   * Clearing all three fields stops the fragment from keeping destroyed views alive.
   */
  @Override public void unbind(final T target) {
    target.lResultContainer = null;
    target.rcvMyOrder = null;
    target.mView = null;
  }
}

/*
 * Binds the fragment's views: it finds the required detail list and save button in the source,
 * stores them on the target, and sends save clicks to the fragment's save handler; unbind nulls
 * both fields.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pizzahut.ordering.R;

public class PrivilegeFragment$$ViewBinder<T extends PrivilegeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rcvDetail, "field 'rcvDetail'");
    target.rcvDetail = finder.castView(view, R.id.rcvDetail, "field 'rcvDetail'");
    view = finder.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onClickSave'");
    target.btnSave = view;
    // The debouncing listener drops clicks that come too soon after a handled one, so fast
    // repeated taps do not run the save handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.rcvDetail = null;
    target.btnSave = null;
  }
}

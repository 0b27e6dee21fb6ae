/*
 * Binds the views of EditFailFragment by id from the given source: it finds the remove-all button
 * and the food list, stores them on the target, and hooks the button's click to onClickRemoveAll.
 * Unbind clears both fields so the fragment keeps no views after teardown.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pizzahut.ordering.R;

public class EditFailFragment$$ViewBinder<T extends EditFailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnRemoveAll, "field 'btnRemoveAll' and method 'onClickRemoveAll'");
    target.btnRemoveAll = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a burst of taps
    // starts the presenter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickRemoveAll();
      }
    });
    target.rcvFoodList = finder.castView((View) finder.findRequiredView(source, R.id.rcvFoodList, "field 'rcvFoodList'"), R.id.rcvFoodList, "field 'rcvFoodList'");
  }

  @Override public void unbind(T target) {
    target.btnRemoveAll = null;
    target.rcvFoodList = null;
  }
}

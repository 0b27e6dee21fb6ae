/*
 * Binds a FoodRemarkFragment's views: bind stores the rcvFoodRemark list and the btnSave view in
 * the target's fields and gives btnSave a click listener that calls the target's onClickSave, and
 * unbind sets both fields to null.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pizzahut.ordering.R;

public class FoodRemarkFragment$$ViewBinder<T extends FoodRemarkFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rcvFoodRemark, "field 'rcvFoodRemark'");
    target.rcvFoodRemark = finder.castView(view, R.id.rcvFoodRemark, "field 'rcvFoodRemark'");
    view = finder.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onClickSave'");
    target.btnSave = view;
    // The debouncing listener ignores repeated clicks that arrive before it re-enables itself, so
    // a fast double tap calls onClickSave once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClickSave();
      }
    });
  }

  @Override public void unbind(T target) {
    target.rcvFoodRemark = null;
    target.btnSave = null;
  }
}

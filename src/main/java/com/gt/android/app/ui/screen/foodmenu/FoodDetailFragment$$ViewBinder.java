/*
 * Binds FoodDetailFragment's detail list and add-to-cart button by id, throwing through
 * findRequiredView when either is missing, and routes button clicks to onClickAddToCart. unbind
 * clears both fields but leaves the click listener on the view.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pizzahut.ordering.R;

public class FoodDetailFragment$$ViewBinder<T extends FoodDetailFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.rcvDetail = finder.castView((View) finder.findRequiredView(source, R.id.rcvDetail, "field 'rcvDetail'"), R.id.rcvDetail, "field 'rcvDetail'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.btnAddToCart, "field 'btnAddToCart' and method 'onClickAddToCart'");
    target.btnAddToCart = finder.castView(view, R.id.btnAddToCart, "field 'btnAddToCart'");
    // DebouncingOnClickListener drops clicks that arrive right after an accepted one, so a quick
    // double tap calls onClickAddToCart once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {

        target.onClickAddToCart();
      }
    });
  }

  @Override
  public void unbind(T target) {

    target.rcvDetail = null;
    target.btnAddToCart = null;
  }
}

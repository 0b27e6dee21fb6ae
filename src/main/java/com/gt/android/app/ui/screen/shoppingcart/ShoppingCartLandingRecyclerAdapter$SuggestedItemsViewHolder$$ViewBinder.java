/*
 * Binds and clears the single ViewPager field of a SuggestedItemsViewHolder, casting the found
 * view and failing with the quoted description when the id is missing.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.view.View;

import butterknife.ButterKnife;

import com.pizzahut.ordering.R;

public class ShoppingCartLandingRecyclerAdapter$SuggestedItemsViewHolder$$ViewBinder<T extends ShoppingCartLandingRecyclerAdapter.SuggestedItemsViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  @Override public void unbind(T target) {
    target.viewpager = null;
  }
}

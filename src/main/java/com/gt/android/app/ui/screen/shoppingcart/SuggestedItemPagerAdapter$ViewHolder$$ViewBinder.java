/*
 * Butter Knife binder for one suggested-item page. It finds the title, price, image and add-button
 * views and assigns them to the holder, and unbind sets all four back to null.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import butterknife.ButterKnife;

import com.pizzahut.ordering.R;

public class SuggestedItemPagerAdapter$ViewHolder$$ViewBinder <T extends SuggestedItemPagerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    android.view.View view;
    // Each findRequiredView fails with the field description when its id is absent from the page
    // layout.
    view = finder.findRequiredView(source, R.id.lblTitle, "field 'lblTitle'");
    target.lblTitle = finder.castView(view, R.id.lblTitle, "field 'lblTitle'");
    view = finder.findRequiredView(source, R.id.lblPrice, "field 'lblPrice'");
    target.lblPrice = finder.castView(view, R.id.lblPrice, "field 'lblPrice'");
    view = finder.findRequiredView(source, R.id.imgItem, "field 'imgItem'");
    target.imgItem = finder.castView(view, R.id.imgItem, "field 'imgItem'");
    view = finder.findRequiredView(source, R.id.btnAdd, "field 'btnAdd'");
    // The button is stored as a plain View without castView, because the holder declares btnAdd as
    // View.
    target.btnAdd = view;
  }

  @Override
  public void unbind(T target) {
    target.lblTitle = null;
    target.lblPrice = null;
    target.imgItem = null;
    target.btnAdd = null;
  }
}

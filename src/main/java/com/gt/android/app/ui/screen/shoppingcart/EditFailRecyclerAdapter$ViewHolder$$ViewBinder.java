/*
 * Binds one row of the item list: it finds the thumbnail and title views inside the row by id and
 * stores them on the holder, and unbind sets both back to null. Each lookup fails if its view is
 * absent from the row layout.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.view.View;

import butterknife.ButterKnife;

import com.pizzahut.ordering.R;

public class EditFailRecyclerAdapter$ViewHolder$$ViewBinder<T extends EditFailRecyclerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.imgThumbnail = finder.castView((View) finder.findRequiredView(source, R.id.imgThumbnail, "field 'imgThumbnail'"), R.id.imgThumbnail, "field 'imgThumbnail'");
    target.lblTitle = finder.castView((View) finder.findRequiredView(source, R.id.lblTitle, "field 'lblTitle'"), R.id.lblTitle, "field 'lblTitle'");
  }

  @Override public void unbind(T target) {
    target.imgThumbnail = null;
    target.lblTitle = null;
  }
}

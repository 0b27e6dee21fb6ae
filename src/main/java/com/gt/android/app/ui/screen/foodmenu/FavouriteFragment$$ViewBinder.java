/*
 * Wires FavouriteFragment's list and empty-state views to its fields through ButterKnife's Finder.
 * findRequiredView throws when an id is missing from the source, and unbind clears both fields so
 * the fragment no longer holds the views.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.pizzahut.ordering.R;

public class FavouriteFragment$$ViewBinder<T extends FavouriteFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.rcvFavourite = finder.castView((View) finder.findRequiredView(source, R.id.rcvFavourite, "field 'rcvFavourite'"), R.id.rcvFavourite, "field 'rcvFavourite'");
    target.mView = (View) finder.findRequiredView(source, R.id.view, "field 'mView'");
  }

  @Override
  public void unbind(T target) {

    target.rcvFavourite = null;
    target.mView = null;
  }
}

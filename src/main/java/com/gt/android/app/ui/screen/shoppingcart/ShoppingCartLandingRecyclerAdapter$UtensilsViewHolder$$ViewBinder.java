/*
 * Binds the segmented utensil chooser, its divider and the read-only tick or cross icon of a
 * UtensilsViewHolder, and nulls all three in unbind. Every lookup is required and fails with the
 * quoted description when the layout lacks the id.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.view.View;

import butterknife.ButterKnife;

import com.pizzahut.ordering.R;

public class ShoppingCartLandingRecyclerAdapter$UtensilsViewHolder$$ViewBinder<T extends ShoppingCartLandingRecyclerAdapter.UtensilsViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.segUtensil, "field 'segUtensil'");
    target.segUtensil = finder.castView(view, R.id.segUtensil, "field 'segUtensil'");
    view = finder.findRequiredView(source, R.id.vUtensilDivider, "field 'vUtensilDivider'");
    // vUtensilDivider is a plain View, assigned without a cast.
    target.vUtensilDivider = view;
    view = finder.findRequiredView(source, R.id.imgUtensil, "field 'imgUtensil'");
    target.imgUtensil = finder.castView(view, R.id.imgUtensil, "field 'imgUtensil'");
  }

  @Override public void unbind(T target) {
    target.segUtensil = null;
    target.vUtensilDivider = null;
    target.imgUtensil = null;
  }
}

/*
 * Binds the tappable address container and the two labels of a ShopInfoViewHolder, failing with
 * the quoted description when an id is absent, and nulls all three in unbind.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.view.View;

import butterknife.ButterKnife;

import com.pizzahut.ordering.R;

public class ShoppingCartLandingRecyclerAdapter$ShopInfoViewHolder$$ViewBinder<T extends ShoppingCartLandingRecyclerAdapter.ShopInfoViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lAddress, "field 'lAddress'");
    // lAddress is a plain View, assigned as found; bindRowDetail attaches the address click
    // listener to it.
    target.lAddress = view;
    view = finder.findRequiredView(source, R.id.lblAddress, "field 'lblAddress'");
    target.lblAddress = finder.castView(view, R.id.lblAddress, "field 'lblAddress'");
    view = finder.findRequiredView(source, R.id.lblPhone, "field 'lblPhone'");
    target.lblPhone = finder.castView(view, R.id.lblPhone, "field 'lblPhone'");
  }

  @Override public void unbind(T target) {
    target.lAddress = null;
    target.lblAddress = null;
    target.lblPhone = null;
  }
}

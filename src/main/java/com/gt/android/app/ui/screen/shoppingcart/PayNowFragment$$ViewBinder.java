/*
 * Looks up the required payment web view by id and stores it in the fragment's webGateway field on
 * bind, then clears that field on unbind.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.view.View;

import butterknife.ButterKnife;

import com.pizzahut.ordering.R;

public class PayNowFragment$$ViewBinder<T extends PayNowFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webGateway, "field 'webGateway'");
    target.webGateway = finder.castView(view, R.id.webGateway, "field 'webGateway'");
  }

  @Override public void unbind(T target) {
    target.webGateway = null;
  }
}

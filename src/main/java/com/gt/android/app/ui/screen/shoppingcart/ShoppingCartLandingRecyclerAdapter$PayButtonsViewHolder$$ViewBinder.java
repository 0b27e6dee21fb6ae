/*
 * Binds the two bottom buttons, the checkout remark label and the layout that holds them for a
 * PayButtonsViewHolder. bind resolves each required id in source through the Finder and casts it
 * to the field's type, failing with the quoted description when a view is missing. unbind nulls
 * all four fields.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.view.View;

import butterknife.ButterKnife;

import com.pizzahut.ordering.R;

public class ShoppingCartLandingRecyclerAdapter$PayButtonsViewHolder$$ViewBinder<T extends ShoppingCartLandingRecyclerAdapter.PayButtonsViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'");
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
    target.btnRight = finder.castView(view, R.id.btnRight, "field 'btnRight'");
    view = finder.findRequiredView(source, R.id.lblCheckoutRemarks, "field 'lblCheckoutRemarks'");
    target.lblCheckoutRemarks = finder.castView(view, R.id.lblCheckoutRemarks, "field 'lblCheckoutRemarks'");
    view = finder.findRequiredView(source, R.id.sparseLinearLayout, "field 'sparseLinearLayout'");
    // sparseLinearLayout is cast to its own type so that bindRow can change its divider size.
    target.sparseLinearLayout = finder.castView(view, R.id.sparseLinearLayout, "field 'sparseLinearLayout'");
  }

  @Override public void unbind(T target) {
    target.btnLeft = null;
    target.btnRight = null;
    target.lblCheckoutRemarks = null;
    target.sparseLinearLayout = null;
  }
}

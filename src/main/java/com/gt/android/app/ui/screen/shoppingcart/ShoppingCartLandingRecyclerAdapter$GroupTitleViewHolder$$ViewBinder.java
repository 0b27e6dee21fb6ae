/*
 * Fills a GroupTitleViewHolder's five view fields from a header layout and clears them again. bind
 * looks each id up in source through the Finder, which fails with the quoted field description
 * when the view is absent, then casts it to the field's type. unbind sets the same fields to null
 * so the holder stops referencing the views.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.view.View;

import butterknife.ButterKnife;

import com.pizzahut.ordering.R;

public class ShoppingCartLandingRecyclerAdapter$GroupTitleViewHolder$$ViewBinder<T extends ShoppingCartLandingRecyclerAdapter.GroupTitleViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lHeaderContainer, "field 'lHeaderContainer'");
    target.lHeaderContainer = finder.castView(view, R.id.lHeaderContainer, "field 'lHeaderContainer'");
    view = finder.findRequiredView(source, R.id.lblTitle, "field 'lblTitle'");
    target.lblTitle = finder.castView(view, R.id.lblTitle, "field 'lblTitle'");
    view = finder.findRequiredView(source, R.id.btnCancel, "field 'btnCancel'");
    // btnCancel is declared as a plain View, so it is assigned without a cast.
    target.btnCancel = view;
    view = finder.findRequiredView(source, R.id.btnCollapse, "field 'btnCollapse'");
    target.btnCollapse = finder.castView(view, R.id.btnCollapse, "field 'btnCollapse'");
    view = finder.findRequiredView(source, R.id.btnAction, "field 'btnAction'");
    target.btnAction = finder.castView(view, R.id.btnAction, "field 'btnAction'");
  }

  @Override public void unbind(T target) {
    target.lHeaderContainer = null;
    target.lblTitle = null;
    target.btnCancel = null;
    target.btnCollapse = null;
    target.btnAction = null;
  }
}

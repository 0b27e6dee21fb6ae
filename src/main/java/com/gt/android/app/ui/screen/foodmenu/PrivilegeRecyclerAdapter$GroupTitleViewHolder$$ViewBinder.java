/*
 * Fills GroupTitleViewHolder with the section header's title label and collapse icon, both
 * required ids, and releases them on unbind. The adapter's bindGroupTitle writes the title text
 * and the icon image through these two fields.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.view.View;

import butterknife.ButterKnife;

import com.pizzahut.ordering.R;

public class PrivilegeRecyclerAdapter$GroupTitleViewHolder$$ViewBinder<T extends PrivilegeRecyclerAdapter.GroupTitleViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lblTitle, "field 'lblTitle'");
    target.lblTitle = finder.castView(view, R.id.lblTitle, "field 'lblTitle'");
    view = finder.findRequiredView(source, R.id.btnCollapse, "field 'btnCollapse'");
    target.btnCollapse = finder.castView(view, R.id.btnCollapse, "field 'btnCollapse'");
  }

  @Override public void unbind(T target) {
    target.lblTitle = null;
    target.btnCollapse = null;
  }
}

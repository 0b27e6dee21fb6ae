/*
 * Binds the two views of a FoodMenuListPagerFragment: bind finds lMenuListContainer and
 * rcvMenuList by id in the source and casts them into the target's fields, and unbind sets both
 * fields back to null.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.pizzahut.ordering.R;

public class FoodMenuListPagerFragment$$ViewBinder<T extends FoodMenuListPagerFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field, so a missing id is reported with it.
    view = finder.findRequiredView(source, R.id.lMenuListContainer, "field 'lMenuListContainer'");
    target.lMenuListContainer = finder.castView(view, R.id.lMenuListContainer, "field 'lMenuListContainer'");
    view = finder.findRequiredView(source, R.id.rcvMenuList, "field 'rcvMenuList'");
    target.rcvMenuList = finder.castView(view, R.id.rcvMenuList, "field 'rcvMenuList'");
  }

  @Override public void unbind(T target) {
    target.lMenuListContainer = null;
    target.rcvMenuList = null;
  }
}

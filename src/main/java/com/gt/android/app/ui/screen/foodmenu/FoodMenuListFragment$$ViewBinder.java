/*
 * Binds the menu listing layout's views into FoodMenuListFragment. bind looks up and casts the tab
 * strip, pager, snack bar, listing container and no-network container, and stores the retry button
 * with a debounced listener that calls onClickTryAgain. unbind nulls every one of these fields. If
 * any id is missing, bind fails with the quoted field description.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gt.android.app.ui.component.SnackBar;
import com.pizzahut.ordering.R;

public class FoodMenuListFragment$$ViewBinder<T extends FoodMenuListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabSection, "field 'tabSection'");
    target.tabSection = finder.castView(view, R.id.tabSection, "field 'tabSection'");
    view = finder.findRequiredView(source, R.id.lMenuList, "field 'lMenuList'");
    target.lMenuList = finder.castView(view, R.id.lMenuList, "field 'lMenuList'");
    view = finder.findRequiredView(source, R.id.snackBar, "field 'snackBar'");
    target.snackBar = finder.castView(view, R.id.snackBar, "field 'snackBar'");
    view = finder.findRequiredView(source, R.id.lFoodMenuListing, "field 'lFoodMenuListing'");
    target.lFoodMenuListing = finder.castView(view, R.id.lFoodMenuListing, "field 'lFoodMenuListing'");
    view = finder.findRequiredView(source, R.id.lNoNetwork, "field 'lNoNetwork'");
    target.lNoNetwork = finder.castView(view, R.id.lNoNetwork, "field 'lNoNetwork'");
    view = finder.findRequiredView(source, R.id.btnTryAgain, "field 'btnTryAgain' and method 'onClickTryAgain'");
    // The retry button is kept as a plain View, so it needs no cast.
    target.btnTryAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClickTryAgain();
      }
    });
  }

  /**
   * Clears the references so the fragment holds no views once it is unbound.
   */
  @Override public void unbind(T target) {
    target.tabSection = null;
    target.lMenuList = null;
    target.snackBar = null;
    target.lFoodMenuListing = null;
    target.lNoNetwork = null;
    target.btnTryAgain = null;
  }
}

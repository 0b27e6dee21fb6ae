/*
 * Calls the menu adapter's onBannerClicked with the clicked view plus the item and position fixed
 * when this listener was built through create.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.view.View;

import com.gt.android.app.model.FoodMenuItem;


final class MenuListItemRemoveClickListener implements View.OnClickListener {
  private final MenuListRecyclerViewAdapter adapter;
  private final FoodMenuItem item;
  private final int position;

  private MenuListItemRemoveClickListener(MenuListRecyclerViewAdapter adapter, FoodMenuItem item,
      int position) {
    this.adapter = adapter;
    this.item = item;
    this.position = position;
  }

  public static View.OnClickListener create(MenuListRecyclerViewAdapter adapter, FoodMenuItem item,
      int position) {
    return new MenuListItemRemoveClickListener(adapter, item, position);
  }

  @Override
  public void onClick(View view) {
    adapter.onBannerClicked(item, position, view);
  }
}

/*
 * Calls the menu adapter's onAddClicked with the clicked view plus the item and position captured
 * at creation. The private constructor leaves create as the only way to build one.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.view.View;

import com.gt.android.app.model.FoodMenuItem;


final class MenuListItemShareClickListener implements View.OnClickListener {
  private final MenuListRecyclerViewAdapter adapter;
  private final FoodMenuItem item;
  private final int position;

  private MenuListItemShareClickListener(MenuListRecyclerViewAdapter adapter, FoodMenuItem item,
      int position) {
    this.adapter = adapter;
    this.item = item;
    this.position = position;
  }

  public static View.OnClickListener create(MenuListRecyclerViewAdapter adapter, FoodMenuItem item,
      int position) {
    return new MenuListItemShareClickListener(adapter, item, position);
  }

  @Override
  public void onClick(View view) {
    adapter.onAddClicked(item, position, view);
  }
}

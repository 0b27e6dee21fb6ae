/*
 * Click listener that forwards the clicked View to the captured FoodDetailRecyclerAdapter's
 * onCustomizeClick. create is the only way to build one.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.view.View;

@SuppressWarnings("all")
final class FoodDetailAdapterBrowseListener implements View.OnClickListener {
  private final FoodDetailRecyclerAdapter adapter;

  private FoodDetailAdapterBrowseListener(FoodDetailRecyclerAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View view) {
    // The adapter stays referenced for as long as the view keeps this listener.
    adapter.onCustomizeClick(view);
  }

  public static View.OnClickListener create(FoodDetailRecyclerAdapter adapter) {
    return new FoodDetailAdapterBrowseListener(adapter);
  }
}

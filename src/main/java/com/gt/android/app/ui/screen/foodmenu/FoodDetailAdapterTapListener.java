/*
 * Click listener that forwards the clicked View to FoodDetailRecyclerAdapter.onBookmarkClick. It
 * holds the adapter given to create for as long as the listener lives.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.view.View;

@SuppressWarnings("all")
final class FoodDetailAdapterTapListener implements View.OnClickListener {
  private final FoodDetailRecyclerAdapter adapter;

  private FoodDetailAdapterTapListener(FoodDetailRecyclerAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View view) {
    adapter.onBookmarkClick(view);
  }

  public static View.OnClickListener create(FoodDetailRecyclerAdapter adapter) {
    return new FoodDetailAdapterTapListener(adapter);
  }
}

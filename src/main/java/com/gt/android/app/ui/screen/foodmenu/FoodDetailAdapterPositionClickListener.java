/*
 * Click listener that keeps two ints from creation time and hands them, plus the clicked View, to
 * FoodDetailRecyclerAdapter.onItemAddClick.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.view.View;

@SuppressWarnings("all")
final class FoodDetailAdapterPositionClickListener implements View.OnClickListener {
  private final FoodDetailRecyclerAdapter adapter;

  private final int firstValue;

  private final int secondValue;

  private FoodDetailAdapterPositionClickListener(FoodDetailRecyclerAdapter adapter, int firstValue,
      int secondValue) {
    this.adapter = adapter;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
  }

  @Override
  public void onClick(View view) {
    // For create(adapter, 0, 3), each click calls onItemAddClick(0, 3, view). The two values never
    // change after construction.
    adapter.onItemAddClick(firstValue, secondValue, view);
  }

  public static View.OnClickListener create(FoodDetailRecyclerAdapter adapter, int firstValue,
      int secondValue) {
    return new FoodDetailAdapterPositionClickListener(adapter, firstValue, secondValue);
  }
}

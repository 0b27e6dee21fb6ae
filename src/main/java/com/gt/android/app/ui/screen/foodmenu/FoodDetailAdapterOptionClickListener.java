/*
 * Click listener that binds two ints and an ExpandableGroupAdapter.ExpandState when it is created.
 * On each click it passes them, with the clicked View, to
 * FoodDetailRecyclerAdapter.onDetailExpanded.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.view.View;

@SuppressWarnings("all")
final class FoodDetailAdapterOptionClickListener implements View.OnClickListener {
  private final FoodDetailRecyclerAdapter adapter;

  private final int firstValue;

  private final int secondValue;

  private final com.gt.android.app.ui.screen.ExpandableGroupAdapter.ExpandState callback;

  private FoodDetailAdapterOptionClickListener(FoodDetailRecyclerAdapter adapter, int firstValue,
      int secondValue, com.gt.android.app.ui.screen.ExpandableGroupAdapter.ExpandState callback) {
    this.adapter = adapter;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.callback = callback;
  }

  @Override
  public void onClick(View view) {
    // Arguments keep their capture order, with the view last. For example, create(adapter, 2, 5,
    // state) makes each click call onDetailExpanded(2, 5, state, view). The ints are fixed when
    // the listener is built, so they carry the values from binding time, not from click time.
    adapter.onDetailExpanded(firstValue, secondValue, callback, view);
  }

  public static View.OnClickListener create(FoodDetailRecyclerAdapter adapter, int firstValue,
      int secondValue,
      com.gt.android.app.ui.screen.ExpandableGroupAdapter.ExpandState callback) {
    return new FoodDetailAdapterOptionClickListener(adapter, firstValue, secondValue, callback);
  }
}

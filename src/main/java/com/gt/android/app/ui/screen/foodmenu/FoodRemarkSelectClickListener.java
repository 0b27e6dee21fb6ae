/*
 * Sends a click to the remark adapter's onGroupActionClick with the row position and the clicked
 * view. The position is fixed at creation, so the listener has to be rebuilt when the row is
 * rebound to another position.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.view.View;


final class FoodRemarkSelectClickListener implements View.OnClickListener {
  private final FoodRemarkRecyclerAdapter adapter;
  private final int position;

  private FoodRemarkSelectClickListener(FoodRemarkRecyclerAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  public static View.OnClickListener create(FoodRemarkRecyclerAdapter adapter, int position) {
    return new FoodRemarkSelectClickListener(adapter, position);
  }

  @Override
  public void onClick(View view) {
    adapter.onGroupActionClick(position, view);
  }
}

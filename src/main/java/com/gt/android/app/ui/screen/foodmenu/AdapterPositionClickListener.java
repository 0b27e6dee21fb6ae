/*
 * Forwards each click to FoodDetailRecyclerAdapter.onCollapseTapped with the row position captured
 * at creation and the clicked view, the same call AdapterItemClickListener makes.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.view.View;

final class AdapterPositionClickListener implements View.OnClickListener {

    private final FoodDetailRecyclerAdapter adapter;
    /**
     * Fixed at creation and never updated afterwards.
     */
    private final int position;

    private AdapterPositionClickListener(FoodDetailRecyclerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(FoodDetailRecyclerAdapter adapter, int position) {
        return new AdapterPositionClickListener(adapter, position);
    }

    @Override
    public void onClick(View view) {
        adapter.onCollapseTapped(position, view);
    }
}

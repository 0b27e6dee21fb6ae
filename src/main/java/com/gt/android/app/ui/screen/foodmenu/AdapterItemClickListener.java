/*
 * Captures a row position and forwards each click to FoodDetailRecyclerAdapter.onCollapseTapped,
 * along with the clicked view.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.view.View;

final class AdapterItemClickListener implements View.OnClickListener {

    private final FoodDetailRecyclerAdapter adapter;
    private final int position;

    private AdapterItemClickListener(FoodDetailRecyclerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(FoodDetailRecyclerAdapter adapter, int position) {
        return new AdapterItemClickListener(adapter, position);
    }

    @Override
    public void onClick(View view) {
        // The position is the one passed to create; it is not read again from the view when the
        // click happens.
        adapter.onCollapseTapped(position, view);
    }
}

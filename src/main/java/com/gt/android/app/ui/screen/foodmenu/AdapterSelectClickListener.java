/*
 * Turns a click into a call to FoodDetailRecyclerAdapter.onItemDeselectClick, passing the row
 * position, an index, the menu group and item captured at creation, and the clicked view.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.view.View;

import com.gt.android.app.model.MenuProduct;

final class AdapterSelectClickListener implements View.OnClickListener {

    private final FoodDetailRecyclerAdapter adapter;
    private final int position;
    private final int index;
    private final MenuProduct.Group first;
    /**
     * first and second are stored exactly as given, with no null check, so whatever create
     * received reaches the adapter.
     */
    private final MenuProduct.Item second;

    private AdapterSelectClickListener(FoodDetailRecyclerAdapter adapter, int position, int index, MenuProduct.Group first, MenuProduct.Item second) {
        this.adapter = adapter;
        this.position = position;
        this.index = index;
        this.first = first;
        this.second = second;
    }

    public static View.OnClickListener create(FoodDetailRecyclerAdapter adapter, int position, int index, MenuProduct.Group first, MenuProduct.Item second) {
        return new AdapterSelectClickListener(adapter, position, index, first, second);
    }

    @Override
    public void onClick(View view) {
        adapter.onItemDeselectClick(position, index, first, second, view);
    }
}

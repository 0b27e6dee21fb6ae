/*
 * Binds a row position, an index and an ExpandState to a click handler, so that a tap forwards all
 * three plus the tapped view to FoodDetailRecyclerAdapter.onDetailClick.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.view.View;

import com.gt.android.app.ui.screen.ExpandableGroupAdapter;

final class AdapterClickListener implements View.OnClickListener {

    private final FoodDetailRecyclerAdapter adapter;
    private final int position;
    private final int index;
    private final ExpandableGroupAdapter.ExpandState item;

    private AdapterClickListener(FoodDetailRecyclerAdapter adapter, int position, int index, ExpandableGroupAdapter.ExpandState item) {
        this.adapter = adapter;
        this.position = position;
        this.index = index;
        this.item = item;
    }

    public static View.OnClickListener create(FoodDetailRecyclerAdapter adapter, int position, int index, ExpandableGroupAdapter.ExpandState item) {
        return new AdapterClickListener(adapter, position, index, item);
    }

    @Override
    public void onClick(View view) {
        // The values are final and set once in create, so the adapter always receives the position
        // the listener was built with, even if the row has since moved.
        adapter.onDetailClick(position, index, item, view);
    }
}

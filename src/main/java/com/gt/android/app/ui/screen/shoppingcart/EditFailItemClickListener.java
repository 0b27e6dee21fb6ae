/*
 * Binds one disabled item and its row position to a click listener, so a click on that row's view
 * calls the edit-fail adapter's onRowClicked with the item, the position and the view.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.view.View;

import com.gt.android.app.model.DisabledItem;

final class EditFailItemClickListener implements View.OnClickListener {

    private final EditFailRecyclerAdapter adapter;
    private final DisabledItem item;
    /**
     * The position is fixed when the listener is created; if rows shift afterwards, the click
     * still reports the old index.
     */
    private final int position;

    private EditFailItemClickListener(EditFailRecyclerAdapter adapter, DisabledItem item, int position) {

        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    public static View.OnClickListener create(EditFailRecyclerAdapter adapter, DisabledItem item, int position) {

        return new EditFailItemClickListener(adapter, item, position);
    }

    @Override
    public void onClick(View view) {
        adapter.onRowClicked(item, position, view);
    }
}

/*
 * Binds a row position to a segment-group listener, so picking a segment calls the landing
 * adapter's onUtensilChanged.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import com.gt.android.ui.component.SegmentButtonGroup;

final class SegmentSelectListener implements SegmentButtonGroup.ItemSelectedListener {

    private final ShoppingCartLandingRecyclerAdapter adapter;
    private final int position;

    private SegmentSelectListener(ShoppingCartLandingRecyclerAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    public static SegmentButtonGroup.ItemSelectedListener create(ShoppingCartLandingRecyclerAdapter adapter, int position) {

        return new SegmentSelectListener(adapter, position);
    }

    @Override
    public void onItemSelected(int id, int position) {
        // this.position is the captured row, while the parameter position is the segment's index
        // within the group; both are passed along with the segment id.
        adapter.onUtensilChanged(this.position, id, position);
    }
}

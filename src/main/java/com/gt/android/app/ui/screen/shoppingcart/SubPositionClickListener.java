/*
 * Binds a row position and a sub-position within that row to a click listener that calls the
 * landing adapter's onOrderInfoButtonClick with both indices and the clicked view.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.view.View;

final class SubPositionClickListener implements View.OnClickListener {

    private final ShoppingCartLandingRecyclerAdapter adapter;
    private final int position;
    /**
     * Both indices are fixed at creation and are not rechecked against the adapter when the click
     * arrives.
     */
    private final int subPosition;

    private SubPositionClickListener(ShoppingCartLandingRecyclerAdapter adapter, int position, int subPosition) {

        this.adapter = adapter;
        this.position = position;
        this.subPosition = subPosition;
    }

    public static View.OnClickListener create(ShoppingCartLandingRecyclerAdapter adapter, int position, int subPosition) {

        return new SubPositionClickListener(adapter, position, subPosition);
    }

    @Override
    public void onClick(View view) {
        adapter.onOrderInfoButtonClick(position, subPosition, view);
    }
}

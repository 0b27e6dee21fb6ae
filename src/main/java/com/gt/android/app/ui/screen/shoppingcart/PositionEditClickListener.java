/*
 * Binds a row position to a click listener that calls the landing adapter's onSpecialRequestToggle
 * with that position and the clicked view; the position is fixed once create() runs.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.view.View;

final class PositionEditClickListener implements View.OnClickListener {

    private final ShoppingCartLandingRecyclerAdapter adapter;
    private final int position;

    private PositionEditClickListener(ShoppingCartLandingRecyclerAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(ShoppingCartLandingRecyclerAdapter adapter, int position) {

        return new PositionEditClickListener(adapter, position);
    }

    @Override
    public void onClick(View view) {
        adapter.onSpecialRequestToggle(position, view);
    }
}

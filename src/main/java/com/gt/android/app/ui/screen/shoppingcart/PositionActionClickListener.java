/*
 * Binds a row position to a click listener that calls the landing adapter's onCancelClick with
 * that position and the clicked view; the position is fixed at creation, so a rebound row needs a
 * new listener.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.view.View;

final class PositionActionClickListener implements View.OnClickListener {

    private final ShoppingCartLandingRecyclerAdapter adapter;
    private final int position;

    private PositionActionClickListener(ShoppingCartLandingRecyclerAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(ShoppingCartLandingRecyclerAdapter adapter, int position) {

        return new PositionActionClickListener(adapter, position);
    }

    @Override
    public void onClick(View view) {
        adapter.onCancelClick(position, view);
    }
}

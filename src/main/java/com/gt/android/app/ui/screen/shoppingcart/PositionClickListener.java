/*
 * Binds a row position to a click listener that forwards each click to the landing adapter's
 * onEditClick with that position and the view; the position captured by create() never changes
 * afterwards.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.view.View;

final class PositionClickListener implements View.OnClickListener {

    private final ShoppingCartLandingRecyclerAdapter adapter;
    private final int position;

    private PositionClickListener(ShoppingCartLandingRecyclerAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(ShoppingCartLandingRecyclerAdapter adapter, int position) {

        return new PositionClickListener(adapter, position);
    }

    @Override
    public void onClick(View view) {
        adapter.onEditClick(position, view);
    }
}

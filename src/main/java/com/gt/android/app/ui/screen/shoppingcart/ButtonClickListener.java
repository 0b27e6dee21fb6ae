/*
 * Forwards any click on the view it is attached to into the landing adapter's onPayClick, passing
 * the clicked view; create() is the only way to build one.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.view.View;

final class ButtonClickListener implements View.OnClickListener {

    private final ShoppingCartLandingRecyclerAdapter adapter;

    private ButtonClickListener(ShoppingCartLandingRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    public static View.OnClickListener create(ShoppingCartLandingRecyclerAdapter adapter) {

        return new ButtonClickListener(adapter);
    }

    @Override
    public void onClick(View view) {
        adapter.onPayClick(view);
    }
}

/*
 * Forwards every click on its view to the landing adapter's onLeftButtonClick, passing the clicked
 * view; the adapter is fixed when create() builds the listener.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.view.View;

final class HeaderClickListener implements View.OnClickListener {

    private final ShoppingCartLandingRecyclerAdapter adapter;

    private HeaderClickListener(ShoppingCartLandingRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    public static View.OnClickListener create(ShoppingCartLandingRecyclerAdapter adapter) {

        return new HeaderClickListener(adapter);
    }

    @Override
    public void onClick(View view) {
        adapter.onLeftButtonClick(view);
    }
}

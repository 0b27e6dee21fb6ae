/*
 * Forwards any click on the view it is attached to into the landing adapter's onRightButtonClick,
 * passing the clicked view; create() is the only way to build one.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.view.View;

final class FooterClickListener implements View.OnClickListener {

    private final ShoppingCartLandingRecyclerAdapter adapter;

    private FooterClickListener(ShoppingCartLandingRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    public static View.OnClickListener create(ShoppingCartLandingRecyclerAdapter adapter) {

        return new FooterClickListener(adapter);
    }

    @Override
    public void onClick(View view) {
        adapter.onRightButtonClick(view);
    }
}

/*
 * Sends a tap on a row's done control to the adapter, with the adapter position captured at
 * creation and the clicked view.
 */
package com.gt.android.app.ui.screen.shoppingcart;

final class DoneClickListener implements android.view.View.OnClickListener {
    private DoneClickListener(ShoppingCartLandingRecyclerAdapter adapter, int position) {
        this.adapter = adapter;
        // The position is captured once and never updated, so a rebound row needs a new listener
        // for the index to follow moved rows.
        this.position = position;
    }

    public static android.view.View.OnClickListener create(ShoppingCartLandingRecyclerAdapter adapter, int position) {
        return new DoneClickListener(adapter, position);
    }

    @Override
    public void onClick (android.view.View arg0) {
        this.adapter.onDoneClick(this.position, arg0);
    }

    private final ShoppingCartLandingRecyclerAdapter adapter;
    private final int position;
}

/*
 * Forwards a tap on a suggested item inside a cart row to the adapter's onSuggestedItemClick. It
 * passes the product, its group and row indices captured at creation, and the clicked view.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import com.gt.android.app.model.MenuProduct;

final class SuggestedItemAdapterClickListener implements android.view.View.OnClickListener {
    private SuggestedItemAdapterClickListener(ShoppingCartLandingRecyclerAdapter adapter, MenuProduct item, int groupIndex, int rowIndex) {
        this.adapter = adapter;
        this.item = item;
        this.groupIndex = groupIndex;
        // The indices are fixed when the listener is built, so a rebound row must get a new
        // listener for them to stay current.
        this.rowIndex = rowIndex;
    }

    public static android.view.View.OnClickListener create(ShoppingCartLandingRecyclerAdapter adapter, MenuProduct item, int groupIndex, int rowIndex) {
        return new SuggestedItemAdapterClickListener(adapter, item, groupIndex, rowIndex);
    }

    @Override
    public void onClick(android.view.View arg0) {
        this.adapter.onSuggestedItemClick(this.item, this.groupIndex, this.rowIndex, arg0);
    }

    private final ShoppingCartLandingRecyclerAdapter adapter;
    private final MenuProduct item;
    private final int groupIndex;
    private final int rowIndex;
}

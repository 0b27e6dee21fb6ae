/*
 * Ties one MenuProduct to a click listener, so a click on its view calls the suggested-item pager
 * adapter's onItemClick with that product and the view; the product is fixed when create() builds
 * the listener.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.view.View;

import com.gt.android.app.model.MenuProduct;

final class SuggestedItemClickListener implements View.OnClickListener {

    private final SuggestedItemPagerAdapter adapter;
    private final MenuProduct item;

    private SuggestedItemClickListener(SuggestedItemPagerAdapter adapter, MenuProduct item) {

        this.adapter = adapter;
        this.item = item;
    }

    public static View.OnClickListener create(SuggestedItemPagerAdapter adapter, MenuProduct item) {

        return new SuggestedItemClickListener(adapter, item);
    }

    @Override
    public void onClick(View view) {
        adapter.onItemClick(item, view);
    }
}

/*
 * Captures all the adapter needs to handle a remove tap on one cart row. That is whether the row
 * is removable, the menu product, its group and row indices, the catalog category and item, and
 * the adapter position. On a tap it passes all of these, plus the clicked view, to
 * onRemoveItemClick.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import com.gt.android.app.model.Catalog;
import com.gt.android.app.model.MenuProduct;

final class RemoveItemClickListener implements android.view.View.OnClickListener {
    private RemoveItemClickListener(ShoppingCartLandingRecyclerAdapter adapter, boolean removable, MenuProduct item, int groupIndex, int rowIndex, Catalog.CatalogCategory category, Catalog.CatalogItem catalogItem, int position) {
        this.adapter = adapter;
        this.removable = removable;
        this.item = item;
        this.groupIndex = groupIndex;
        this.rowIndex = rowIndex;
        this.category = category;
        this.catalogItem = catalogItem;
        this.position = position;
    }

    public static android.view.View.OnClickListener create(ShoppingCartLandingRecyclerAdapter adapter, boolean removable, MenuProduct item, int groupIndex, int rowIndex, Catalog.CatalogCategory category, Catalog.CatalogItem catalogItem, int position) {
        return new RemoveItemClickListener(adapter, removable, item, groupIndex, rowIndex, category, catalogItem, position);
    }

    @Override
    public void onClick(android.view.View arg0) {
        // The arguments reach the adapter in constructor order, so adding a field means changing
        // the constructor, the factory and this call together. Every value is fixed at creation; a
        // rebound row with new data needs a new listener.
        this.adapter.onRemoveItemClick(this.removable, this.item, this.groupIndex, this.rowIndex, this.category, this.catalogItem, this.position, arg0);
    }

    private final ShoppingCartLandingRecyclerAdapter adapter;
    private final boolean removable;
    private final MenuProduct item;
    private final int groupIndex;
    private final int rowIndex;
    private final Catalog.CatalogCategory category;
    private final Catalog.CatalogItem catalogItem;
    private final int position;
}

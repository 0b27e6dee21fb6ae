/*
 * Captures a catalog category, a selected catalog item, their row and column, and a count. On
 * click it passes all of them, together with the view, to the landing adapter's
 * onMyOrderItemClick. The listener holds no state beyond these values.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.view.View;

import com.gt.android.app.model.Catalog;

final class ProductActionClickListener implements View.OnClickListener {

    private final ShoppingCartLandingRecyclerAdapter adapter;
    /**
     * Row and column locate the cell in the adapter's grid, and both are fixed at creation.
     */
    private final int rowIndex, columnIndex;
    private final Catalog.CatalogCategory product;
    private final Catalog.CatalogItem selection;
    /**
     * The count is a snapshot taken when the listener is built; it is not read from the adapter at
     * click time.
     */
    private final int count;

    private ProductActionClickListener(ShoppingCartLandingRecyclerAdapter adapter, Catalog.CatalogCategory product,
                                       Catalog.CatalogItem selection, int rowIndex, int columnIndex,
                                       int count) {

        this.adapter = adapter;
        this.product = product;
        this.selection = selection;
        this.rowIndex = rowIndex;
        this.columnIndex = columnIndex;
        this.count = count;
    }

    public static View.OnClickListener create(ShoppingCartLandingRecyclerAdapter adapter, Catalog.CatalogCategory product,
                                              Catalog.CatalogItem selection, int rowIndex, int columnIndex,
                                              int count) {

        return new ProductActionClickListener(adapter, product, selection, rowIndex, columnIndex, count);
    }

    @Override
    public void onClick(View view) {
        // Nothing is checked here, so a null category or item goes to the adapter exactly as it
        // was captured.
        adapter.onMyOrderItemClick(product, selection, rowIndex, columnIndex, count, view);
    }
}

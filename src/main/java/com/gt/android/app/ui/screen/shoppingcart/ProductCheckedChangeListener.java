/*
 * Ties one MenuProduct at a given row and column to a RadioButton select listener. Each select or
 * deselect calls the landing adapter's onItemQuantityChanged with the product, both indices, the
 * view and the checked state.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.view.View;

import com.gt.android.app.model.MenuProduct;
import com.gt.android.ui.component.RadioButton;

final class ProductCheckedChangeListener implements RadioButton.OnSelectListener {

    private final ShoppingCartLandingRecyclerAdapter adapter;
    /**
     * The indices are captured once at creation and locate the product in the adapter's grid.
     */
    private final int rowIndex, columnIndex;
    private final MenuProduct item;

    private ProductCheckedChangeListener(ShoppingCartLandingRecyclerAdapter adapter, MenuProduct item,
                                         int rowIndex, int columnIndex) {

        this.adapter = adapter;
        this.item = item;
        this.rowIndex = rowIndex;
        this.columnIndex = columnIndex;
    }

    public static RadioButton.OnSelectListener create(ShoppingCartLandingRecyclerAdapter adapter, MenuProduct item,
                                                      int rowIndex, int columnIndex) {

        return new ProductCheckedChangeListener(adapter, item, rowIndex, columnIndex);
    }

    @Override
    public boolean onSelect(View view, boolean isChecked) {
        // The adapter's return value becomes the onSelect result reported back to the RadioButton.
        return adapter.onItemQuantityChanged(item, rowIndex, columnIndex, view, isChecked);
    }
}

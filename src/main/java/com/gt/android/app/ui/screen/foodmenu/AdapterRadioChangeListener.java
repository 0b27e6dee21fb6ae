/*
 * Adapts the RadioButton select callback to FoodDetailRecyclerAdapter: each selection change goes
 * to onSelectionChanged with the row position, an index, the menu group and item captured at
 * creation, plus the button and its new selected state.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.view.View;

import com.gt.android.app.model.MenuProduct;
import com.gt.android.ui.component.RadioButton;

final class AdapterRadioChangeListener implements RadioButton.OnSelectListener {

    private final FoodDetailRecyclerAdapter adapter;
    private final int position;
    private final int index;
    private final MenuProduct.Group first;
    private final MenuProduct.Item second;

    private AdapterRadioChangeListener(FoodDetailRecyclerAdapter adapter, int position, int index, MenuProduct.Group first, MenuProduct.Item second) {
        this.adapter = adapter;
        this.position = position;
        this.index = index;
        this.first = first;
        this.second = second;
    }

    public static RadioButton.OnSelectListener create(FoodDetailRecyclerAdapter adapter, int position, int index, MenuProduct.Group first, MenuProduct.Item second) {
        return new AdapterRadioChangeListener(adapter, position, index, first, second);
    }

    @Override
    public boolean onSelect(View button, boolean selected) {
        // Whatever onSelectionChanged returns becomes the return value of onSelect, so the
        // adapter's answer reaches the RadioButton unchanged.
        return adapter.onSelectionChanged(position, index, first, second, button, selected);
    }
}

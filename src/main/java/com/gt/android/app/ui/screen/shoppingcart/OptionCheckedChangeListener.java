/*
 * Ties one LabeledValue option at a given row and column to a RadioButton select listener.
 * Selecting or clearing the option calls the landing adapter's onSpecialRequestChanged with the
 * option, both indices, the view and the checked state.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.view.View;

import com.gt.android.app.model.LabeledValue;
import com.gt.android.ui.component.RadioButton;

final class OptionCheckedChangeListener implements RadioButton.OnSelectListener {

    private final ShoppingCartLandingRecyclerAdapter adapter;
    /**
     * Both indices are captured at creation; they locate the option in the adapter's grid and are
     * never refreshed later.
     */
    private final int rowIndex, columnIndex;
    private final LabeledValue option;

    private OptionCheckedChangeListener(ShoppingCartLandingRecyclerAdapter adapter, LabeledValue option,
                                        int rowIndex, int columnIndex) {

        this.adapter = adapter;
        this.option = option;
        this.rowIndex = rowIndex;
        this.columnIndex = columnIndex;
    }

    public static RadioButton.OnSelectListener create(ShoppingCartLandingRecyclerAdapter adapter, LabeledValue option,
                                                      int rowIndex, int columnIndex) {

        return new OptionCheckedChangeListener(adapter, option, rowIndex, columnIndex);
    }

    @Override
    public boolean onSelect(View view, boolean isChecked) {
        // The adapter's boolean result is returned unchanged to the RadioButton as the onSelect
        // result.
        return adapter.onSpecialRequestChanged(option, rowIndex, columnIndex, view, isChecked);
    }
}

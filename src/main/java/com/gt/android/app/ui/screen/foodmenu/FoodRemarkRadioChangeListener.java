/*
 * Bridges a custom RadioButton's select event to the remark adapter's onOptionCheckChanged. It
 * passes along the option and the group and child indices captured when the row was bound. The
 * adapter's boolean result goes back to the RadioButton unchanged, so the adapter decides how the
 * select is handled.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.view.View;

import com.gt.android.app.model.MenuProduct;
import com.gt.android.ui.component.RadioButton;


final class FoodRemarkRadioChangeListener implements RadioButton.OnSelectListener {
  private final FoodRemarkRecyclerAdapter adapter;
  private final MenuProduct.Option option;
  private final int groupIndex;
  private final int childIndex;

  private FoodRemarkRadioChangeListener(FoodRemarkRecyclerAdapter adapter, MenuProduct.Option option,
      int groupIndex, int childIndex) {
    this.adapter = adapter;
    this.option = option;
    this.groupIndex = groupIndex;
    this.childIndex = childIndex;
  }

  public static RadioButton.OnSelectListener create(FoodRemarkRecyclerAdapter adapter,
      MenuProduct.Option option, int groupIndex, int childIndex) {
    return new FoodRemarkRadioChangeListener(adapter, option, groupIndex, childIndex);
  }

  @Override
  public boolean onSelect(View view, boolean checked) {
    return adapter.onOptionCheckChanged(option, groupIndex, childIndex, view, checked);
  }
}

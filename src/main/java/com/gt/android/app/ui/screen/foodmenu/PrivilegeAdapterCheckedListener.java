/*
 * A RadioButton.OnSelectListener that captures four ints, a Catalog.CatalogCategory and a
 * Catalog.CatalogItem at creation. On each selection it passes them, with the View and the checked
 * flag, to PrivilegeRecyclerAdapter.selectOffer and returns that method's boolean to the
 * RadioButton.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.view.View;

import com.gt.android.ui.component.RadioButton;

@SuppressWarnings("all")
final class PrivilegeAdapterCheckedListener implements RadioButton.OnSelectListener {
  private final PrivilegeRecyclerAdapter adapter;

  private final int firstValue;

  private final int secondValue;

  private final int thirdValue;

  private final int fourthValue;

  /**
   * Holds a Catalog.CatalogCategory, not a listener. It is passed through unchanged.
   */
  private final com.gt.android.app.model.Catalog.CatalogCategory checkedListener;

  /**
   * Holds a Catalog.CatalogItem, not a listener. It is passed through unchanged.
   */
  private final com.gt.android.app.model.Catalog.CatalogItem selectedListener;

  private PrivilegeAdapterCheckedListener(PrivilegeRecyclerAdapter adapter, int firstValue, int secondValue,
      int thirdValue, int fourthValue, com.gt.android.app.model.Catalog.CatalogCategory checkedListener,
      com.gt.android.app.model.Catalog.CatalogItem selectedListener) {
    this.adapter = adapter;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
    this.fourthValue = fourthValue;
    this.checkedListener = checkedListener;
    this.selectedListener = selectedListener;
  }

  @Override
  public boolean onSelect(View view, boolean checked) {
    // The argument order is fixed: the four ints, the category, the item, the view, then checked.
    // For create(a, 1, 0, 2, 4, cat, item), a selection with checked true calls selectOffer(1, 0,
    // 2, 4, cat, item, view, true).
    return adapter.selectOffer(firstValue, secondValue, thirdValue, fourthValue, checkedListener, selectedListener, view, checked);
  }

  public static RadioButton.OnSelectListener create(PrivilegeRecyclerAdapter adapter, int firstValue,
      int secondValue, int thirdValue, int fourthValue,
      com.gt.android.app.model.Catalog.CatalogCategory checkedListener,
      com.gt.android.app.model.Catalog.CatalogItem selectedListener) {
    return new PrivilegeAdapterCheckedListener(adapter, firstValue, secondValue, thirdValue, fourthValue, checkedListener, selectedListener);
  }
}

/*
 * A RadioButton.OnSelectListener that captures three ints and a Catalog.CatalogCategory. On
 * selection it calls PrivilegeRecyclerAdapter.setGroupSelected with them plus the View and the
 * checked flag, and returns that method's boolean.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.view.View;

import com.gt.android.ui.component.RadioButton;

@SuppressWarnings("all")
final class PrivilegeAdapterRadioSelectListener implements RadioButton.OnSelectListener {
  private final PrivilegeRecyclerAdapter adapter;

  private final int firstValue;

  private final int secondValue;

  private final int thirdValue;

  /**
   * A Catalog.CatalogCategory, forwarded as is.
   */
  private final com.gt.android.app.model.Catalog.CatalogCategory callback;

  private PrivilegeAdapterRadioSelectListener(PrivilegeRecyclerAdapter adapter, int firstValue, int secondValue,
      int thirdValue, com.gt.android.app.model.Catalog.CatalogCategory callback) {
    this.adapter = adapter;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
    this.callback = callback;
  }

  @Override
  public boolean onSelect(View view, boolean checked) {
    // For create(a, 2, 0, 1, cat), an unchecking selection calls setGroupSelected(2, 0, 1, cat,
    // view, false).
    return adapter.setGroupSelected(firstValue, secondValue, thirdValue, callback, view, checked);
  }

  public static RadioButton.OnSelectListener create(PrivilegeRecyclerAdapter adapter, int firstValue,
      int secondValue, int thirdValue,
      com.gt.android.app.model.Catalog.CatalogCategory callback) {
    return new PrivilegeAdapterRadioSelectListener(adapter, firstValue, secondValue, thirdValue, callback);
  }
}

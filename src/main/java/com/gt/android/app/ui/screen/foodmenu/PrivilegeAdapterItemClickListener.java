/*
 * Click listener holding four ints, a Catalog.CatalogCategory and a Catalog.CatalogItem from
 * creation. On each click it passes them, with the clicked View, to
 * PrivilegeRecyclerAdapter.notifyChanged.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.view.View;

@SuppressWarnings("all")
final class PrivilegeAdapterItemClickListener implements View.OnClickListener {
  private final PrivilegeRecyclerAdapter adapter;

  private final int firstValue;

  private final int secondValue;

  private final int thirdValue;

  private final int fourthValue;

  /**
   * Holds a Catalog.CatalogCategory, passed through unchanged.
   */
  private final com.gt.android.app.model.Catalog.CatalogCategory firstCallback;

  /**
   * Holds a Catalog.CatalogItem, passed through unchanged.
   */
  private final com.gt.android.app.model.Catalog.CatalogItem secondCallback;

  private PrivilegeAdapterItemClickListener(PrivilegeRecyclerAdapter adapter, int firstValue, int secondValue,
      int thirdValue, int fourthValue, com.gt.android.app.model.Catalog.CatalogCategory firstCallback,
      com.gt.android.app.model.Catalog.CatalogItem secondCallback) {
    this.adapter = adapter;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
    this.fourthValue = fourthValue;
    this.firstCallback = firstCallback;
    this.secondCallback = secondCallback;
  }

  @Override
  public void onClick(View view) {
    // Arguments keep their capture order, with the view last. For example, create(a, 0, 1, 2, 3,
    // cat, item) makes a click call notifyChanged(0, 1, 2, 3, cat, item, view). The values are
    // fixed when the listener is created.
    adapter.notifyChanged(firstValue, secondValue, thirdValue, fourthValue, firstCallback, secondCallback, view);
  }

  public static View.OnClickListener create(PrivilegeRecyclerAdapter adapter, int firstValue, int secondValue,
      int thirdValue, int fourthValue, com.gt.android.app.model.Catalog.CatalogCategory firstCallback,
      com.gt.android.app.model.Catalog.CatalogItem secondCallback) {
    return new PrivilegeAdapterItemClickListener(adapter, firstValue, secondValue, thirdValue, fourthValue, firstCallback, secondCallback);
  }
}

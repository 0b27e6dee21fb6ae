/*
 * Click listener that keeps one position from creation and calls
 * PrivilegeRecyclerAdapter.toggleGroup with it and the clicked View.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.view.View;

@SuppressWarnings("all")
final class PrivilegeAdapterClickListener implements View.OnClickListener {
  private final PrivilegeRecyclerAdapter adapter;

  private final int position;

  private PrivilegeAdapterClickListener(PrivilegeRecyclerAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    // For create(adapter, 3), each click calls toggleGroup(3, view). The position is fixed at
    // creation.
    adapter.toggleGroup(position, view);
  }

  public static View.OnClickListener create(PrivilegeRecyclerAdapter adapter, int position) {
    return new PrivilegeAdapterClickListener(adapter, position);
  }
}

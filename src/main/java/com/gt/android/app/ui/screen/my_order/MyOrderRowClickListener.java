/*
 * Click handler for one order row. It keeps the adapter, the TransactionRecord and the position
 * given at bind time, and onClick forwards all three, plus the clicked view, to
 * notifyOrderClicked. The position reflects the list as it was when the row was bound.
 */
package com.gt.android.app.ui.screen.my_order;

import android.view.View;

import com.gt.android.app.model.Order;
import com.gt.android.app.model.TransactionRecord;

final class MyOrderRowClickListener implements View.OnClickListener {
  private final MyOrderRecyclerAdapter adapter;
  private final TransactionRecord item;
  private final int position;

  private MyOrderRowClickListener(MyOrderRecyclerAdapter adapter, TransactionRecord item, int position) {
    this.adapter = adapter;
    this.item = item;
    this.position = position;
  }

  public static View.OnClickListener create(MyOrderRecyclerAdapter adapter, TransactionRecord item, int position) {
    return new MyOrderRowClickListener(adapter, item, position);
  }

  @Override
  public void onClick(View view) {
      adapter.notifyOrderClicked(item, position, view);
  }
}

/*
 * Lists TransactionRecord orders in a RecyclerView and shows mView when the list is empty. On
 * first content, onContentReady wires the layout manager, animator, adapter and empty view, plus a
 * scroll listener that calls the presenter's loadMore near the end of the list. The presenter
 * drives the rest: setOrders replaces the whole list, insertOrders announces an appended range,
 * and showLoading or onCustomizeRequested puts an overlay on lResultContainer. Tapping an order
 * goes back to the presenter through onOrderSelected.
 */
package com.gt.android.app.ui.screen.my_order;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.gt.android.app.model.OrderSummary;
import com.gt.android.app.model.TransactionRecord;
import com.gt.android.app.myorder.presenter.MyOrderPresenter;
import com.gt.android.app.ui.ScreenLayout;
import com.gt.android.app.ui.component.LoadingView;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.util.EmptyViewHelper;
import com.pizzahut.ordering.R;

import java.util.List;

@ScreenLayout(
        layout = R.layout.my_order
)
public class MyOrderFragment extends ScreenFragment<MyOrderPresenter> implements MyOrderRecyclerAdapter.OnOrderClickListener {
    @Bind(R.id.lResultContainer)
    FrameLayout lResultContainer;

    @Bind(R.id.rcvMyOrder)
    RecyclerView rcvMyOrder;

    @Bind(R.id.view)
    View mView;

    /**
     * Used before being assigned here, so it must be set before onContentReady and before any
     * setOrders or insertOrders call.
     */
    MyOrderRecyclerAdapter adapter;

    public void showLoading() {
        showOverlay(lResultContainer, LoadingView.SizeType.Large, false);
    }

    /**
     * Only notifies; the orders must already be in the list the adapter holds. For example, index
     * 10 with 5 orders announces positions 10 to 14.
     */
    public void insertOrders(int index, List<TransactionRecord> orders) {

        adapter.notifyItemRangeInserted(index, orders.size());
    }

    @Override
    public void onOrderClick(TransactionRecord order, int index) {
        getPresenter().onOrderSelected(order);
    }

    /**
     * Replaces the items and redraws every row, unlike insertOrders, which animates only a range.
     */
    public void setOrders(List<TransactionRecord> orders) {
        adapter.setItems(orders);
        adapter.notifyDataSetChanged();
    }

    public void onCustomizeRequested() {
        showOverlay(lResultContainer);
    }

    @Override
    public void onContentReady(final boolean firstTime, final View v, final ViewGroup container, final Bundle savedInstanceState) {
        super.onContentReady(firstTime, v, container, savedInstanceState);

        if (firstTime) {

            final LinearLayoutManager manager = new LinearLayoutManager(getActivityContext());

            rcvMyOrder.setLayoutManager(manager);
            rcvMyOrder.setItemAnimator(new DefaultItemAnimator());
            // The listener is set before the adapter is attached, so no row can be bound without
            // it.
            adapter.setListener(this);
            rcvMyOrder.setAdapter(adapter);

            // mView is shown or hidden to reflect whether rcvMyOrder has any items.
            EmptyViewHelper.attachEmptyView(rcvMyOrder, mView);

            rcvMyOrder.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // loaded counts attached child views, roughly the rows currently on screen,
                    // not the total number of orders.
                    final int loaded = rcvMyOrder.getChildCount();
                    final int item = manager.getItemCount();
                    final int lasted = manager.findLastVisibleItemPosition();
                    // gap is how many rows from the end trigger loading: the threshold is the
                    // smaller of item - loaded and item - gap. With 20 items and 6 children,
                    // min(14, 17) = 14, so loadMore fires once position 14 is the last visible.
                    final int gap = 3;

                    // request more orders when scrolled close to the end
                    if (lasted >= Math.min(item - loaded, item - gap)) {
                        // Fires on every scroll event while past the threshold, so loadMore can be
                        // called many times in a row.
                        getPresenter().loadMore();
                    }
                }
            });
        }
    }

    public void f() {
    }
}

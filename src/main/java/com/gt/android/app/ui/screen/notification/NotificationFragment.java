/*
 * Shows the list of order-tracking notifications and handles taps and paging on it. The injected
 * adapter is set up on the RecyclerView once the content view exists. The presenter pushes data in
 * through setItems, notifyItemsInserted and showLoading. Scrolling near the end asks the presenter
 * for the next page. A tap marks an unread item as read, both on screen and through the presenter.
 * It also redirects to the order screen when the item's status is MyOrder.
 */
package com.gt.android.app.ui.screen.notification;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.gt.android.app.Analytics;
import com.gt.android.app.model.OrderTracking;
import com.gt.android.app.notification.NotificationPresenter;
import com.gt.android.app.myorder.di.MyOrderScreenFactory;
import com.gt.android.app.ui.EventBus;
import com.gt.android.app.ui.ScreenLayout;
import com.gt.android.app.ui.component.LoadingView;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.util.EmptyViewHelper;
import com.h6ah4i.android.widget.advrecyclerview.decoration.SimpleListDividerDecorator;
import com.pizzahut.ordering.R;

import java.util.List;

@ScreenLayout(R.layout.notification)
public class NotificationFragment extends ScreenFragment<NotificationPresenter> implements NotificationRecyclerAdapter.OnItemClickListener {

    @Bind(R.id.lResultContainer)
    FrameLayout lResultContainer;

    @Bind(R.id.rcvNotification)
    RecyclerView rcvNotification;

    @Bind(R.id.view)
    View mView;

    /**
     * Not bound from the layout; set by the members injector before the content is ready. It must
     * be present when onContentReady runs.
     */
    NotificationRecyclerAdapter adapter;

    public void showLoading() {
        showOverlay(lResultContainer, LoadingView.SizeType.Large, false);
    }

    /**
     * Only signals the change, so the caller must already have added newItems to the adapter's
     * list at position.
     */
    public void notifyItemsInserted(int position, List<OrderTracking> newItems) {
        adapter.notifyItemRangeInserted(position, newItems.size());
    }

    /**
     * The item is marked confirmed and redrawn before the presenter is told. A second tap on the
     * same item therefore skips the dismiss call.
     */
    @Override
    public void onItemClick(OrderTracking item, int position) {

        // hide unread dot
        if (!item.confirmed) {
            item.confirmed = true;
            adapter.notifyItemChanged(position);

            // update read status
            getPresenter().dismissNotification(item);
        }

        // redirect
        switch (item.status) {
            case MyOrder:

                // track redirect event
                Analytics.setEvent("notification", "redirect", item.note);

                // The item's note is passed both as the analytics label and as the argument of the
                // order screen factory.
                EventBus.from(this).post(new MyOrderScreenFactory(item.note));
                break;
            default:
        }
    }

    public void setItems(List<OrderTracking> items) {
        adapter.setItems(items);
        // A full refresh; there is no per-item diffing, so any list size, including empty, is
        // redrawn.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onContentReady(boolean viewCreated, View contentView, ViewGroup container, Bundle savedInstanceState) {
        super.onContentReady(viewCreated, contentView, container, savedInstanceState);

        // Setup runs only when the view was newly created; otherwise listeners and decorations
        // would be added again on top of the existing ones.
        if(viewCreated) {

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityContext());
            rcvNotification.setLayoutManager(layoutManager);
            rcvNotification.setItemAnimator(new DefaultItemAnimator());

            adapter.setOnItemClickListener(this);
            rcvNotification.setAdapter(adapter);

            SimpleListDividerDecorator dividerHeader = new SimpleListDividerDecorator(getActivity().getDrawable(R.drawable.notification_divider), false);
            rcvNotification.addItemDecoration(dividerHeader);

            // Links mView to the list as its empty view, so mView stands in when there are no
            // items.
            EmptyViewHelper.attachEmptyView(rcvNotification, mView);

            rcvNotification.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // The child count is used as the number of visible rows, not as a position.
                    int lastVisibleItem = rcvNotification.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();

                    // Example: 10 children and 50 items give min(40, 47) = 40, so paging starts
                    // once the last visible position reaches 40. The check runs on every scroll
                    // callback, so loadNextPage can be called repeatedly while the condition
                    // holds.
                    if((layoutManager.findLastVisibleItemPosition() >= Math.min(totalItemCount - lastVisibleItem, totalItemCount - 3))) {
                        getPresenter().loadNextPage();
                    }
                }
            });
        }
    }

    /**
     * Shows the overlay over the result container using showOverlay's single-argument form;
     * nothing is returned.
     */
    public void getOverlayLayout() {
        showOverlay(lResultContainer);
    }
}

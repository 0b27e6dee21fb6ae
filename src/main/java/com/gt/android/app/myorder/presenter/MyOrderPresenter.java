/*
 * Presents the order history list. On attach it either requests the first 30 orders or rebinds the
 * list it already holds, and if built with an order id it opens that order once. loadMore pages in
 * 20 orders at a time from the current count until an empty page sets loadFinished. Selecting an
 * order fetches its receipt, and on success schedules a post that opens the detail screen.
 */
package com.gt.android.app.myorder.presenter;

import android.os.Bundle;

import com.gt.android.app.Analytics;
import com.gt.android.app.cart.AccountManager;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.model.MenuBanner;
import com.gt.android.app.model.TransactionRecord;
import com.gt.android.app.presenter.ChannelPresenter;
import com.gt.android.app.ui.screen.my_order.MyOrderFragment;
import com.gt.android.promise.Promise;

import java.util.List;

public class MyOrderPresenter extends ChannelPresenter<MyOrderFragment> {
    CartRepository orderService;
    AccountManager orderRepository;
    List<TransactionRecord> orders;
    public String orderIdArg;
    boolean loadFinished = false;

    public MyOrderPresenter(String id) {
        this.orderIdArg = id;
    }

    /**
     * size is the order count before the request and becomes the insert position; an empty page is
     * taken as the end of the list.
     */
    void handlePageLoaded(final int size, List result) {
        if (result.isEmpty()) {
            loadFinished = true;
            runOnView(ListEmptyAction.get());
        } else {
            // On the main thread, as the adapter reads the list there.
            runOnView(v -> orders.addAll(result));
            runOnView(ListAppendAction.create(size, result));
        }
    }

    @Override
    protected void onFirstAttach(Bundle state) {
        super.onFirstAttach(state);
        Analytics.setScreen("my_order_listing");

        // A non-null orders means a list is already held, so the view is rebound instead of
        // refetched.
        if (orders == null) {
            runOnView(ListShowAction.get());

            // Load the first page of the order history.
            orderRepository.getPoints(0, 30)
                    .onSuccess(OrderListConsumer.create(this))
                    .recover(OrderErrorMapper.create(this))
                    .join();
        } else {
            runOnView(OrderFragmentConsumer.create(this));
        }

        // orderIdArg is cleared after one use, so later attaches do not reopen the same order,
        // including onReattach, which repeats this method.
        if (orderIdArg != null) {
            loadOrder(orderIdArg);
            orderIdArg = null;
        }
    }

    @Override
    protected void onReattach(Bundle state) {
        super.onReattach(state);
        // Re-attach reruns the whole first-attach path, including the analytics screen call.
        onFirstAttach(state);
    }

    public void onOrderSelected(TransactionRecord item) {
        loadOrder(item.orderNumber);
    }

    void loadCartOrder(MenuBanner cart) {
        runOnView(ListHideAction.get());
        scheduleAction(ListCartAction.create(cart));
    }

    void setOrders(List result) {
        this.orders = result;
        runOnView(ListSetAction.create(result));
    }

    public boolean loadMore() {
        boolean loadEnabled = true;
        // Once an empty page has set loadFinished, this returns false without any request; nothing
        // here resets the flag.
        if (loadFinished) {
            loadEnabled = false;
        } else {
            // Load the next page of the order history.
            final int size = orders.size();
            runOnView(ListRefreshAction.get());
            orderRepository.getPoints(size, 20)
                    .onSuccess(ListPageLoadAction.create(this, size))
                    .recover(ListLoadErrorMapper.create(this))
                    .join();
        }
        // true means a request was started; false means the end of the list was already reached.
        return loadEnabled;
    }

    public void loadOrder(String id) {
        runOnView(ListRetryAction.get());
        orderService.fetchReceipt(id)
                .thenAccept(OrderSelectAction.create(this))
                .recover(ListErrorMapper.create(this))
                .join();
    }

    Promise onLoadMoreError(Throwable error) {
        runOnView(ListHideErrorAction.get());
        return mapError(error);
    }

    Promise onOrderError(Throwable error) {
        return mapError(error);
    }

    Promise onOrderLoadError(Throwable error) {
        runOnView(ListClearAction.get());
        return mapError(error);
    }

    void bindFragment(MyOrderFragment fragment) {
        fragment.setOrders(orders);
    }
}

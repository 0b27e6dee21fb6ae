/*
 * Drives the notification list: on first attach it records the screen for analytics and asks the
 * repository for the first 30 notifications, and loadNextPage then asks for 20 more at a time,
 * starting at the number already held. The held list and the allLoaded flag are the state shared
 * between the paging methods. Results and failures reach the fragment only through runOnView
 * callbacks, and both error handlers update the view before passing the error on through mapError.
 */
package com.gt.android.app.notification;

import android.os.Bundle;

import com.gt.android.app.Analytics;
import com.gt.android.app.cart.AccountManager;
import com.gt.android.app.model.OrderTracking;
import com.gt.android.app.presenter.ChannelPresenter;
import com.gt.android.app.ui.screen.notification.NotificationFragment;
import com.gt.android.promise.Promise;

import java.util.List;

public class NotificationPresenter extends ChannelPresenter<NotificationFragment> {
    /**
     * Null until the first page succeeds, and loadNextPage reads its size, so paging must only
     * start after setNotifications has run.
     */
    List<OrderTracking> notifications;
    AccountManager repository;

    /**
     * Set once a page comes back empty; after that loadNextPage returns false without asking the
     * repository again.
     */
    boolean allLoaded = false;

    @Override protected void onFirstAttach(Bundle arguments) {
        super.onFirstAttach(arguments);
        Analytics.setScreen("notification_listing");
        repository.getNotifications(0, 30)
                  .onSuccess(this::setNotifications)
                  .recover(this::onInitialLoadError)
                  .join();
    }

    public void dismissNotification(OrderTracking notification) {
        // Failures while deleting are ignored.
        repository.deleteNotification(notification.orderId)
                  .recover(e -> null)
                  .join();
    }

    /**
     * Stores the repository's list itself rather than a copy, so later pages are appended to this
     * same object.
     */
    void setNotifications(List orderTrackings) {
        notifications = orderTrackings;
        runOnView(f -> f.setItems(orderTrackings));
    }

    public boolean loadNextPage() {
        if (allLoaded) {
            return false;
        }
        // The offset is captured before the request, e.g. 30 after the first page, so the call
        // asks for items 30 to 49 and onPageLoaded inserts them at row 30.
        int size = notifications.size();
        runOnView(NotificationFragment::showLoading);
        repository.getNotifications(size, 20)
                  .onSuccess(l -> onPageLoaded(size, l))
                  .recover(this::onLoadMoreError)
                  .join();
        return true;
    }

    void onPageLoaded(int pageOffset, List items) {
        if (items.isEmpty()) {
            allLoaded = true;
            runOnView(NotificationFragment::getOverlayLayout);
        } else {
            runOnView(f -> {
                // The append runs inside the view callback, so the held list grows only when
                // runOnView runs it, keeping its size in step with the rows reported to the
                // fragment.
                notifications.addAll(items);
                f.notifyItemsInserted(pageOffset, items);
                f.getOverlayLayout();
            });
        }
    }

    Promise onLoadMoreError(Throwable e) {
        runOnView(NotificationFragment::getOverlayLayout);
        return mapError(e);
    }

    Promise onInitialLoadError(Throwable e) {
        runOnView(f -> f.setItems(null));
        return mapError(e);
    }
}

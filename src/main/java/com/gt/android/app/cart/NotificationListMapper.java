/*
 * Converts an inbox-message page into OrderTracking entries, one per item and in the same order,
 * through a single shared stateless instance.
 */
package com.gt.android.app.cart;

import com.gt.android.app.model.OrderTracking;
import com.gt.android.app.response.BaseResponse;
import com.gt.android.promise.ResultFunction;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class NotificationListMapper implements ResultFunction {
    private static final NotificationListMapper instance = new NotificationListMapper();

    private NotificationListMapper() {
    }

    public static ResultFunction instance() {
        return instance;
    }

    @Override
    public Object apply(Object input) {
        BaseResponse.OrderListResponse r =
                (BaseResponse.OrderListResponse) input;
        List<OrderTracking> data = new ArrayList<>();
        for (BaseResponse.OrderListResponse.OrderListItem i : r.data.datas) {
            OrderTracking o = new OrderTracking();
            o.orderId = i.id;
            // createTime goes to Date(long), so it is treated as milliseconds since the epoch.
            o.date = new Date(i.createTime);
            o.confirmed = i.read;
            o.title = i.message;
            // Status defaults to None and becomes MyOrder, with the order copied into note, only
            // when extraInfo and its order are both present; otherwise note is left untouched.
            o.status = OrderTracking.OrderStatus.None;
            if (i.extraInfo != null && i.extraInfo.order != null) {
                o.status = OrderTracking.OrderStatus.MyOrder;
                o.note = i.extraInfo.order;
            }
            data.add(o);
        }
        return data;
    }
}

/*
 * A tracking entry for one order, whose status is limited to None or MyOrder, with plain public
 * fields.
 */
package com.gt.android.app.model;

import java.util.Date;

public class OrderTracking implements Model {
    public long orderId;
    public boolean confirmed;
    public String title;
    public Date date;
    public OrderStatus status;
    public String note;

    public enum OrderStatus {
        None, MyOrder
    }
}

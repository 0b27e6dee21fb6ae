package com.gt.android.app.model;

import java.util.Date;

/**
 * One row of the member's order history (member/order/paggerlist), built by the cart
 * repository's PointsMapper and shown by the My Orders list.
 */
public class TransactionRecord implements Model {
    public String orderNumber;
    public String orderType;
    public Date date;
    public String amount;
    public String total;
    public String currencyCode;

    public TransactionRecord(String orderNumber, String orderType, Date date, String amount, String total, String currencyCode) {
        this.orderNumber = orderNumber;
        this.orderType = orderType;
        this.date = date;
        this.amount = amount;
        this.total = total;
        this.currencyCode = currencyCode;
    }
}

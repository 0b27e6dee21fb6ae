/*
 * Holds the details of a checkout order, with setters that return this so calls can be chained,
 * plus two checks on the channel and the order id.
 */
package com.gt.android.app.data2;

import com.gt.android.app.model.CachedModel;

public class CheckoutOrder extends CachedModel {
    public enum OrderType {
        Delivery,
        Takeaway
    }

    public enum Region2 {
        HongKong,
        Macau
    }

    /**
     * sequence is package-private and has no setter here, unlike the public fields below.
     */
    int sequence;
    public int count;

    public OrderType orderType;
    public String orderId;
    public String contactName;
    public String paymentMethod;
    public String couponCode;
    public String remark;
    public String channel;

    public CheckoutOrder setOrderType(OrderType orderType) {
        this.orderType = orderType;
        return this;
    }

    public CheckoutOrder setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public boolean isInstantOrder() {
        // Calling equals on the literal means a null channel returns false instead of throwing.
        return "INSTANT_ORDER".equals(channel);
    }

    public CheckoutOrder setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public boolean hasNoOrderId() {
        // Only null counts, so an empty orderId string is treated as present.
        return orderId == null;
    }

    public CheckoutOrder setContactName(String contactName) {
        this.contactName = contactName;
        return this;
    }

    public CheckoutOrder setCouponCode(String couponCode) {
        this.couponCode = couponCode;
        return this;
    }

    public CheckoutOrder setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
        return this;
    }

    public CheckoutOrder setChannel(String channel) {
        this.channel = channel;
        return this;
    }
}

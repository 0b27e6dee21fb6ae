/*
 * Links an order to its reference string; catalog items carry one of these as their summary.
 */
package com.gt.android.app.model;

public class OrderSummary implements Model {
    public String reference;
    public Order order;
}

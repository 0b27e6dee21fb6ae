/*
 * Plain order summary: total and itemCount are ints, orderDate a Date, and nothing is validated.
 */
package com.gt.android.app.model;

import java.util.Date;

public class OrderInfo implements Model {
    public String orderNumber;
    public String customerName;
    public int total;
    public Date orderDate;
    public String status;
    public int itemCount;
    public String code;
}

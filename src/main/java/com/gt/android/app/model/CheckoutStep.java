/*
 * Names the stages of the checkout flow, from cart through summary and payment success to order
 * detail.
 */
package com.gt.android.app.model;

public enum CheckoutStep {
    ShoppingCart, Summary, PaymentSuccess, OrderDetail
}

/*
 * Whether payment is made now or later, as stored in Cart.paymentTiming.
 */
package com.gt.android.app.model;

public enum PaymentTiming {
    PayNow,

    PayLater
}

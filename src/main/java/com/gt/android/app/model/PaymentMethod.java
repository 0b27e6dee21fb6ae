/*
 * Payment options a cart can record, covering card brands, online payment and cash.
 */
package com.gt.android.app.model;

public enum PaymentMethod {
    MasterPass,

    OnlinePayment,

    Cash,

    AmericanExpress,

    MasterCard,

    VISA
}

/*
 * Transaction outcome with a reference and a message; it counts as successful only when both
 * status and paymentStatus equal "S", and a null in either field means failure.
 */
package com.gt.android.app.model;

public class TransactionResult implements Model {
    public String status;
    public String reference;

    public String message;
    public String paymentStatus;

    public boolean isSuccessful() {
        return "S".equals(status) && "S".equals(paymentStatus);
    }
}

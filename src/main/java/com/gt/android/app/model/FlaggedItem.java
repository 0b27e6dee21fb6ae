/*
 * Pairs a CheckoutRequest with a flag; the constructor always overwrites the false default.
 */
package com.gt.android.app.model;

public class FlaggedItem implements Model {
    public CheckoutRequest item;
    public boolean flagged = false;

    public FlaggedItem(CheckoutRequest item, boolean flagged) {

        this.item = item;
        this.flagged = flagged;
    }
}

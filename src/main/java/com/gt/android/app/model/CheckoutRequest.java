/*
 * Checkout details gathered for an order: address, contact, amounts, note and coordinates, built
 * on the stored order type. The setters only assign and return this, so calls can be chained.
 */
package com.gt.android.app.model;

import com.gt.android.bundle.TargetClass;
import com.gt.android.app.data2.CheckoutOrder;

/**
 * Any adapter lookup that honours TargetClass, as CachedModel's does, uses CheckoutOrder instead
 * of this subclass.
 */
@TargetClass(CheckoutOrder.class)
public class CheckoutRequest extends CheckoutOrder {

    public AddressFormatter address;
    public DetailedAddress addressDetail;

    public ContactInfo contact;

    public boolean selected;

    public Double amount;
    public Double fee;

    public String note;

    /** Position of the chosen address; null until one is picked. */
    public Double latitude;
    /**
     * Boxed like latitude, so the two can be null together.
     */
    public Double longitude;

    public CheckoutRequest() {
    }

    public CheckoutRequest setContact(ContactInfo contact) {
        this.contact = contact;
        return this;
    }

    public CheckoutRequest setAddress(AddressFormatter address) {
        this.address = address;
        return this;
    }

    public CheckoutRequest setNote(String value) {
        note = value;
        return this;
    }

    public CheckoutRequest setSelected(boolean value) {
        selected = value;
        return this;
    }
}

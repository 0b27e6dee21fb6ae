/*
 * A saved address with its parts and a default flag; formatting ignores these fields and returns
 * the inherited legacyAddress.
 */
package com.gt.android.app.model;

import android.content.Context;

public class DetailedAddress extends AddressFormatter {
    public String id;
    public String name;
    public String address;
    public String postalCode;
    public String unitNumber;
    public String street;
    public String city;
    public String district;
    public boolean defaultAddress;

    /**
     * The context is not used.
     */
    @Override
    public String formatAddress(Context context) {
        return legacyAddress;
    }
}

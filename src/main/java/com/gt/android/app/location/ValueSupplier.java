/*
 * Supplier that calls MapLocationHelper.getLocationBlocking on each call and returns its value;
 * the work runs on whichever thread invokes call.
 */
package com.gt.android.app.location;

import com.gt.android.promise.ResultSupplier;

final class ValueSupplier implements ResultSupplier {
    private final MapLocationHelper locationHelper;

    private ValueSupplier(MapLocationHelper locationHelper) {
        this.locationHelper = locationHelper;
    }

    public static ResultSupplier of(MapLocationHelper locationHelper) {
        return new ValueSupplier(locationHelper);
    }

    @Override
    public Object call() {
        return locationHelper.getLocationBlocking();
    }
}

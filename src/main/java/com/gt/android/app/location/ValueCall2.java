/*
 * Callable twin of ValueCall that calls MapLocationHelper.startLastKnownLocation instead and
 * returns its result unchanged to the caller.
 */
package com.gt.android.app.location;

import com.gt.android.util.function.ResultCallable;

final class ValueCall2 implements ResultCallable {
    private final MapLocationHelper locationHelper;

    private ValueCall2(MapLocationHelper locationHelper) {
        this.locationHelper = locationHelper;
    }

    public static ResultCallable of(MapLocationHelper locationHelper) {
        return new ValueCall2(locationHelper);
    }

    @Override
    public Object call() {
        return locationHelper.startLastKnownLocation();
    }
}

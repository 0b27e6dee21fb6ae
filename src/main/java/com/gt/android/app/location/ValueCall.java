/*
 * Callable that calls MapLocationHelper.startNewLocation each time it is invoked and returns
 * whatever that call produces, unchanged.
 */
package com.gt.android.app.location;

import com.gt.android.util.function.ResultCallable;

final class ValueCall implements ResultCallable {
    private final MapLocationHelper locationHelper;

    private ValueCall(MapLocationHelper locationHelper) {
        this.locationHelper = locationHelper;
    }

    public static ResultCallable of(MapLocationHelper locationHelper) {
        return new ValueCall(locationHelper);
    }

    @Override
    public Object call() {
        return locationHelper.startNewLocation();
    }
}

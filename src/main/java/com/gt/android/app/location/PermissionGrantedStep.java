/*
 * Promise step that hands its input, along with a promise fixed at creation, to
 * MapLocationHelper.onPermissionGranted and returns that method's result as the step's output.
 */
package com.gt.android.app.location;

import com.gt.android.promise.Promise;
import com.gt.android.promise.PromiseStep;

final class PermissionGrantedStep implements PromiseStep {
    private final MapLocationHelper locationHelper;
    private final Promise promise;

    private PermissionGrantedStep(MapLocationHelper locationHelper, Promise promise) {
        this.locationHelper = locationHelper;
        this.promise = promise;
    }

    public static PromiseStep of(MapLocationHelper locationHelper, Promise promise) {
        return new PermissionGrantedStep(locationHelper, promise);
    }

    @Override
    public Object apply(Object o) {
        return locationHelper.onPermissionGranted(promise, o);
    }
}

/*
 * Holds a LocationRequest and, when run, calls requestLocationUpdates on the LocationRequestTask
 * with it, so the registration happens on whichever thread runs the Runnable.
 */
package com.gt.android.app.location;

import com.google.android.gms.location.LocationRequest;

final class LocationRequestRunnable implements Runnable {
    private final LocationRequestTask requestTask;
    private final LocationRequest request;

    private LocationRequestRunnable(LocationRequestTask requestTask, LocationRequest request) {
        this.requestTask = requestTask;
        this.request = request;
    }

    public static Runnable of(LocationRequestTask requestTask, LocationRequest request) {
        return new LocationRequestRunnable(requestTask, request);
    }

    @Override
    public void run() {
        requestTask.requestLocationUpdates(request);
    }
}

/*
 * Binds one PromiseCallback to a location listener: every update, not just the first, is passed
 * along with that same callback to LocationRequestTask.onLocationCallback, so each later update
 * reaches it with the same callback.
 */
package com.gt.android.app.location;

import android.location.Location;

import com.google.android.gms.location.LocationListener;
import com.gt.android.promise.PromiseCallback;

final class LocationCallbackWrapper implements LocationListener {
    private final LocationRequestTask requestTask;
    private final PromiseCallback callback;

    private LocationCallbackWrapper(LocationRequestTask requestTask, PromiseCallback callback) {
        this.requestTask = requestTask;
        this.callback = callback;
    }

    public static LocationListener of(LocationRequestTask requestTask, PromiseCallback callback) {
        return new LocationCallbackWrapper(requestTask, callback);
    }

    @Override
    public void onLocationChanged(Location location) {
        requestTask.onLocationCallback(callback, location);
    }
}

/*
 * Fixes a force flag and a value at creation and calls requestLocation on the MapLocationHelper
 * with them when run, so the request can be handed to anything that runs Runnables.
 */
package com.gt.android.app.location;

final class DeferredRunnable implements Runnable {
    private final MapLocationHelper locationHelper;
    private final boolean force;
    private final Object value;

    private DeferredRunnable(MapLocationHelper locationHelper, boolean force, Object value) {
        this.locationHelper = locationHelper;
        this.force = force;
        this.value = value;
    }

    public static Runnable of(MapLocationHelper locationHelper, boolean force, Object value) {
        return new DeferredRunnable(locationHelper, force, value);
    }

    @Override
    public void run() {
        locationHelper.requestLocation(force, value);
    }
}

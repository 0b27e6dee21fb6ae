package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Play services' MarkerOptions (the map stand-in draws no pin).
 */
public final class MarkerOptions {

    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }
}

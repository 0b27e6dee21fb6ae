package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Play services' Marker: a pin the map stand-in keeps (not drawn).
 */
public final class Marker {
    private final LatLng position;
    private final BitmapDescriptor icon;

    public Marker(LatLng position, BitmapDescriptor icon) {
        this.position = position;
        this.icon = icon;
    }
}

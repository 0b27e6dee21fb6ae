package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Play services' BitmapDescriptor: a marker icon (the map stand-in draws none).
 */
public final class BitmapDescriptor {
}

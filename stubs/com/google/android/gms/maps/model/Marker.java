package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Play services' Marker: a pin of the map stand-in, which draws none.
 */
public final class Marker {
}

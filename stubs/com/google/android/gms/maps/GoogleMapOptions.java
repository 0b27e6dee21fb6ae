package com.google.android.gms.maps;

/**
 * Stand-in for Google Play services' GoogleMapOptions (no option is read by the map stand-in).
 */
public final class GoogleMapOptions {
}

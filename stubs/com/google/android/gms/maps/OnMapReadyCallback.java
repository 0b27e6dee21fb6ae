package com.google.android.gms.maps;

/**
 * Stand-in for Google Play services' OnMapReadyCallback.
 */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
